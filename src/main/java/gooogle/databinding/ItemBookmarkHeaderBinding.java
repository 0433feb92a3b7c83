/*
 * Declares the binding for the bookmark header item layout as an abstract class whose public final
 * fields hold the layout's sort, filter, description and container views. A subclass passes those
 * views in through the protected constructor. The overloads without a component fill in
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * call ViewDataBinding.inflateInternal with R.layout.item_bookmark_header to inflate a new view,
 * or ViewDataBinding.bind to wrap a view that already exists, and cast the result to this type.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fields are public and final, so callers reach the views directly; each is set once in the
 * constructor and never reassigned afterwards.
 */
public abstract class ItemBookmarkHeaderBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clFilter;

    @NonNull
    public final ConstraintLayout clSort;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final AppCompatImageView ivFilterPhone;

    @NonNull
    public final AppCompatImageView ivSortPhone;

    @NonNull
    public final LinearLayout llBookmarkInfo;

    @NonNull
    public final LinearLayout llListContainer;

    @NonNull
    public final LinearLayout llSortFilter;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvFilterPhone;

    @NonNull
    public final AppCompatTextView tvSortPhone;

    @NonNull
    public final View viewDotFilterPhone;

    @NonNull
    public final View viewDotSortPhone;

    @NonNull
    public final View viewFilterDisable;

    @NonNull
    public final View viewSortDisable;

    /**
     * Passes the component, root and count of observed local fields up to ViewDataBinding, then
     * stores each view as given. Every view argument is positional and several share a type, so
     * swapping two of them still compiles but points a field at the wrong view.
     */
    protected ItemBookmarkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clFilter,
        ConstraintLayout clSort, FrameLayout flContainer, AppCompatImageView ivFilterPhone,
        AppCompatImageView ivSortPhone, LinearLayout llBookmarkInfo, LinearLayout llListContainer,
        LinearLayout llSortFilter, AppCompatTextView tvDesc, AppCompatTextView tvFilterPhone,
        AppCompatTextView tvSortPhone, View viewDotFilterPhone, View viewDotSortPhone,
        View viewFilterDisable, View viewSortDisable) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clFilter = clFilter;
        this.clSort = clSort;
        this.flContainer = flContainer;
        this.ivFilterPhone = ivFilterPhone;
        this.ivSortPhone = ivSortPhone;
        this.llBookmarkInfo = llBookmarkInfo;
        this.llListContainer = llListContainer;
        this.llSortFilter = llSortFilter;
        this.tvDesc = tvDesc;
        this.tvFilterPhone = tvFilterPhone;
        this.tvSortPhone = tvSortPhone;
        this.viewDotFilterPhone = viewDotFilterPhone;
        this.viewDotSortPhone = viewDotSortPhone;
        this.viewFilterDisable = viewFilterDisable;
        this.viewSortDisable = viewSortDisable;
    }

    @NonNull
    public static ItemBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the new view is not
        // added to it; the caller must add it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container
        // until it is added somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemBookmarkHeaderBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from the bookmark header layout instead of
        // creating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result is cast down to this type, so the binding class created for this layout id
        // must extend it or a ClassCastException is thrown here.
        return (ItemBookmarkHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bookmark_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemBookmarkHeaderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Behaves like the four-argument form with a null root and attachToRoot false.
        return (ItemBookmarkHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bookmark_header, null, false, component);
    }

    @Deprecated
    public static ItemBookmarkHeaderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view and layout id, unlike this
        // method's own parameter order.
        return (ItemBookmarkHeaderBinding)ViewDataBinding.bind(component, view, R.layout.item_bookmark_header);
    }
}

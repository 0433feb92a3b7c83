/*
 * Exposes the views of the subscribe screen layout and holds two bindable values, a
 * SubscribeListener and a SubscribeTheme, for the layout to use. Fields marked @Nullable may hold
 * null, so callers must check them before use. Two fields hold the bindings of included sections
 * rather than plain views. Reading listener and viewObject goes through the getters here, while
 * storing them is left to a subclass through the abstract setters, which can write the protected
 * fields. The static bind and inflate overloads resolve R.layout.fragment_subscribe through
 * ViewDataBinding and cast the result.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import gooogle.subscribe.SubscribeListener;
import gooogle.subscribe.SubscribeTheme;

/**
 * Abstract: a subclass supplies the located views and implements the two setters.
 */
public abstract class FragmentSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnSubscribe;

    @NonNull
    public final CardView cvMonth;

    @NonNull
    public final CardView cvYearly;

    @NonNull
    public final FrameLayout flLoading;

    @Nullable
    public final FrameLayout flMonthly;

    @Nullable
    public final FrameLayout flYearly;

    @Nullable
    public final Guideline guidelineLeft;

    @Nullable
    public final Guideline guidelineRight;

    @Nullable
    public final ImageButton ibBack;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivMonthCheckBox;

    @NonNull
    public final ImageView ivYearlyCheckBox;

    /**
     * This is not a view but the binding of an included section; reach its views through that
     * binding's own fields.
     */
    @NonNull
    public final SubscribeHeaderLandscapeBinding layoutHeaderLandscape;

    /**
     * The binding of another included section, used the same way as layoutHeaderLandscape.
     */
    @NonNull
    public final StandardPrivilegesBinding layoutStandardPrivileges;

    @NonNull
    public final RelativeLayout layoutToolbar;

    @Nullable
    public final LinearLayout llMonthPrice;

    @Nullable
    public final LinearLayout llNotes;

    @NonNull
    public final LinearLayout llYearlyPrice;

    @NonNull
    public final ProgressBar pbLoader;

    @Nullable
    public final AppCompatTextView plansHeader;

    @Nullable
    public final Barrier topBarrier;

    @NonNull
    public final AppCompatTextView tvLogin;

    @Nullable
    public final AppCompatTextView tvMonth;

    @NonNull
    public final AppCompatTextView tvMonthHeader;

    @NonNull
    public final AppCompatTextView tvMonthPrice;

    @NonNull
    public final AppCompatTextView tvRestore;

    @Nullable
    public final AppCompatTextView tvStandardPrivileges;

    @NonNull
    public final AppCompatTextView tvTnC;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    @Nullable
    public final AppCompatTextView tvTopMessage;

    @NonNull
    public final AppCompatTextView tvYearly;

    @NonNull
    public final AppCompatTextView tvYearlyHeader;

    @NonNull
    public final AppCompatTextView tvYearlyPrice;

    /**
     * Declared as a plain View, so only View methods are available without a cast.
     */
    @Nullable
    public final View viewRedLine;

    /**
     * Protected so that a subclass setter can store it; it is read back through getListener and
     * may be null.
     */
    @Bindable
    protected SubscribeListener listener;

    /**
     * Same arrangement as listener: written through the subclass setter, read through
     * getViewObject, and may be null.
     */
    @Bindable
    protected SubscribeTheme viewObject;

    protected FragmentSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnSubscribe, CardView cvMonth, CardView cvYearly, FrameLayout flLoading,
            FrameLayout flMonthly, FrameLayout flYearly, Guideline guidelineLeft,
            Guideline guidelineRight, ImageButton ibBack, ImageView ivArrow, ImageView ivMonthCheckBox,
            ImageView ivYearlyCheckBox, SubscribeHeaderLandscapeBinding layoutHeaderLandscape,
            StandardPrivilegesBinding layoutStandardPrivileges, RelativeLayout layoutToolbar,
            LinearLayout llMonthPrice, LinearLayout llNotes, LinearLayout llYearlyPrice,
            ProgressBar pbLoader, AppCompatTextView plansHeader, Barrier topBarrier,
            AppCompatTextView tvLogin, AppCompatTextView tvMonth, AppCompatTextView tvMonthHeader,
            AppCompatTextView tvMonthPrice, AppCompatTextView tvRestore,
            AppCompatTextView tvStandardPrivileges, AppCompatTextView tvTnC,
            AppCompatTextView tvToolbarTitle, AppCompatTextView tvTopMessage, AppCompatTextView tvYearly,
            AppCompatTextView tvYearlyHeader, AppCompatTextView tvYearlyPrice, View viewRedLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubscribe = btnSubscribe;
        this.cvMonth = cvMonth;
        this.cvYearly = cvYearly;
        this.flLoading = flLoading;
        this.flMonthly = flMonthly;
        this.flYearly = flYearly;
        this.guidelineLeft = guidelineLeft;
        this.guidelineRight = guidelineRight;
        this.ibBack = ibBack;
        this.ivArrow = ivArrow;
        this.ivMonthCheckBox = ivMonthCheckBox;
        this.ivYearlyCheckBox = ivYearlyCheckBox;
        this.layoutHeaderLandscape = layoutHeaderLandscape;
        this.layoutStandardPrivileges = layoutStandardPrivileges;
        this.layoutToolbar = layoutToolbar;
        this.llMonthPrice = llMonthPrice;
        this.llNotes = llNotes;
        this.llYearlyPrice = llYearlyPrice;
        this.pbLoader = pbLoader;
        this.plansHeader = plansHeader;
        this.topBarrier = topBarrier;
        this.tvLogin = tvLogin;
        this.tvMonth = tvMonth;
        this.tvMonthHeader = tvMonthHeader;
        this.tvMonthPrice = tvMonthPrice;
        this.tvRestore = tvRestore;
        this.tvStandardPrivileges = tvStandardPrivileges;
        this.tvTnC = tvTnC;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvTopMessage = tvTopMessage;
        this.tvYearly = tvYearly;
        this.tvYearlyHeader = tvYearlyHeader;
        this.tvYearlyPrice = tvYearlyPrice;
        this.viewRedLine = viewRedLine;
    }

    @Nullable
    public SubscribeListener getListener() {
        // Returns the field as it stands; it is null until something assigns it.
        return listener;
    }

    @Nullable
    public SubscribeTheme getViewObject() {
        return viewObject;
    }

    /**
     * Abstract, so the subclass decides how storing the listener affects the bound views; null is
     * accepted.
     */
    public abstract void setListener(@Nullable SubscribeListener listener);

    /**
     * Also accepts null and is implemented by the subclass, like setListener.
     */
    public abstract void setViewObject(@Nullable SubscribeTheme viewObject);

    /**
     * Binds an already inflated subscribe-screen view, using DataBindingUtil's default component.
     */
    public static FragmentSubscribeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged and adds only the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSubscribeBinding)ViewDataBinding.bind(component, view, R.layout.fragment_subscribe);
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentSubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscribe, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument inflate with a null root and false for attaching, going
        // through the component overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentSubscribeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must place the returned
        // root itself.
        return (FragmentSubscribeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_subscribe, null, false, component);
    }
}

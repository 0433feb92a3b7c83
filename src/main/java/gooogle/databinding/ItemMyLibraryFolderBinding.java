/*
 * Declares the binding for the folder item layout as an abstract class that exposes a checkbox,
 * two image views and two text views as public final fields. A subclass passes these views to the
 * protected constructor. The overloads without a component use DataBindingUtil's default component
 * and reach ViewDataBinding.inflateInternal with R.layout.item_my_library_folder. The bind
 * overloads wrap a view that already exists.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class ItemMyLibraryFolderBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatCheckBox checkbox;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivIcon;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvTotal;

    /**
     * Views arrive in the order checkbox, ivEdit, ivIcon, tvTitle, tvTotal. Both pairs share a
     * type, so a swapped argument would compile but bind the wrong view.
     */
    protected ItemMyLibraryFolderBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatCheckBox checkbox, AppCompatImageView ivEdit,
        AppCompatImageView ivIcon, AppCompatTextView tvTitle, AppCompatTextView tvTotal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.ivEdit = ivEdit;
        this.ivIcon = ivIcon;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
    }

    @NonNull
    public static ItemMyLibraryFolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot false lets root supply layout parameters without adding the new view to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyLibraryFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemMyLibraryFolderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyLibraryFolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMyLibraryFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_library_folder, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemMyLibraryFolderBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Null root and no attach: the caller must add the returned root view to a parent itself.
        return (ItemMyLibraryFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_my_library_folder, null, false, component);
    }

    @Deprecated
    public static ItemMyLibraryFolderBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The component comes first in ViewDataBinding.bind, unlike this method's parameters; the
        // result is cast to this type.
        return (ItemMyLibraryFolderBinding)ViewDataBinding.bind(component, view, R.layout.item_my_library_folder);
    }
}

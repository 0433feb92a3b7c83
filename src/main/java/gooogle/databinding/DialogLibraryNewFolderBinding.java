/*
 * Gives typed, final references to the eight views of the new-folder dialog layout, together with
 * the static entry points that build them. Every bind and inflate overload ends in
 * ViewDataBinding.bind or ViewDataBinding.inflateInternal with R.layout.dialog_library_new_folder,
 * and the result is cast to this type. The overloads without a component argument look up
 * DataBindingUtil's default component and forward to the matching overload that takes one.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract: the constructor only stores views handed in by a subclass, which finds them in the
 * inflated tree.
 */
public abstract class DialogLibraryNewFolderBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvError;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * The views arrive already resolved and go into final fields, so they stay fixed for the life
     * of the binding; _localFieldCount is passed to ViewDataBinding unchanged.
     */
    protected DialogLibraryNewFolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatButton btnCancel, AppCompatButton btnSave, EditText etTitle, LinearLayout llContent,
            RelativeLayout rlContent, AppCompatTextView tvDesc, AppCompatTextView tvError,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnSave = btnSave;
        this.etTitle = etTitle;
        this.llContent = llContent;
        this.rlContent = rlContent;
        this.tvDesc = tvDesc;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

    /**
     * Binds a view already inflated from the new-folder layout instead of inflating a new tree.
     */
    public static DialogLibraryNewFolderBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLibraryNewFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLibraryNewFolderBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogLibraryNewFolderBinding)ViewDataBinding.bind(component, view, R.layout.dialog_library_new_folder);
    }

    @Deprecated
    @NonNull
    public static DialogLibraryNewFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogLibraryNewFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_library_new_folder, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLibraryNewFolderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLibraryNewFolderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // to a container itself.
        return (DialogLibraryNewFolderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_library_new_folder, null, false, component);
    }
}

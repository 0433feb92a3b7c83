/*
 * Holds typed, final references to the six views of the remove-article dialog layout, along with
 * the static factories that create them. Each bind and inflate overload ends in
 * ViewDataBinding.bind or inflateInternal with R.layout.dialog_library_remove_article, and the
 * result is cast to this type. Overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the overload that takes one.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Abstract: a subclass locates the views and passes them to the constructor, which only stores
 * them.
 */
public abstract class DialogLibraryRemoveArticleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;

    @NonNull
    public final AppCompatButton btnDelete;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final AppCompatTextView tvDesc;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Each field is final and assigned once here; _localFieldCount is handed to ViewDataBinding as
     * it is.
     */
    protected DialogLibraryRemoveArticleBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnDelete,
            LinearLayout llContent, RelativeLayout rlContent, AppCompatTextView tvDesc,
            AppCompatTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnDelete = btnDelete;
        this.llContent = llContent;
        this.rlContent = rlContent;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps a view already inflated from the remove-article layout instead of inflating a new
     * tree.
     */
    public static DialogLibraryRemoveArticleBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogLibraryRemoveArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogLibraryRemoveArticleBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (DialogLibraryRemoveArticleBinding)ViewDataBinding.bind(component, view, R.layout.dialog_library_remove_article);
    }

    @Deprecated
    @NonNull
    public static DialogLibraryRemoveArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go unchanged to ViewDataBinding.inflateInternal, together with
        // this layout id and the given component.
        return (DialogLibraryRemoveArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_library_remove_article, root, attachToRoot, component);
    }

    @NonNull
    public static DialogLibraryRemoveArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogLibraryRemoveArticleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes a null parent and false for attaching, so the returned root is not yet in any
        // container.
        return (DialogLibraryRemoveArticleBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_library_remove_article, null, false, component);
    }
}

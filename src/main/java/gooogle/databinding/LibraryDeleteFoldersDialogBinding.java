/*
 * Gives typed access to the ten named views of the library folder delete dialog: a title,
 * description, cancel and delete buttons, a complete title and description, two linear layouts, a
 * nested scroll view, and rlContent, which the subclass fills from the root slot. Static methods
 * inflate the dialog_library_delete_folders resource or bind a view already inflated from it. Each
 * overload reaches ViewDataBinding.bind or ViewDataBinding.inflateInternal, supplying
 * DataBindingUtil's default component when none is given, and casts the result to this type.
 * Because the fields are final, they keep the views set at construction.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LibraryDeleteFoldersDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnDelete;

  @NonNull
  public final LinearLayout llComplete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvComplete;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final AppCompatTextView tvCompleteDesc;

  @NonNull
  public final AppCompatTextView tvCompleteTitle;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Stores each view exactly as passed after handing the component, root and observed-field count
   * to ViewDataBinding. Four parameters are text views and two are buttons, so swapped arguments
   * in the subclass call would compile and quietly bind a field to the wrong view.
   */
  protected LibraryDeleteFoldersDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnCancel, AppCompatButton btnDelete,
      LinearLayout llComplete, LinearLayout llContent, NestedScrollView nsvComplete,
      RelativeLayout rlContent, AppCompatTextView tvCompleteDesc,
      AppCompatTextView tvCompleteTitle, AppCompatTextView tvDesc, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.llComplete = llComplete;
    this.llContent = llContent;
    this.nsvComplete = nsvComplete;
    this.rlContent = rlContent;
    this.tvCompleteDesc = tvCompleteDesc;
    this.tvCompleteTitle = tvCompleteTitle;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  public static LibraryDeleteFoldersDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryDeleteFoldersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryDeleteFoldersDialogBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from the dialog_library_delete_folders layout, because the library binds
    // it against that resource id.
    return (LibraryDeleteFoldersDialogBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_library_delete_folders);
  }

  @Deprecated
  @NonNull
  public static LibraryDeleteFoldersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // With attachToRoot false, the inflated root is not added to root, and root only supplies
    // layout parameters.
    return (LibraryDeleteFoldersDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_library_delete_folders, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static LibraryDeleteFoldersDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LibraryDeleteFoldersDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root to
    // a container.
    return (LibraryDeleteFoldersDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_library_delete_folders, null, false, _bindingComponent);
  }
}

/*
 * Gives typed access to the close icon, title text and two linear layouts of the bookmark sort and
 * filter dialog layout, and offers static methods that either inflate that layout or bind a view
 * already inflated from it. Each overload ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal with the same layout resource, using DataBindingUtil's default
 * component when the caller passes none, and casts the library's result to this type. The
 * constructor only records the views it is given, so the fields can be used as soon as any static
 * method returns.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BookmarkSortFilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final LinearLayout llSortFilter;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Passes the component, root and observed-field count up to ViewDataBinding, then stores each
   * view exactly as handed in; it does no lookup of its own, so argument order must match the
   * subclass call.
   */
  protected BookmarkSortFilterDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView ivClose, LinearLayout layout,
      LinearLayout llSortFilter, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layout = layout;
    this.llSortFilter = llSortFilter;
    this.tvTitle = tvTitle;
  }

  public static BookmarkSortFilterDialogBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookmarkSortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookmarkSortFilterDialogBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from the dialog_bookmark_sort_filter layout, because the library binds it
    // against that resource id.
    return (BookmarkSortFilterDialogBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_bookmark_sort_filter);
  }

  @Deprecated
  @NonNull
  public static BookmarkSortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // attachToRoot decides whether the inflated root is added to root; when it is false, root only
    // supplies layout parameters.
    return (BookmarkSortFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bookmark_sort_filter, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static BookmarkSortFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookmarkSortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and the
    // caller must add it to a container.
    return (BookmarkSortFilterDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bookmark_sort_filter, null, false, _bindingComponent);
  }
}

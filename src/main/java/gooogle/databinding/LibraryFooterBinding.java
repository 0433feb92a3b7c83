/*
 * Holds typed references to the views of the library footer item layout: a progress bar, a
 * divider, a row container and its image. Static factories inflate that layout or bind to an
 * inflated one, each routing to a ViewDataBinding helper with the same layout resource. The
 * concrete subclass fills the four final fields.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class LibraryFooterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCreate;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final ProgressBar pbLoadMore;

  @NonNull
  public final View viewLibraryDivider;

  /**
   * The parameter order is image, row, progress bar, divider. This differs from the slot order the
   * subclass reads, so each argument is matched by its position, not by its slot number.
   */
  protected LibraryFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCreate, LinearLayout llCreate, ProgressBar pbLoadMore,
      View viewLibraryDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCreate = ivCreate;
    this.llCreate = llCreate;
    this.pbLoadMore = pbLoadMore;
    this.viewLibraryDivider = viewLibraryDivider;
  }

  @NonNull
  public static LibraryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LibraryFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LibraryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LibraryFooterBinding>inflateInternal(inflater, R.layout.item_my_library_footer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LibraryFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the footer comes back detached and ignores any parent layout
    // params in its XML.
    return ViewDataBinding.<LibraryFooterBinding>inflateInternal(inflater, R.layout.item_my_library_footer, null, false, component);
  }

  public static LibraryFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LibraryFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated item_my_library_footer for the cast to this type to
    // hold.
    return (LibraryFooterBinding)bind(component, view, R.layout.item_my_library_footer);
  }
}

/*
 * Base type for the standard privileges layout, shared by two concrete bindings: one for a layout
 * variant without barriers and one for a variant with them. It holds four title and description
 * text view pairs, four images, the container view and four barriers, plus a theme object whose
 * text colors the subclasses apply. The static factories inflate or bind by one resource id and
 * return this base type, so callers see the same fields whichever concrete binding is built.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import gooogle.subscribe.SubscribeTheme;

public abstract class StandardPrivilegesBinding extends ViewDataBinding {
  /**
   * Theme read by the subclasses when they bind. It is set only through setViewObject, so that the
   * dirty flags and change notifications stay in step with the stored value.
   */
  @Bindable
  protected SubscribeTheme mViewObject;

  /**
   * Nullable because the variant without barriers passes null for all four barrier fields, so
   * callers must check before use.
   */
  @Nullable
  public final Barrier barrierImage;

  @Nullable
  public final Barrier barrierPri1;

  @Nullable
  public final Barrier barrierPri2;

  @Nullable
  public final Barrier barrierPri3;

  /**
   * Root view in both variants, taken from slot 0 of the bindings array.
   */
  @NonNull
  public final View clStandardPrivileges;

  @NonNull
  public final ImageView ivPri1;

  @NonNull
  public final ImageView ivPri2;

  @NonNull
  public final ImageView ivPri3;

  @NonNull
  public final ImageView ivPri4;

  @NonNull
  public final AppCompatTextView tvPri1;

  @NonNull
  public final AppCompatTextView tvPri1Desc;

  @NonNull
  public final AppCompatTextView tvPri2;

  @NonNull
  public final AppCompatTextView tvPri2Desc;

  @NonNull
  public final AppCompatTextView tvPri3;

  @NonNull
  public final AppCompatTextView tvPri3Desc;

  @NonNull
  public final AppCompatTextView tvPri4;

  @NonNull
  public final AppCompatTextView tvPri4Desc;

  /**
   * Arguments are positional and many share a type, so a subclass must pass them in exactly this
   * order: the four barriers, the container, the four images, then each title followed by its
   * description.
   */
  protected StandardPrivilegesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrierImage, Barrier barrierPri1, Barrier barrierPri2, Barrier barrierPri3,
      View clStandardPrivileges, ImageView ivPri1, ImageView ivPri2, ImageView ivPri3,
      ImageView ivPri4, AppCompatTextView tvPri1, AppCompatTextView tvPri1Desc,
      AppCompatTextView tvPri2, AppCompatTextView tvPri2Desc, AppCompatTextView tvPri3,
      AppCompatTextView tvPri3Desc, AppCompatTextView tvPri4, AppCompatTextView tvPri4Desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierImage = barrierImage;
    this.barrierPri1 = barrierPri1;
    this.barrierPri2 = barrierPri2;
    this.barrierPri3 = barrierPri3;
    this.clStandardPrivileges = clStandardPrivileges;
    this.ivPri1 = ivPri1;
    this.ivPri2 = ivPri2;
    this.ivPri3 = ivPri3;
    this.ivPri4 = ivPri4;
    this.tvPri1 = tvPri1;
    this.tvPri1Desc = tvPri1Desc;
    this.tvPri2 = tvPri2;
    this.tvPri2Desc = tvPri2Desc;
    this.tvPri3 = tvPri3;
    this.tvPri3Desc = tvPri3Desc;
    this.tvPri4 = tvPri4;
    this.tvPri4Desc = tvPri4Desc;
  }

  /**
   * The subclasses implement this to store the theme, mark it dirty and schedule a rebind, so the
   * colors appear on the next executeBindings rather than at once.
   */
  public abstract void setViewObject(@Nullable SubscribeTheme viewObject);

  @Nullable
  public SubscribeTheme getViewObject() {
    // Returns the theme that was last set, or null if none has been set yet.
    return mViewObject;
  }

  @NonNull
  public static StandardPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StandardPrivilegesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StandardPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both concrete bindings are built from this one layout id; which one comes back depends on
    // the layout that is actually inflated.
    return ViewDataBinding.<StandardPrivilegesBinding>inflateInternal(inflater, R.layout.layout_standard_privileges, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StandardPrivilegesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StandardPrivilegesBinding>inflateInternal(inflater, R.layout.layout_standard_privileges, null, false, component);
  }

  public static StandardPrivilegesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StandardPrivilegesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds for either concrete binding, since both extend this type.
    return (StandardPrivilegesBinding)bind(component, view, R.layout.layout_standard_privileges);
  }
}

/*
 * Describes the landscape subscribe header: a container, an optional header image, two text views,
 * a red line view and one bindable SubscribeTheme variable. Static methods inflate the
 * layout_subscribe_header_landscape resource or bind a view from it through ViewDataBinding, using
 * DataBindingUtil's default component when none is given. Subclasses implement setViewObject to
 * store the theme in viewObject and trigger a rebind that recolors the text; getViewObject reads
 * the same field back.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.subscribe.SubscribeTheme;

public abstract class SubscribeHeaderLandscapeBinding extends ViewDataBinding {
  /**
   * Holds the current theme; subclasses write it in setViewObject and read it when they rebind,
   * and it stays null until a theme is set.
   */
  @androidx.databinding.Bindable
  protected SubscribeTheme viewObject;

  @NonNull
  public final View container;

  /**
   * Nullable because the variant without an icon passes null here, so callers must check it before
   * use.
   */
  @Nullable
  public final ImageView ivHeader;

  @NonNull
  public final AppCompatTextView tvHeaderFeature;

  @NonNull
  public final AppCompatTextView tvTopMessage;

  @NonNull
  public final View viewRedLine;

  /**
   * Passes the component, root and field count to ViewDataBinding and stores the views as given;
   * the two View parameters, container and viewRedLine, share a type, so their order matters.
   */
  protected SubscribeHeaderLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View container, ImageView ivHeader, AppCompatTextView tvHeaderFeature,
      AppCompatTextView tvTopMessage, View viewRedLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivHeader = ivHeader;
    this.tvHeaderFeature = tvHeaderFeature;
    this.tvTopMessage = tvTopMessage;
    this.viewRedLine = viewRedLine;
  }

  public static SubscribeHeaderLandscapeBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeHeaderLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeHeaderLandscapeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from the landscape header layout, because the library binds it against
    // that resource id.
    return (SubscribeHeaderLandscapeBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.layout_subscribe_header_landscape);
  }

  @Deprecated
  @NonNull
  public static SubscribeHeaderLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (SubscribeHeaderLandscapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_subscribe_header_landscape, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  public static SubscribeHeaderLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeHeaderLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates detached, with no parent, so the caller attaches the returned root and then sets a
    // theme.
    return (SubscribeHeaderLandscapeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_subscribe_header_landscape, null, false, _bindingComponent);
  }

  /**
   * Implementations store the theme, mark it dirty and request a rebind; passing null makes both
   * text colors 0 on the next rebind.
   */
  public abstract void setViewObject(@Nullable SubscribeTheme ViewObject);

  @Nullable
  public SubscribeTheme getViewObject() {
    return viewObject;
  }
}

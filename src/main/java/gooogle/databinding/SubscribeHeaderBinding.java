/*
 * Holds the views of the subscribe header layout, a LinearLayout container, two text views and a
 * plain View, together with a theme object whose main text color a subclass applies to both text
 * views. Static factories inflate that layout or bind to an existing one through ViewDataBinding
 * helpers with the same resource id. The concrete subclass fills the final fields and implements
 * setViewObject.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import gooogle.subscribe.SubscribeTheme;

public abstract class SubscribeHeaderBinding extends ViewDataBinding {
  /**
   * Theme that the subclass reads during binding. Setting it directly would skip the dirty flag,
   * so it goes through setViewObject.
   */
  @Bindable
  protected SubscribeTheme mViewObject;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatTextView tvHeaderFeature;

  @NonNull
  public final AppCompatTextView tvTopMessage;

  @NonNull
  public final View viewRedLine;

  /**
   * The order is container, header text, top message text, then the plain View, and the two text
   * views share a type, so a swap would compile.
   */
  protected SubscribeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, AppCompatTextView tvHeaderFeature, AppCompatTextView tvTopMessage,
      View viewRedLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvHeaderFeature = tvHeaderFeature;
    this.tvTopMessage = tvTopMessage;
    this.viewRedLine = viewRedLine;
  }

  /**
   * The implementation stores the theme and schedules a rebind; the text colors change on the next
   * binding pass.
   */
  public abstract void setViewObject(@Nullable SubscribeTheme viewObject);

  @Nullable
  public SubscribeTheme getViewObject() {
    // Null until a theme is set.
    return mViewObject;
  }

  @NonNull
  public static SubscribeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubscribeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscribeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Same layout id as the other factories, so every path builds a binding for one layout.
    return ViewDataBinding.<SubscribeHeaderBinding>inflateInternal(inflater, R.layout.layout_subscribe_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SubscribeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with no parent layout params applied.
    return ViewDataBinding.<SubscribeHeaderBinding>inflateInternal(inflater, R.layout.layout_subscribe_header, null, false, component);
  }

  public static SubscribeHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscribeHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be a root inflated from layout_subscribe_header for this cast to succeed.
    return (SubscribeHeaderBinding)bind(component, view, R.layout.layout_subscribe_header);
  }
}

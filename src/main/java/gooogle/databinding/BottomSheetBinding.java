/*
 * Holds typed references to the views of the custom bottom sheet layout and offers static
 * factories that either inflate that layout or attach to an already inflated one. Every factory
 * ends in a ViewDataBinding helper given the same layout resource. The concrete subclass that the
 * helper builds fills the six final view fields through the protected constructor.
 */
package gooogle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineLeft;

  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final CoordinatorLayout placeSnackBar;

  @NonNull
  public final View viewEmptyLeft;

  @NonNull
  public final View viewEmptyRight;

  /**
   * Stores the views a subclass hands in, in this order: left guideline, right guideline, scroll
   * view, snack bar host, then the left and right plain views. Several parameters share a type, so
   * a swapped argument would still compile and silently bind the wrong view.
   */
  protected BottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineLeft, Guideline guidelineRight, NestedScrollView nsvContent,
      CoordinatorLayout placeSnackBar, View viewEmptyLeft, View viewEmptyRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineLeft = guidelineLeft;
    this.guidelineRight = guidelineRight;
    this.nsvContent = nsvContent;
    this.placeSnackBar = placeSnackBar;
    this.viewEmptyLeft = viewEmptyLeft;
    this.viewEmptyRight = viewEmptyRight;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which stays null unless the app has
    // installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.layout_custom_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is returned detached, and any
    // layout params its XML declares for a parent are not applied.
    return ViewDataBinding.<BottomSheetBinding>inflateInternal(inflater, R.layout.layout_custom_bottom_sheet, null, false, component);
  }

  public static BottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_custom_bottom_sheet, because the cast relies
    // on that layout id selecting this binding type.
    return (BottomSheetBinding)bind(component, view, R.layout.layout_custom_bottom_sheet);
  }
}

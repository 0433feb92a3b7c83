/*
 * Binds the landscape subscribe header that shows an icon and recolors its two text views from the
 * current SubscribeTheme. setViewObject, also reached through setVariable with id 2, stores the
 * theme and sets dirty bit 1; invalidateAll sets bit 2; either path requests a rebind.
 * executeBindings takes and clears the flags under the lock, then writes the theme's main text
 * color to both text views. The flags are touched by callers and by the rebind, so every access
 * synchronizes on this.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.subscribe.SubscribeTheme;

public class SubscribeHeaderLandscapeBindingImpl extends SubscribeHeaderLandscapeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // 0x1: viewObject changed, 0x2: invalidate all
  private long mDirtyFlags = -1L;

  static {
    // The container and the two text views have no entry here; mapBindings fills slots 0 to 2 from
    // the layout's binding tags, while ivHeader and viewRedLine take slots 3 and 4.
    sViewsWithIds.put(R.id.ivHeader, 3);
    sViewsWithIds.put(R.id.viewRedLine, 4);
  }

  public SubscribeHeaderLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the tagged container and text views in 0 to 2, plus the two ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags with bit 2 alone; the rebind mask of 3 still matches it, so a full
      // invalidation recolors the text.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock, so a theme set during this pass adds a
    // fresh bit and gets its own rebind instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubscribeTheme viewObject = this.viewObject;
    int colorHeader = 0;

    // Example: right after construction the flags are 2, and 2 & 3 = 2, so the colors are applied
    // even before any theme is set.
    if ((dirtyFlags & 3L) != 0) {
      boolean viewObjectJavaLangObjectNull = (viewObject) != (null);
      // With a null theme, colorHeader stays 0, and that value is still written to both text
      // views.
      if(viewObjectJavaLangObjectNull) {
        colorHeader = viewObject.getMainTextColor();
      }
    }
    if ((dirtyFlags & 3L) != 0) {
      this.tvHeaderFeature.setTextColor(colorHeader);
      this.tvTopMessage.setTextColor(colorHeader);
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 2 is the same id setViewObject reports through notifyPropertyChanged; any other id is
    // declined with false.
    if (2 == variableId) {
      setViewObject((SubscribeTheme) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewObject(@Nullable SubscribeTheme ViewObject) {
    // The field is written outside the lock, and only the dirty bit is set under it.
    this.viewObject = ViewObject;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 2 are told first; requestRebind then schedules executeBindings rather
    // than running it inline.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private SubscribeHeaderLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots map by position: 0 is the container, 1 and 2 are the feature and top-message text
    // views, 3 is the image and 4 the red line.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[0]
        , (android.widget.ImageView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[4]
        );
    // Clears the layout tags on the views this binding uses, then records this binding on the
    // root.
    this.container.setTag(null);
    this.tvHeaderFeature.setTag(null);
    this.tvTopMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

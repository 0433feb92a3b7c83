/*
 * Binds the landscape subscribe header variant that has no icon, using the same base class as the
 * icon variant but passing null for ivHeader. setViewObject, also reached through setVariable with
 * id 2, stores the theme and sets dirty bit 1; invalidateAll sets bit 2; each path requests a
 * rebind. executeBindings takes and clears the flags under the lock, then writes the theme's main
 * text color to both text views. Every access to the shared flags synchronizes on this.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.subscribe.SubscribeTheme;

public class SubscribeHeaderLandscapeNoIconBindingImpl extends SubscribeHeaderLandscapeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // 0x1: viewObject changed, 0x2: invalidate all
  private long mDirtyFlags = -1L;

  static {
    // Only the red line has an id; it takes slot 3 because slots 0 to 2 hold the tagged container
    // and text views.
    sViewsWithIds.put(R.id.viewRedLine, 3);
  }

  public SubscribeHeaderLandscapeNoIconBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots rather than five, since this layout has no image view.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
      // Sets bit 2 alone, which the mask of 3 in executeBindings matches, so a full invalidation
      // always recolors the text.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared in one locked step, so a theme set mid-pass adds a new bit
    // and triggers another rebind instead of being dropped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubscribeTheme viewObject = this.viewObject;
    int colorHeader = 0;

    // Example: after construction the flags are 2, and 2 & 3 = 2, so the text colors are set even
    // with no theme yet.
    if ((dirtyFlags & 3L) != 0) {
      boolean viewObjectJavaLangObjectNull = (viewObject) != (null);
      // A null theme leaves colorHeader at 0, and that value is written to both text views.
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
    // Only id 2, the one notifyPropertyChanged uses below, is accepted; other ids return false.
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
    this.viewObject = ViewObject;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners hear about property 2, and then requestRebind schedules executeBindings for later.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private SubscribeHeaderLandscapeNoIconBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // ivHeader is explicitly null because this layout has no image, which is why the base field is
    // nullable; viewRedLine comes from slot 3.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[0]
        , (android.widget.ImageView) null
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Clears the layout tags on the container and both text views before setRootTag records this
    // binding on the root.
    this.container.setTag(null);
    this.tvHeaderFeature.setTag(null);
    this.tvTopMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

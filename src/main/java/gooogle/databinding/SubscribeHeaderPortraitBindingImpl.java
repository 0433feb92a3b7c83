/*
 * Binds the portrait subscribe header and recolors its two text views from the current
 * SubscribeTheme, which it keeps in the inherited mViewObject field. setViewObject, also reached
 * through setVariable with id 2, stores the theme and sets dirty bit 1; invalidateAll sets bit 2;
 * both request a rebind. executeBindings takes and clears the flags under the lock, then writes
 * the theme's main text color to both text views. The flags are shared between setters and the
 * rebind, so each access synchronizes on this.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.subscribe.SubscribeTheme;

public class SubscribeHeaderPortraitBindingImpl extends SubscribeHeaderBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // 0x1: viewObject changed, 0x2: invalidate all
  private long mDirtyFlags = -1L;

  static {
    // viewRedLine is the only id here and takes slot 3; the root and the two text views fill slots
    // 0 to 2 from layout tags.
    sViewsWithIds.put(R.id.viewRedLine, 3);
  }

  public SubscribeHeaderPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root, two text views and the red line.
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
      // Bit 2 marks a full invalidation and is matched by the mask of 3 in executeBindings.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying then zeroing under the lock means a theme set during the pass sets a new bit and
    // gets its own rebind.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SubscribeTheme viewObject = this.mViewObject;
    int colorHeader = 0;

    // Example: the constructor leaves the flags at 2, and 2 & 3 = 2, so the text colors are
    // written on the first pass even with no theme.
    if ((dirtyFlags & 3L) != 0) {
      boolean viewObjectJavaLangObjectNull = (viewObject) != (null);
      // With no theme, colorHeader remains 0, and both text views receive that value.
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
    // Id 2 matches the id passed to notifyPropertyChanged in setViewObject; other ids are refused
    // with false.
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
    this.mViewObject = ViewObject;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Listeners of property 2 are notified first, then requestRebind queues executeBindings.
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  private SubscribeHeaderPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 is a LinearLayout here and becomes container; slots 1 and 2 are the two
    // text views, and slot 3 is the red line.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (android.view.View) bindings[3]
        );
    // Clears the layout tags on the views this binding uses, then setRootTag records this binding
    // on the root.
    this.container.setTag(null);
    this.tvHeaderFeature.setTag(null);
    this.tvTopMessage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}

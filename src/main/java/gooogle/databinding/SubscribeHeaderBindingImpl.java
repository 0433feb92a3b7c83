/*
 * Concrete binding for the subscribe header. It finds the container, two text views and a plain
 * View, and paints both text views with the theme's main text color. setViewObject raises dirty
 * bit 0x1 and invalidateAll raises 0x2, and executeBindings consumes both under the lock before it
 * reads the theme.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import gooogle.subscribe.SubscribeTheme;

public class SubscribeHeaderBindingImpl extends SubscribeHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the plain View is found by id, in slot 3. The container and the two text views come
        // from binding tags in slots 0 to 2, so mapBindings is given 4 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewRedLine, 3);
    }

    public SubscribeHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscribeHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, which also serves as the container field.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.view.View) bindings[3]
            );
        // The plain View's tag is left alone because it was found by id, not by a binding tag.
        this.container.setTag(null);
        this.tvHeaderFeature.setTag(null);
        this.tvTopMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces the colors to be reapplied on the first pass even when no theme is
                // ever set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 2 is handled; other ids return false, and a non-theme value throws at the cast.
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
        // Assigning before raising the bit keeps the scheduled pass from reading a stale theme.
        this.mViewObject = ViewObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 2 matches the id that setVariable accepts.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together means that bits raised after this point start a new
            // pass and are not dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeTheme viewObject = mViewObject;
        int viewObjectMainTextColor = 0;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so this
        // block runs even with no theme.
        if ((dirtyFlags & 0x3L) != 0) {



                // Without a theme the color stays 0, which setTextColor renders as fully
                // transparent text; the sub text color is not read in this layout.
                if (viewObject != null) {
                    // read viewObject.mainTextColor
                    viewObjectMainTextColor = viewObject.getMainTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both text views take the same main color, and the container and plain View are not
            // touched by binding.
            this.tvHeaderFeature.setTextColor(viewObjectMainTextColor);
            this.tvTopMessage.setTextColor(viewObjectMainTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewObject
        flag 1 (0x2L): null
    flag mapping end*/
}

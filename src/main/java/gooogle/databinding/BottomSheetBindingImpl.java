/*
 * Concrete binding for the bottom sheet layout. It locates six views from the inflated roots,
 * passes them to the base class and tracks a single dirty bit. No variables or observable fields
 * are bound, so executeBindings only clears the flags and a rebind changes no view.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class BottomSheetBindingImpl extends BottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Accepts an array of roots, so the layout may have more than one top-level view. mapBindings
     * fills six slots, and because there is no id map and no include, every slot has to be found
     * through binding tags in the layout.
     */
    public BottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private BottomSheetBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view, and the slot order must match the base
        // constructor's parameter order.
        super(bindingComponent, roots[0], 0
            , (androidx.constraintlayout.widget.Guideline) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[3]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            );
        // Clears the binding tags that mapBindings read, so the views' tags are free for other use
        // after binding.
        this.guidelineLeft.setTag(null);
        this.guidelineRight.setTag(null);
        this.nsvContent.setTag(null);
        this.placeSnackBar.setTag(null);
        this.viewEmptyLeft.setTag(null);
        this.viewEmptyRight.setTag(null);
        // Marks each root with this binding so that a later bind call on the same view can find
        // it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; while it is set, hasPendingBindings returns true
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The field starts with all bits set, but the constructor's invalidateAll replaces that
        // with 0x1, since field initializers run after the super call and before the rest of the
        // constructor body.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

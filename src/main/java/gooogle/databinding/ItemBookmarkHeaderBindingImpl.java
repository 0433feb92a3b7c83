/*
 * Binds the bookmark header layout without variables or observed fields, so its only job is to
 * look up the views and track whether a rebind is pending. The public constructor has mapBindings
 * fill a 15-slot array from the root and the fourteen ids in sViewsWithIds. The private
 * constructor hands those slots to the abstract parent in its field order. mDirtyFlags is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemBookmarkHeaderBindingImpl extends ItemBookmarkHeaderBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed and is read
        // below as the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.tvDesc, 1);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.llListContainer, 2);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.llBookmarkInfo, 3);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.llSortFilter, 4);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.clSort, 5);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.ivSortPhone, 6);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.tvSortPhone, 7);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.viewDotSortPhone, 8);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.viewSortDisable, 9);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.clFilter, 10);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.ivFilterPhone, 11);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.tvFilterPhone, 12);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.viewDotFilterPhone, 13);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.viewFilterDisable, 14);
    }
    /**
     * -1 sets every bit, so hasPendingBindings already reports true before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemBookmarkHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the array size: slot 0 for the root plus fourteen mapped ids in slots 1 to 14. It
        // must grow if an id is given a higher slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemBookmarkHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 0 is the count of observed local fields, which agrees with onFieldChange
        // never reporting a change.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[10]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[0]
            , (AppCompatImageView) bindings[11]
            , (AppCompatImageView) bindings[6]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[12]
            , (AppCompatTextView) bindings[7]
            , (View) bindings[13]
            , (View) bindings[8]
            , (View) bindings[14]
            , (View) bindings[9]
            );
        // Clears the root container's tag; setRootTag then stores this binding on the root view.
        this.flContainer.setTag(null);
        setRootTag(root);
        // Sets a pending bit and schedules a first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under this object's lock, the same lock executeBindings takes to clear
                // the flags, so a set and a clear cannot interleave.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id while storing nothing, so callers cannot tell an unknown
        // variable from a bound one.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags, which turns hasPendingBindings false; there is nothing to
            // write to the views.
            mDirtyFlags = 0;
        }
    }
}

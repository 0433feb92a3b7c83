/*
 * Binds the folder item layout without variables or observed fields. mapBindings fills six slots
 * from five ids and a ConstraintLayout root. The five views go to the parent constructor and the
 * root is kept privately. mDirtyFlags only records whether a rebind is pending: invalidateAll sets
 * it and executeBindings clears it without touching any view.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemMyLibraryFolderBindingImpl extends ItemMyLibraryFolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; slot 0, not listed, is read below as the root.
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.ivIcon, 1);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.ivEdit, 2);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.tvTitle, 3);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.tvTotal, 4);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.checkbox, 5);
    }
    /**
     * All bits set, so the binding counts as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout root;

    public ItemMyLibraryFolderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five ids mapped above at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMyLibraryFolderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatCheckBox) bindings[5]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            );
        // The root is stored here because the parent declares no field for it; its tag is then
        // cleared.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Reports success for every id but stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

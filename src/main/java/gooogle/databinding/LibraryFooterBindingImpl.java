/*
 * Concrete binding for the library footer. It finds the root and four child views by resource id,
 * hands the children to the base class and keeps a private reference to the root LinearLayout.
 * Nothing is data-bound, so the dirty flag only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LibraryFooterBindingImpl extends LibraryFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why the constructor requests 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pbLoadMore, 1);
        sViewsWithIds.put(R.id.viewLibraryDivider, 2);
        sViewsWithIds.put(R.id.llCreate, 3);
        sViewsWithIds.put(R.id.ivCreate, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LibraryFooterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LibraryFooterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read out of order to match the base constructor: slot 4 for the image, 3 for
        // the row, 1 for the progress bar and 2 for the divider.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[1]
            , (android.view.View) bindings[2]
            );
        // The root is kept only in this class, not in the base, and its tag is cleared the same
        // way a bound view's tag is.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind call can look it up.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single bit, meaning "rebind everything"; with no variables there is
                // nothing finer to track.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

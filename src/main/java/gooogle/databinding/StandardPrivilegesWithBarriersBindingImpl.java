/*
 * Concrete binding for the privileges layout variant that places four barriers among its images.
 * It fills every base field, barriers included, and colors the four titles with the theme's main
 * text color and the four descriptions with its sub text color. setViewObject raises bit 0x1,
 * invalidateAll raises 0x2, and executeBindings snapshots and clears both under the lock before
 * reading the theme and updating the text views. The barriers and images are only wired up; no
 * binding writes to them.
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

public class StandardPrivilegesWithBarriersBindingImpl extends StandardPrivilegesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Barriers and images are found by id and interleaved: barrierImage takes slot 9, then
        // each image is followed by its barrier, and ivPri4 ends at slot 16. Together with the
        // tagged slots 0 to 8 that makes 17 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrierImage, 9);
        sViewsWithIds.put(R.id.ivPri1, 10);
        sViewsWithIds.put(R.id.barrierPri1, 11);
        sViewsWithIds.put(R.id.ivPri2, 12);
        sViewsWithIds.put(R.id.barrierPri2, 13);
        sViewsWithIds.put(R.id.ivPri3, 14);
        sViewsWithIds.put(R.id.barrierPri3, 15);
        sViewsWithIds.put(R.id.ivPri4, 16);
    }

    public StandardPrivilegesWithBarriersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private StandardPrivilegesWithBarriersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9, 11, 13 and 15 go to the barriers, and 10, 12, 14 and 16 go to the images.
        // Swapping them fails at the cast, because a Barrier is not an ImageView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[9]
            , (androidx.constraintlayout.widget.Barrier) bindings[11]
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Barrier) bindings[15]
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Only the tagged views have their tags cleared; the barriers and images were found by id
        // and keep whatever tags they have.
        this.clStandardPrivileges.setTag(null);
        this.tvPri1.setTag(null);
        this.tvPri1Desc.setTag(null);
        this.tvPri2.setTag(null);
        this.tvPri2Desc.setTag(null);
        this.tvPri3.setTag(null);
        this.tvPri3Desc.setTag(null);
        this.tvPri4.setTag(null);
        this.tvPri4Desc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 asks for a full refresh and is independent of whether a theme was ever set.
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
        // Id 2 is the theme variable. Any other id is rejected with false, and a value of the
        // wrong type throws at the cast.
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
        // The field is assigned before the bit is raised, so the scheduled pass sees the new
        // theme.
        this.mViewObject = ViewObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id 2 that setVariable checks, so observers and setVariable refer
        // to the one property.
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
            // A single locked read-and-reset means a concurrent setViewObject either lands in this
            // pass or raises the bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeTheme viewObject = mViewObject;
        int viewObjectMainTextColor = 0;
        int viewObjectSubTextColor = 0;

        // Example: a theme set after construction leaves the flags at 0x1 or 0x3, and 0x3 & 0x3 is
        // nonzero, so the colors are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null theme leaves both colors at 0, which setTextColor treats as fully
                // transparent text.
                if (viewObject != null) {
                    // read viewObject.mainTextColor
                    viewObjectMainTextColor = viewObject.getMainTextColor();
                    // read viewObject.subTextColor
                    viewObjectSubTextColor = viewObject.getSubTextColor();
                }
        }
        // Same mask as above, so the colors are written exactly when they were read, including the
        // zero defaults for a null theme.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvPri1.setTextColor(viewObjectMainTextColor);
            this.tvPri1Desc.setTextColor(viewObjectSubTextColor);
            this.tvPri2.setTextColor(viewObjectMainTextColor);
            this.tvPri2Desc.setTextColor(viewObjectSubTextColor);
            this.tvPri3.setTextColor(viewObjectMainTextColor);
            this.tvPri3Desc.setTextColor(viewObjectSubTextColor);
            this.tvPri4.setTextColor(viewObjectMainTextColor);
            this.tvPri4Desc.setTextColor(viewObjectSubTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewObject
        flag 1 (0x2L): null
    flag mapping end*/
}

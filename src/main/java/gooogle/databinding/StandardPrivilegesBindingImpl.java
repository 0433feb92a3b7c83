/*
 * Concrete binding for the privileges layout variant that has no barriers. It finds the container,
 * eight text views and four images, then applies the theme's main text color to the four titles
 * and its sub text color to the four descriptions. Two dirty bits drive the work: setViewObject
 * sets 0x1 and invalidateAll sets 0x2, and executeBindings takes and clears both under the lock
 * before it touches any view.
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

public class StandardPrivilegesBindingImpl extends StandardPrivilegesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the images are looked up by id, in slots 9 to 12. The container and text views
        // reach slots 0 to 8 through the layout's binding tags, so mapBindings is given 13 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPri1, 9);
        sViewsWithIds.put(R.id.ivPri2, 10);
        sViewsWithIds.put(R.id.ivPri3, 11);
        sViewsWithIds.put(R.id.ivPri4, 12);
    }

    public StandardPrivilegesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private StandardPrivilegesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four barrier arguments are null because this variant has none, which is why the base
        // class declares those fields Nullable.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , null
            , (android.view.View) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Clears the tags that located the tagged views; the images were found by id and are left
        // untouched here.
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
                // Bit 0x2 means a full refresh. It is kept apart from the viewObject bit so that
                // executeBindings reapplies the colors even when no theme has ever been set.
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
        // Only variable id 2 is accepted. A non-theme object fails the cast with
        // ClassCastException, and any other id returns false so the caller knows nothing was
        // stored.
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
        // Stores the theme before raising its bit, so the scheduled rebind reads the new value.
        this.mViewObject = ViewObject;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id that setVariable accepts, and then
        // schedules a rebind.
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
            // Copies and clears the flags in one locked step, so a set arriving mid-binding raises
            // the bits again and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeTheme viewObject = mViewObject;
        int viewObjectMainTextColor = 0;
        int viewObjectSubTextColor = 0;

        // Mask 0x3 covers both bits. After invalidateAll the flags are 0x2 and after setViewObject
        // they are 0x1; either one ANDed with 0x3 is nonzero, so every pending state refreshes the
        // colors.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null theme both colors stay 0, and setTextColor(0) makes the text fully
                // transparent.
                if (viewObject != null) {
                    // read viewObject.mainTextColor
                    viewObjectMainTextColor = viewObject.getMainTextColor();
                    // read viewObject.subTextColor
                    viewObjectSubTextColor = viewObject.getSubTextColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Titles get the main color and descriptions the sub color, for all four pairs.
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

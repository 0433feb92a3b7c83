/*
 * Binds the remove-account screen layout to a RemoveAccountListener. Setting the listener marks a
 * dirty bit and asks for a rebind; executeBindings then wires the back button and hands the same
 * listener to the included body binding, which wires its own controls. The parent also drives the
 * child: invalidating, checking for pending work, setting a lifecycle owner and executing bindings
 * all reach subView too, and the view stub's binding once the stub has been inflated. Dirty bit
 * 0x1 marks a new listener and 0x2 a full rebind.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.veltabex.thestarmobile.R;

import gooogle.removeaccount.RemoveAccountListener;
import gooogle.removeaccount.RemoveAccountViewObject;

/**
 * Binding for R.layout.fragment_remove_account. The listener gets the back click here and is
 * handed on to the included body (subView); the view object is only held.
 */
public class FragmentRemoveAccountBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the tagged LinearLayout that holds the include (slot 2).
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include's binding lands in slot 2 of the array built by mapBindings, which the
        // private constructor casts to subView.
        sIncludes.setIncludes(1, new String[] {"layout_remove_account_info"}, new int[] {2}, new int[] {R.layout.layout_remove_account_info});
        // Views found by id take slots 3 to 5; with the root (0) and the tagged layout (1) that
        // makes the six slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 3);
        sViewsWithIds.put(R.id.vStubReqDelete, 4);
        sViewsWithIds.put(R.id.flLoading, 5);
    }

    @NonNull
    public final LayoutRemoveAccountInfoBinding subView;
    @NonNull
    public final ImageButton backBtn;
    @NonNull
    public final ViewStubProxy vStubReqDelete;
    @NonNull
    public final FrameLayout flLoading;

    @Nullable
    protected RemoveAccountListener mListener;
    @Nullable
    protected RemoveAccountViewObject mViewObject;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to the full-rebind bit
     * 0x2.
     */
    private long mDirtyFlags = -1L;

    public FragmentRemoveAccountBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentRemoveAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, which is why onFieldChange has nothing
        // to react to and returns false.
        super(bindingComponent, root, 0);
        this.subView = (LayoutRemoveAccountInfoBinding) bindings[2];
        this.backBtn = (ImageButton) bindings[3];
        this.vStubReqDelete = new ViewStubProxy((ViewStub) bindings[4]);
        this.flLoading = (FrameLayout) bindings[5];
        ((View) bindings[0]).setTag(null);
        ((View) bindings[1]).setTag(null);
        setContainedBinding(this.subView);
        // Lets the stub's binding, once the stub is inflated, find this binding as its parent.
        this.vStubReqDelete.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        this.subView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here is enough; otherwise the answer comes from the included body
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return this.subView.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the listener and 2 the view object; any other id is refused with false
        // and changes nothing.
        if (1 == variableId) {
            setListener((RemoveAccountListener) variable);
        }
        else if (2 == variableId) {
            setViewObject((RemoveAccountViewObject) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setListener(@Nullable RemoveAccountListener listener) {
        this.mListener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public RemoveAccountListener getListener() {
        return mListener;
    }

    public void setViewObject(@Nullable RemoveAccountViewObject viewObject) {
        // No expression in the layout reads it, so nothing is rebound.
        this.mViewObject = viewObject;
    }

    @Nullable
    public RemoveAccountViewObject getViewObject() {
        return mViewObject;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.subView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter that runs during this pass keeps
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoveAccountListener listener = mListener;
        // 0x3 covers a new listener (0x1) or a full rebind (0x2). For example setListener alone
        // leaves 0x1, and 0x1 & 0x3 is non-zero, so both the back button and subView get the new
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.backBtn.setOnClickListener(listener == null ? null : listener::ocBack);
            this.subView.setListener(listener);
        }
        // The child's bindings run in this same pass, so the listener handed down above is wired
        // to its controls before this returns.
        ViewDataBinding.executeBindingsOn(this.subView);
        if (this.vStubReqDelete.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(this.vStubReqDelete.getBinding());
        }
    }
}

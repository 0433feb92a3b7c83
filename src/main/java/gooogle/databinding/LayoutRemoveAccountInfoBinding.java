/*
 * Binds the remove-account body layout to a RemoveAccountListener. Inside the remove-account
 * screen the parent binding calls setListener on it and runs its bindings in the parent's pass.
 * Eight views found by id are exposed as fields, and three of them, the submit button and both
 * checkboxes, get handlers built from the listener. Dirty bit 0x1 marks a new listener and 0x2 a
 * full rebind; either one makes executeBindings rewire all three handlers together.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import gooogle.removeaccount.RemoveAccountListener;

/**
 * Binding for R.layout.layout_remove_account_info, the body of fragment_remove_account (included
 * as subView). The listener handed down by the parent binding receives the submit click and both
 * checkbox changes.
 */
public class LayoutRemoveAccountInfoBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight ids take slots 1 to 8; slot 0 is the root, so mapBindings is asked for 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlSubView, 1);
        sViewsWithIds.put(R.id.svInfo, 2);
        sViewsWithIds.put(R.id.tvLearnMore, 3);
        sViewsWithIds.put(R.id.tvFAQ, 4);
        sViewsWithIds.put(R.id.tvFeedback, 5);
        sViewsWithIds.put(R.id.cbTnc, 6);
        sViewsWithIds.put(R.id.cbUnsubscribe, 7);
        sViewsWithIds.put(R.id.btnSubmitReq, 8);
    }

    @NonNull
    public final RelativeLayout rlSubView;
    @NonNull
    public final NestedScrollView svInfo;
    @NonNull
    public final TextView tvLearnMore;
    @NonNull
    public final TextView tvFAQ;
    @NonNull
    public final TextView tvFeedback;
    @NonNull
    public final CheckBox cbTnc;
    @NonNull
    public final CheckBox cbUnsubscribe;
    @NonNull
    public final Button btnSubmitReq;

    @Nullable
    protected RemoveAccountListener mListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then leaves only 0x2.
     */
    private long mDirtyFlags = -1L;

    public LayoutRemoveAccountInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutRemoveAccountInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, so onFieldChange has nothing to handle
        // and returns false.
        super(bindingComponent, root, 0);
        this.rlSubView = (RelativeLayout) bindings[1];
        this.svInfo = (NestedScrollView) bindings[2];
        this.tvLearnMore = (TextView) bindings[3];
        this.tvFAQ = (TextView) bindings[4];
        this.tvFeedback = (TextView) bindings[5];
        this.cbTnc = (CheckBox) bindings[6];
        this.cbUnsubscribe = (CheckBox) bindings[7];
        this.btnSubmitReq = (Button) bindings[8];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The listener, id 1, is the only variable; any other id returns false.
        if (1 == variableId) {
            setListener((RemoveAccountListener) variable);
            return true;
        }
        return false;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setListener that runs during this pass
        // keeps its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RemoveAccountListener listener = mListener;
        // After the constructor the flags are 0x2, which meets the 0x3 mask, so the first pass
        // sets all three handlers even before any listener arrives.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener detaches the handlers, as the generated code does for a null variable.
            this.btnSubmitReq.setOnClickListener(listener == null ? null : listener::ocSubmitRemoveAccount);
            this.cbTnc.setOnCheckedChangeListener(listener == null ? null : listener::onCheckedChangedTnc);
            this.cbUnsubscribe.setOnCheckedChangeListener(listener == null ? null : listener::onCheckedChangedUnsubscribe);
        }
    }
}

/*
 * Binds the story viewer layout. Three string variables, the kicker, the title and the date-time,
 * are each shown in one tagged text view, while the eleven views found by id are only exposed as
 * fields for the fragment to drive itself. Each setter stores its string, sets its own dirty bit,
 * notifies property listeners and requests a rebind; executeBindings then updates only the text
 * views whose bit, or the full-rebind bit, is set.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import jp.shts.android.storiesprogressview.StoriesProgressView;

/**
 * Binding for R.layout.fragment_view_story. The kicker, title and date-time variables are shown in
 * the three tagged text views (slots 1 to 3).
 */
public class FragmentViewStoryBinding extends ViewDataBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 14 are views found by id; slot 0 is the root and 1 to 3 the tagged text
        // views, so mapBindings is asked for 15 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.storyImage2, 4);
        sViewsWithIds.put(R.id.storyImage, 5);
        sViewsWithIds.put(R.id.prevStory, 6);
        sViewsWithIds.put(R.id.nextStory, 7);
        sViewsWithIds.put(R.id.storyProgressView, 8);
        sViewsWithIds.put(R.id.storyExclusiveTag, 9);
        sViewsWithIds.put(R.id.storyPadlock, 10);
        sViewsWithIds.put(R.id.btnQuickCommand, 11);
        sViewsWithIds.put(R.id.closeStory, 12);
        sViewsWithIds.put(R.id.openStoryBtn, 13);
        sViewsWithIds.put(R.id.placeSnackBar, 14);
    }

    @NonNull
    public final ImageView storyImage2;
    @NonNull
    public final ImageView storyImage;
    @NonNull
    public final View prevStory;
    @NonNull
    public final View nextStory;
    @NonNull
    public final StoriesProgressView storyProgressView;
    @NonNull
    public final ImageView storyExclusiveTag;
    @NonNull
    public final ImageView storyPadlock;
    @NonNull
    public final ImageButton btnQuickCommand;
    @NonNull
    public final ImageButton closeStory;
    @NonNull
    public final Button openStoryBtn;
    @NonNull
    public final CoordinatorLayout placeSnackBar;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    @Nullable
    protected String mStoryKicker;
    @Nullable
    protected String mStoryTitle;
    @Nullable
    protected String mStoryDateTime;

    /**
     * Bits: 0x1 date-time, 0x2 kicker, 0x4 title, 0x8 full rebind. It starts with all bits set
     * until the constructor's invalidateAll sets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public FragmentViewStoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentViewStoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of watched observable fields, so onFieldChange never has a change to
        // handle.
        super(bindingComponent, root, 0);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.storyImage2 = (ImageView) bindings[4];
        this.storyImage = (ImageView) bindings[5];
        this.prevStory = (View) bindings[6];
        this.nextStory = (View) bindings[7];
        this.storyProgressView = (StoriesProgressView) bindings[8];
        this.storyExclusiveTag = (ImageView) bindings[9];
        this.storyPadlock = (ImageView) bindings[10];
        this.btnQuickCommand = (ImageButton) bindings[11];
        this.closeStory = (ImageButton) bindings[12];
        this.openStoryBtn = (Button) bindings[13];
        this.placeSnackBar = (CoordinatorLayout) bindings[14];
        ((View) bindings[0]).setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the full-rebind bit is set, and that bit meets all three masks in
            // executeBindings, so every text view is refreshed.
            mDirtyFlags = 0x8L;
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
        // Variable ids 3, 4 and 5 map to date-time, kicker and title; other ids return false and
        // change nothing.
        if (3 == variableId) {
            setStoryDateTime((String) variable);
        }
        else if (4 == variableId) {
            setStoryKicker((String) variable);
        }
        else if (5 == variableId) {
            setStoryTitle((String) variable);
        }
        else {
            return false;
        }
        return true;
    }

    public void setStoryDateTime(@Nullable String storyDateTime) {
        this.mStoryDateTime = storyDateTime;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id as setVariable, so callbacks registered on this binding learn which
        // variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    public void setStoryKicker(@Nullable String storyKicker) {
        this.mStoryKicker = storyKicker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public void setStoryTitle(@Nullable String storyTitle) {
        this.mStoryTitle = storyTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared under the lock, so a setter running meanwhile keeps its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each text view tests its own bit together with 0x8. After setStoryTitle alone the flags
        // are 0x4: 0x4 & 0xa and 0x4 & 0x9 are 0 while 0x4 & 0xc is 4, so only the title view is
        // set.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null kicker leaves the view empty, since TextView shows empty text for null.
            this.mboundView1.setText(mStoryKicker);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView2.setText(mStoryTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView3.setText(mStoryDateTime);
        }
    }
}

/*
 * Binds the subscribe screen, attaching click handlers that forward to a SubscribeListener and
 * applying colours and backgrounds taken from a SubscribeTheme. Each setter stores its variable,
 * ORs one bit into mDirtyFlags, notifies the property and requests a rebind. executeBindings then
 * copies and clears the flags under the lock and updates only the groups of views whose bits were
 * set. Two included bindings are the observed local fields 0 and 1. They receive the theme, and
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass through to
 * them.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import gooogle.subscribe.SubscribeListener;
import gooogle.subscribe.SubscribeTheme;

public class SubscribeBindingImpl extends FragmentSubscribeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 matches the slot count given to mapBindings. Index 5 is the view holding both
        // includes (clPlanBox below), and the includes themselves land in slots 25 and 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(5, new String[] {"layout_subscribe_header_landscape", "layout_standard_privileges"},
            new int[] {25,26},
            new int[] {com.veltabex.thestarmobile.R.layout.layout_subscribe_header_landscape,
                com.veltabex.thestarmobile.R.layout.layout_standard_privileges});
        // Views found by id alone, in slots 27 to 38. Slot 0 is the root, and slots 1 to 24, not
        // listed here, are filled by mapBindings from the layout rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.guidelineLeft, 27);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.guidelineRight, 28);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.topBarrier, 29);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.flYearly, 30);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.ivYearlyCheckBox, 31);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.tvYearlyHeader, 32);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.flMonthly, 33);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.ivMonthCheckBox, 34);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.tvMonthHeader, 35);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.tvTnC, 36);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.flLoading, 37);
        sViewsWithIds.put(com.veltabex.thestarmobile.R.id.pbLoader, 38);
    }
    // listeners
    private RestoreClickListener mListenerRestoreClickedAndroidViewView;
    /**
     * Like the restore adapter above, each click adapter is created on the first rebind that has a
     * non-null listener and is then reused, only repointed at the current SubscribeListener.
     */
    private MonthlyClickListener mListenerMonthlyClickedAndroidViewView;
    private LoginClickListener mListenerLoginClickedAndroidViewView;
    private SubscribeClickListener mListenerSubscribeClickedAndroidViewView;
    private ArrowClickListener mListenerArrowClickedAndroidViewView;
    private YearlyClickListener mListenerYearlyClickedAndroidViewView;
    // bit 0: standard privileges, bit 1: landscape header, bit 2: listener, bit 3: view object, bit 4: all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final FrameLayout flRoot;
    /**
     * This view, flRoot above and the others below have no parent field, so they are held here and
     * assigned from their slots in the private constructor.
     */
    @NonNull
    private final LinearLayout llHeader;
    @NonNull
    private final AppCompatTextView tvYearlySubText;
    @NonNull
    private final FrameLayout flMonthlyPlan;
    @NonNull
    private final AppCompatTextView tvMonthlyTitle;
    @NonNull
    private final LinearLayout llMonthlyPrice;
    @NonNull
    private final AppCompatTextView tvMonthlySubText;
    @NonNull
    private final AppCompatTextView tvNote;
    @NonNull
    private final AppCompatTextView tvNoteTitle;
    @NonNull
    private final ConstraintLayout clPlanBox;
    @NonNull
    private final FrameLayout flPremium;

    public SubscribeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots cover the root, the views bound from the layout, the two includes and the
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Only field id 0 sets bit 0x2 and returns true, which tells the caller a rebind is needed;
     * any other id returns false and leaves the flags alone.
     */
    private boolean onChangeLayoutHeaderLandscape(SubscribeHeaderLandscapeBinding LayoutHeaderLandscape, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the landscape handler, but for the privileges include and bit 0x1.
     */
    private boolean onChangeLayoutStandardPrivileges(StandardPrivilegesBinding LayoutStandardPrivileges, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the privileges include and 1 is the landscape header, matching the bits
        // their handlers set; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStandardPrivileges((StandardPrivilegesBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeaderLandscape((SubscribeHeaderLandscapeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Clear flags here are not enough: pending work in either include also counts. Those
        // checks run after the lock is released.
        if (layoutHeaderLandscape.hasPendingBindings()) {
            return true;
        }
        if (layoutStandardPrivileges.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the all bit, and it alone passes both the 0x14 and 0x18 masks in
                // executeBindings, so the next pass rebinds every group.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated too, so their own next pass rewrites their views.
        layoutHeaderLandscape.invalidateAll();
        layoutStandardPrivileges.invalidateAll();
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing happen in one locked step, so a setter that runs during the pass
        // raises a fresh bit and its rebind request is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one listener and
        // one theme.
        SubscribeListener listener = this.listener;
        SubscribeTheme viewObject = this.viewObject;

        // These defaults are what the views receive when the theme bit is set but viewObject is
        // null: null backgrounds, and 0 for colours and the card background.
        android.graphics.drawable.Drawable viewObjectNoteBg = null;
        int viewObjectPlanUnselectedBg = 0;
        android.graphics.drawable.Drawable viewObjectPremiumPlanBg = null;
        android.graphics.drawable.Drawable viewObjectPricePremiumBg = null;
        int viewObjectSubTextColor = 0;
        int viewObjectBgColor = 0;
        int viewObjectToolbarBg = 0;
        android.graphics.drawable.Drawable viewObjectPlanBg = null;
        int viewObjectMainTextColor = 0;
        int viewObjectNoteTextColor = 0;
        android.graphics.drawable.Drawable viewObjectPriceBg = null;
        // The adapters stay null unless listener is non-null, so a null listener leaves every view
        // below with a null click listener.
        YearlyClickListener viewObjectListenerYearly = null;
        RestoreClickListener viewObjectListenerRestore = null;
        MonthlyClickListener viewObjectListenerMonthly = null;
        LoginClickListener viewObjectListenerLogin = null;
        SubscribeClickListener viewObjectListenerSubscribe = null;
        ArrowClickListener viewObjectListenerArrow = null;

        // 0x14 means bit 2 (listener) or bit 4 (all). Example: after only setListener the flags
        // are 0x4, so this block runs while 0x4 & 0x18 is 0 and the theme block is skipped.
        if ((dirtyFlags & 0x14L) != 0) {
                // reuse the cached click listeners, pointed at the current listener
                if (listener != null) {
                    RestoreClickListener listenerRestoreClickedAndroidViewView = mListenerRestoreClickedAndroidViewView;
                    viewObjectListenerRestore = listenerRestoreClickedAndroidViewView;
                    if (listenerRestoreClickedAndroidViewView == null) {
                        viewObjectListenerRestore = new RestoreClickListener();
                        mListenerRestoreClickedAndroidViewView = viewObjectListenerRestore;
                    }
                    // Repointing the cached adapter also changes the target of a handler already
                    // attached to a view, before setOnClickListener runs again below.
                    viewObjectListenerRestore.setValue(listener);
                    MonthlyClickListener listenerMonthlyClickedAndroidViewView = mListenerMonthlyClickedAndroidViewView;
                    viewObjectListenerMonthly = listenerMonthlyClickedAndroidViewView;
                    if (listenerMonthlyClickedAndroidViewView == null) {
                        viewObjectListenerMonthly = new MonthlyClickListener();
                        mListenerMonthlyClickedAndroidViewView = viewObjectListenerMonthly;
                    }
                    viewObjectListenerMonthly.setValue(listener);
                    LoginClickListener listenerLoginClickedAndroidViewView = mListenerLoginClickedAndroidViewView;
                    viewObjectListenerLogin = listenerLoginClickedAndroidViewView;
                    if (listenerLoginClickedAndroidViewView == null) {
                        viewObjectListenerLogin = new LoginClickListener();
                        mListenerLoginClickedAndroidViewView = viewObjectListenerLogin;
                    }
                    viewObjectListenerLogin.setValue(listener);
                    SubscribeClickListener listenerSubscribeClickedAndroidViewView = mListenerSubscribeClickedAndroidViewView;
                    viewObjectListenerSubscribe = listenerSubscribeClickedAndroidViewView;
                    if (listenerSubscribeClickedAndroidViewView == null) {
                        viewObjectListenerSubscribe = new SubscribeClickListener();
                        mListenerSubscribeClickedAndroidViewView = viewObjectListenerSubscribe;
                    }
                    viewObjectListenerSubscribe.setValue(listener);
                    ArrowClickListener listenerArrowClickedAndroidViewView = mListenerArrowClickedAndroidViewView;
                    viewObjectListenerArrow = listenerArrowClickedAndroidViewView;
                    if (listenerArrowClickedAndroidViewView == null) {
                        viewObjectListenerArrow = new ArrowClickListener();
                        mListenerArrowClickedAndroidViewView = viewObjectListenerArrow;
                    }
                    viewObjectListenerArrow.setValue(listener);
                    YearlyClickListener listenerYearlyClickedAndroidViewView = mListenerYearlyClickedAndroidViewView;
                    viewObjectListenerYearly = listenerYearlyClickedAndroidViewView;
                    if (listenerYearlyClickedAndroidViewView == null) {
                        viewObjectListenerYearly = new YearlyClickListener();
                        mListenerYearlyClickedAndroidViewView = viewObjectListenerYearly;
                    }
                    viewObjectListenerYearly.setValue(listener);
                }
        }
        // 0x18 means bit 3 (view object) or bit 4 (all). After only setViewObject the flags are
        // 0x8, so this block runs and the listener blocks are skipped.
        if ((dirtyFlags & 0x18L) != 0) {
                if (viewObject != null) {
                    // read viewObject.planBg
                    viewObjectPlanBg = viewObject.getPlanBg();
                    // read viewObject.noteBg
                    viewObjectNoteBg = viewObject.getNoteBg();
                    // read viewObject.planUnselectedBg
                    viewObjectPlanUnselectedBg = viewObject.getPlanUnselectedBg();
                    // read viewObject.premiumPlanBg
                    viewObjectPremiumPlanBg = viewObject.getPremiumPlanBg();
                    // read viewObject.pricePremiumBg
                    viewObjectPricePremiumBg = viewObject.getPricePremiumBg();
                    // read viewObject.priceBg
                    viewObjectPriceBg = viewObject.getPriceBg();
                    // read viewObject.noteTextColor
                    viewObjectNoteTextColor = viewObject.getNoteTextColor();
                    // read viewObject.subTextColor
                    viewObjectSubTextColor = viewObject.getSubTextColor();
                    // read viewObject.bgColor
                    viewObjectBgColor = viewObject.getBgColor();
                    // read viewObject.toolbarBg
                    viewObjectToolbarBg = viewObject.getToolbarBg();
                    // read viewObject.mainTextColor
                    viewObjectMainTextColor = viewObject.getMainTextColor();
                }
        }
        // Attached only after every adapter has been prepared above, using the same 0x14 mask.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnSubscribe.setOnClickListener(viewObjectListenerSubscribe);
            this.cvMonth.setOnClickListener(viewObjectListenerMonthly);
            this.cvYearly.setOnClickListener(viewObjectListenerYearly);
            this.ivArrow.setOnClickListener(viewObjectListenerArrow);
            this.tvLogin.setOnClickListener(viewObjectListenerLogin);
            this.tvRestore.setOnClickListener(viewObjectListenerRestore);
        }
        // Colour ints go straight to setTextColor or setCardBackgroundColor. toolbarBg and bgColor
        // are wrapped by Converters.convertColorToDrawable because setBackground takes a Drawable.
        if ((dirtyFlags & 0x18L) != 0) {
            this.cvMonth.setCardBackgroundColor(viewObjectPlanUnselectedBg);
            // The theme is forwarded to both includes; their views change when executeBindingsOn
            // runs them at the end of this pass.
            this.layoutHeaderLandscape.setViewObject(viewObject);
            this.layoutStandardPrivileges.setViewObject(viewObject);
            ViewBindingAdapter.setBackground(this.layoutToolbar, Converters.convertColorToDrawable(viewObjectToolbarBg));
            ViewBindingAdapter.setBackground(this.llNotes, viewObjectNoteBg);
            ViewBindingAdapter.setBackground(this.llYearlyPrice, viewObjectPricePremiumBg);
            ViewBindingAdapter.setBackground(this.llHeader, Converters.convertColorToDrawable(viewObjectBgColor));
            this.tvYearlySubText.setTextColor(viewObjectSubTextColor);
            ViewBindingAdapter.setBackground(this.flMonthlyPlan, viewObjectPlanBg);
            this.tvMonthlyTitle.setTextColor(viewObjectMainTextColor);
            ViewBindingAdapter.setBackground(this.llMonthlyPrice, viewObjectPriceBg);
            this.tvMonthlySubText.setTextColor(viewObjectSubTextColor);
            this.tvNote.setTextColor(viewObjectNoteTextColor);
            this.tvNoteTitle.setTextColor(viewObjectNoteTextColor);
            ViewBindingAdapter.setBackground(this.flPremium, viewObjectPremiumPlanBg);
            this.tvLogin.setTextColor(viewObjectSubTextColor);
            this.tvMonthPrice.setTextColor(viewObjectMainTextColor);
            this.tvRestore.setTextColor(viewObjectMainTextColor);
            this.tvStandardPrivileges.setTextColor(viewObjectMainTextColor);
            this.tvToolbarTitle.setTextColor(viewObjectMainTextColor);
            this.tvYearly.setTextColor(viewObjectMainTextColor);
            this.tvYearlyPrice.setTextColor(viewObjectMainTextColor);
        }
        // Runs the includes' pending bindings after this binding's own, even when none of this
        // binding's flags were set.
        executeBindingsOn(layoutHeaderLandscape);
        executeBindingsOn(layoutStandardPrivileges);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is handed to both includes, so they follow this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutHeaderLandscape.setLifecycleOwner(lifecycleOwner);
        layoutStandardPrivileges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setListener(@Nullable SubscribeListener Listener) {
        // Stored first, then bit 0x4 is set under the lock that executeBindings uses to read the
        // flags.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // 1 is the id that setVariable routes to setListener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 selects the listener and id 2 the theme. An unknown id changes nothing and returns
        // false, while a value of the wrong type for a known id throws ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setListener((SubscribeListener) variable);
        }
        else if (2 == variableId) {
            setViewObject((SubscribeTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewObject(@Nullable SubscribeTheme ViewObject) {
        // Same steps as setListener, using bit 0x8 and variable id 2.
        this.viewObject = ViewObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    private SubscribeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed local fields, the two includes. The view arguments are
        // positional in the parent constructor, and each null leaves the matching parent field
        // null.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[18]
            , (CardView) bindings[12]
            , (CardView) bindings[6]
            , (FrameLayout) bindings[37]
            , (FrameLayout) bindings[33]
            , (FrameLayout) bindings[30]
            , (Guideline) bindings[27]
            , (Guideline) bindings[28]
            , null
            , (ImageView) bindings[21]
            , (ImageView) bindings[34]
            , (ImageView) bindings[31]
            , (SubscribeHeaderLandscapeBinding) bindings[25]
            , (StandardPrivilegesBinding) bindings[26]
            , (RelativeLayout) bindings[2]
            , null
            , (LinearLayout) bindings[22]
            , (LinearLayout) bindings[9]
            , (ProgressBar) bindings[38]
            , null
            , (Barrier) bindings[29]
            , (AppCompatTextView) bindings[19]
            , null
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[16]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[20]
            , (AppCompatTextView) bindings[36]
            , (AppCompatTextView) bindings[3]
            , null
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[10]
            , null
            );
        // Clears the tag on each bound view that has a parent field.
        this.btnSubscribe.setTag(null);
        this.cvMonth.setTag(null);
        this.cvYearly.setTag(null);
        this.ivArrow.setTag(null);
        // Makes each include a contained binding of this one, so its rebinds are driven through
        // this binding's executeBindings.
        setContainedBinding(this.layoutHeaderLandscape);
        setContainedBinding(this.layoutStandardPrivileges);
        this.layoutToolbar.setTag(null);
        this.llNotes.setTag(null);
        this.llYearlyPrice.setTag(null);
        // Views without parent fields are taken from their slots here and their tags cleared.
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llHeader = (LinearLayout) bindings[1];
        this.llHeader.setTag(null);
        this.tvYearlySubText = (AppCompatTextView) bindings[11];
        this.tvYearlySubText.setTag(null);
        this.flMonthlyPlan = (FrameLayout) bindings[13];
        this.flMonthlyPlan.setTag(null);
        this.tvMonthlyTitle = (AppCompatTextView) bindings[14];
        this.tvMonthlyTitle.setTag(null);
        this.llMonthlyPrice = (LinearLayout) bindings[15];
        this.llMonthlyPrice.setTag(null);
        this.tvMonthlySubText = (AppCompatTextView) bindings[17];
        this.tvMonthlySubText.setTag(null);
        this.tvNote = (AppCompatTextView) bindings[23];
        this.tvNote.setTag(null);
        this.tvNoteTitle = (AppCompatTextView) bindings[24];
        this.tvNoteTitle.setTag(null);
        this.clPlanBox = (ConstraintLayout) bindings[5];
        this.clPlanBox.setTag(null);
        this.flPremium = (FrameLayout) bindings[7];
        this.flPremium.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMonthPrice.setTag(null);
        this.tvRestore.setTag(null);
        this.tvStandardPrivileges.setTag(null);
        this.tvToolbarTitle.setTag(null);
        this.tvYearly.setTag(null);
        this.tvYearlyPrice.setTag(null);
        // Stores this binding on the root view, then invalidateAll sets bit 0x10 and schedules the
        // first full pass.
        setRootTag(root);
        invalidateAll();
    }

    // Listener Stub Implementations
    public static class RestoreClickListener implements android.view.View.OnClickListener{
        /**
         * onClick dereferences this without a check; executeBindings attaches the adapter to a
         * view only after giving it a non-null value.
         */
        private SubscribeListener value;
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through unchanged.
            this.value.onRestoreClicked(arg0); 
        }
        /**
         * Returns this for a non-null value and null otherwise, so a caller that attached the
         * result would set no handler for a null listener.
         */
        public RestoreClickListener setValue(SubscribeListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as RestoreClickListener, but forwards to onMonthlyClicked.
     */
    public static class MonthlyClickListener implements android.view.View.OnClickListener{
        private SubscribeListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onMonthlyClicked(arg0); 
        }
        public MonthlyClickListener setValue(SubscribeListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as RestoreClickListener, but forwards to onLoginClicked.
     */
    public static class LoginClickListener implements android.view.View.OnClickListener{
        private SubscribeListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onLoginClicked(arg0); 
        }
        public LoginClickListener setValue(SubscribeListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as RestoreClickListener, but forwards to onSubscribeClicked.
     */
    public static class SubscribeClickListener implements android.view.View.OnClickListener{
        private SubscribeListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSubscribeClicked(arg0); 
        }
        public SubscribeClickListener setValue(SubscribeListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as RestoreClickListener, but forwards to onArrowClicked.
     */
    public static class ArrowClickListener implements android.view.View.OnClickListener{
        private SubscribeListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onArrowClicked(arg0); 
        }
        public ArrowClickListener setValue(SubscribeListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same shape as RestoreClickListener, but forwards to onYearlyClicked.
     */
    public static class YearlyClickListener implements android.view.View.OnClickListener{
        private SubscribeListener value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onYearlyClicked(arg0); 
        }
        public YearlyClickListener setValue(SubscribeListener value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}

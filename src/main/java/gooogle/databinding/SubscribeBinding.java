/*
 * Binds a subscription screen's views to two variables, a SubscribeListener for clicks and a
 * SubscribeTheme for colors and drawables, and drives two included layouts. The constructor maps
 * the inflated view tree into 38 slots and passes the typed views to FragmentSubscribeBinding.
 * Each setter records which variable changed as a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits, wires the click stubs when the listener or
 * full-refresh bit is set, applies theme values when the theme or full-refresh bit is set, and
 * finally runs the included bindings. The nested stub classes each forward a click to one
 * SubscribeListener method.
 */
package gooogle.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;
import gooogle.subscribe.SubscribeListener;
import gooogle.subscribe.SubscribeTheme;

/**
 * Fills the view and variable fields held by its superclass, such as btnSubscribe, listener and
 * viewObject, and adds the binding logic plus views that have no superclass field.
 */
public class SubscribeBinding extends FragmentSubscribeBinding  {

    /**
     * Built once in the static block; tells mapBindings which slots hold included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 30 to 37 so mapBindings can place these views by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Click stubs created on first need in executeBindings and then reused, so each rebind
     * repoints an existing stub instead of allocating a new one.
     */
    private YearlyClickListener yearlyClickListener;
    private RestoreClickListener restoreClickListener;
    private MonthlyClickListener monthlyClickListener;
    private LoginClickListener loginClickListener;
    private SubscribeClickListener subscribeClickListener;
    private ArrowClickListener arrowClickListener;
    private BackClickListener backClickListener;
    /**
     * Views without a superclass field, kept here because executeBindings sets their background or
     * text color.
     */
    @NonNull
    private final FrameLayout flRoot;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final FrameLayout flMonth;
    @NonNull
    private final AppCompatTextView tvMonthSubtext;
    @NonNull
    private final FrameLayout flYearly;
    @NonNull
    private final AppCompatTextView tvYearlySubtext;
    @NonNull
    private final AppCompatTextView tvPlanTitle;
    @NonNull
    private final LinearLayout llNote;
    @NonNull
    private final AppCompatTextView tvNote;
    @NonNull
    private final AppCompatTextView tvNoteSubtext;
    @NonNull
    private final LinearLayout llPlans;
    /**
     * Pending-change bits: 0x1 and 0x2 for changes reported by the two included bindings, 0x4 for
     * the listener, 0x8 for the theme, 0x10 for a full refresh. Starts with all bits set and is
     * overwritten by invalidateAll in the constructor; every access is under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    static {
        // 38 is the number of slots, indices 0 to 37, and must equal the count passed to
        // mapBindings in the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(38);
        // The view in slot 6, llPlans, hosts two included layouts bound into slots 28 and 29;
        // names, slots and layout resources are parallel arrays and must stay in the same order.
        sIncludes.setIncludes(6, new String[] {"layout_subscribe_header_landscape", "layout_standard_privileges"}, new int[] {28, 29}, new int[] {R.layout.layout_subscribe_header_landscape, R.layout.layout_standard_privileges});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewRedLine, 30);
        sViewsWithIds.put(R.id.ivMonthCheckBox, 31);
        sViewsWithIds.put(R.id.tvMonthHeader, 32);
        sViewsWithIds.put(R.id.ivYearlyCheckBox, 33);
        sViewsWithIds.put(R.id.tvYearlyHeader, 34);
        sViewsWithIds.put(R.id.tvTnC, 35);
        sViewsWithIds.put(R.id.flLoading, 36);
        sViewsWithIds.put(R.id.pbLoader, 37);
    }

    public SubscribeBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into an Object array indexed by slot, which the private
        // constructor then casts to each view's type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private SubscribeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching localFieldId 0 and 1 in
        // onFieldChange. Arguments given as null are superclass views this layout does not supply,
        // so those superclass fields stay null.
        super(bindingComponent, root, 2
            , (AppCompatButton) bindings[21]
            , (CardView) bindings[9]
            , (CardView) bindings[15]
            , (FrameLayout) bindings[36]
            , null
            , null
            , null
            , null
            , (ImageButton) bindings[3]
            , (ImageView) bindings[24]
            , (ImageView) bindings[31]
            , (ImageView) bindings[33]
            , (SubscribeHeaderLandscapeBinding) bindings[28]
            , (StandardPrivilegesBinding) bindings[29]
            , (RelativeLayout) bindings[2]
            , (LinearLayout) bindings[12]
            , null
            , (LinearLayout) bindings[18]
            , (ProgressBar) bindings[37]
            , (AppCompatTextView) bindings[8]
            , null
            , (AppCompatTextView) bindings[22]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[32]
            , (AppCompatTextView) bindings[13]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) null
            , (AppCompatTextView) bindings[35]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[34]
            , (AppCompatTextView) bindings[19]
            , (View) bindings[30]
            );
        // Clears the tag on each bound view once mapping has found it.
        this.btnSubscribe.setTag(null);
        this.cvMonth.setTag(null);
        this.cvYearly.setTag(null);
        this.ibBack.setTag(null);
        this.ivArrow.setTag(null);
        // Marks both included bindings as contained in this one.
        setContainedBinding(this.layoutHeaderLandscape);
        setContainedBinding(this.layoutStandardPrivileges);
        this.layoutToolbar.setTag(null);
        this.llMonthPrice.setTag(null);
        this.llYearlyPrice.setTag(null);
        // These fields belong to this class, so they are set after super returns; each slot number
        // must match the layout mapping.
        this.flRoot = (FrameLayout) bindings[0];
        this.flRoot.setTag(null);
        this.llRoot = (LinearLayout) bindings[1];
        this.llRoot.setTag(null);
        this.flMonth = (FrameLayout) bindings[10];
        this.flMonth.setTag(null);
        this.tvMonthSubtext = (AppCompatTextView) bindings[14];
        this.tvMonthSubtext.setTag(null);
        this.flYearly = (FrameLayout) bindings[16];
        this.flYearly.setTag(null);
        this.tvYearlySubtext = (AppCompatTextView) bindings[20];
        this.tvYearlySubtext.setTag(null);
        this.tvPlanTitle = (AppCompatTextView) bindings[23];
        this.tvPlanTitle.setTag(null);
        this.llNote = (LinearLayout) bindings[25];
        this.llNote.setTag(null);
        this.tvNote = (AppCompatTextView) bindings[26];
        this.tvNote.setTag(null);
        this.tvNoteSubtext = (AppCompatTextView) bindings[27];
        this.tvNoteSubtext.setTag(null);
        this.llPlans = (LinearLayout) bindings[6];
        this.llPlans.setTag(null);
        this.plansHeader.setTag(null);
        this.tvLogin.setTag(null);
        this.tvMonth.setTag(null);
        this.tvMonthPrice.setTag(null);
        this.tvRestore.setTag(null);
        this.tvToolbarTitle.setTag(null);
        this.tvTopMessage.setTag(null);
        this.tvYearly.setTag(null);
        this.tvYearlyPrice.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first full bind, so listeners and theme values are applied even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x10 alone matches both the 0x14 listener mask and the 0x18
        // theme mask in executeBindings, so every section runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // Passes the full refresh down to both included layouts before asking for a rebind.
        this.layoutHeaderLandscape.invalidateAll();
        this.layoutStandardPrivileges.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own bits are read under the lock; any nonzero bit, or pending work in either included
        // binding, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.layoutHeaderLandscape.hasPendingBindings()) {
            return true;
        }
        if (this.layoutStandardPrivileges.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutHeaderLandscape.setLifecycleOwner(lifecycleOwner);
        this.layoutStandardPrivileges.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutStandardPrivileges((StandardPrivilegesBinding) object, fieldId);
            case 1 :
                return onChangeLayoutHeaderLandscape((SubscribeHeaderLandscapeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutStandardPrivileges(StandardPrivilegesBinding LayoutStandardPrivileges, int fieldId) {
        // Only fieldId 0 sets bit 0x1; other field ids return false and are ignored. Bit 0x1
        // matches neither the 0x14 nor the 0x18 mask, so the resulting pass only runs the included
        // bindings at the end of executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutHeaderLandscape(SubscribeHeaderLandscapeBinding LayoutHeaderLandscape, int fieldId) {
        // Same rule as the privileges handler, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setListener(@Nullable SubscribeListener Listener) {
        // Writes the superclass field, marks bit 0x4, notifies observers of property 1 and
        // schedules executeBindings. Example: with only 0x4 set, 0x4 & 0x14 = 0x4 so click
        // listeners are rebound, while 0x4 & 0x18 = 0 so theme values are not reapplied. A null
        // listener leaves every local stub null, so each clickable view gets a null click
        // listener.
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewObject(@Nullable SubscribeTheme ViewObject) {
        // Same pattern with bit 0x8: 0x8 & 0x18 is nonzero so theme values are reapplied, while
        // 0x8 & 0x14 is zero so click listeners are left as they are.
        this.viewObject = ViewObject;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits for a later pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once, so the whole pass works from one snapshot even if a setter
        // runs meanwhile.
        SubscribeListener listener = this.listener;
        // The null and 0 defaults below are what the views receive when the matching variable is
        // null.
        SubscribeClickListener listenerOnSubscribeClickedAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        int viewObjectMainTextColor = 0;
        SubscribeTheme viewObject = this.viewObject;
        RestoreClickListener listenerOnRestoreClickedAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        MonthlyClickListener listenerOnMonthlyClickedAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        android.graphics.drawable.Drawable viewObjectNoteBg = null;
        android.graphics.drawable.Drawable viewObjectBackButton = null;
        YearlyClickListener listenerOnYearlyClickedAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        int viewObjectBgColor = 0;
        int viewObjectSubTextColor = 0;
        android.graphics.drawable.Drawable viewObjectPremiumPlanBg = null;
        android.graphics.drawable.Drawable viewObjectPricePremiumBg = null;
        LoginClickListener listenerOnLoginClickedAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        BackClickListener listenerOnBackClickedAndroidViewViewAndroidViewViewOnClickListenerNull = null;
        int viewObjectNoteTextColor = 0;
        int viewObjectToolbarBg = 0;
        ArrowClickListener listenerOnArrowClickedAndroidViewViewAndroidViewViewOnClickListenerNull = null;

        // Runs on a listener change or full refresh, and only for a non-null listener. Each stub
        // is created once, pointed at the current listener, and setValue returns the stub itself
        // because the listener is non-null here.
        if ((((dirtyFlags & 0x14L) != 0) && (listener != null))) {

                if (this.restoreClickListener == null) {
                    this.restoreClickListener = new RestoreClickListener();
                }
                listenerOnRestoreClickedAndroidViewViewAndroidViewViewOnClickListenerNull = this.restoreClickListener.setValue(listener);

                if (this.monthlyClickListener == null) {
                    this.monthlyClickListener = new MonthlyClickListener();
                }
                listenerOnMonthlyClickedAndroidViewViewAndroidViewViewOnClickListenerNull = this.monthlyClickListener.setValue(listener);

                if (this.loginClickListener == null) {
                    this.loginClickListener = new LoginClickListener();
                }
                listenerOnLoginClickedAndroidViewViewAndroidViewViewOnClickListenerNull = this.loginClickListener.setValue(listener);

                if (this.subscribeClickListener == null) {
                    this.subscribeClickListener = new SubscribeClickListener();
                }
                listenerOnSubscribeClickedAndroidViewViewAndroidViewViewOnClickListenerNull = this.subscribeClickListener.setValue(listener);

                if (this.arrowClickListener == null) {
                    this.arrowClickListener = new ArrowClickListener();
                }
                listenerOnArrowClickedAndroidViewViewAndroidViewViewOnClickListenerNull = this.arrowClickListener.setValue(listener);

                if (this.backClickListener == null) {
                    this.backClickListener = new BackClickListener();
                }
                listenerOnBackClickedAndroidViewViewAndroidViewViewOnClickListenerNull = this.backClickListener.setValue(listener);

                if (this.yearlyClickListener == null) {
                    this.yearlyClickListener = new YearlyClickListener();
                }
                listenerOnYearlyClickedAndroidViewViewAndroidViewViewOnClickListenerNull = this.yearlyClickListener.setValue(listener);
        }
        // Reads every theme value up front; with a null theme the colors stay 0 and the drawables
        // stay null, and those values are applied below as they are.
        if ((dirtyFlags & 0x18L) != 0) {
            if (viewObject != null) {
                viewObjectMainTextColor = viewObject.getMainTextColor();
                viewObjectBgColor = viewObject.getBgColor();
                viewObjectNoteTextColor = viewObject.getNoteTextColor();
                viewObjectBackButton = viewObject.getBackButton();
                viewObjectNoteBg = viewObject.getNoteBg();
                viewObjectPremiumPlanBg = viewObject.getPremiumPlanBg();
                viewObjectPricePremiumBg = viewObject.getPricePremiumBg();
                viewObjectSubTextColor = viewObject.getSubTextColor();
                viewObjectToolbarBg = viewObject.getToolbarBg();
            }
        }
        // Runs even when the listener is null, in which case the locals are still null and every
        // click handler is cleared.
        if ((dirtyFlags & 0x14L) != 0) {
            this.btnSubscribe.setOnClickListener(listenerOnSubscribeClickedAndroidViewViewAndroidViewViewOnClickListenerNull);
            this.cvMonth.setOnClickListener(listenerOnMonthlyClickedAndroidViewViewAndroidViewViewOnClickListenerNull);
            this.cvYearly.setOnClickListener(listenerOnYearlyClickedAndroidViewViewAndroidViewViewOnClickListenerNull);
            this.ibBack.setOnClickListener(listenerOnBackClickedAndroidViewViewAndroidViewViewOnClickListenerNull);
            this.ivArrow.setOnClickListener(listenerOnArrowClickedAndroidViewViewAndroidViewViewOnClickListenerNull);
            this.tvLogin.setOnClickListener(listenerOnLoginClickedAndroidViewViewAndroidViewViewOnClickListenerNull);
            this.tvRestore.setOnClickListener(listenerOnRestoreClickedAndroidViewViewAndroidViewViewOnClickListenerNull);
        }
        // Also hands the theme to both included layouts, so they restyle in the same pass.
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ibBack, viewObjectBackButton);
            this.layoutHeaderLandscape.setViewObject(viewObject);
            this.layoutStandardPrivileges.setViewObject(viewObject);
            // Toolbar and root colors arrive as ints, so they are wrapped into drawables before
            // setBackground; the other backgrounds already come from the theme as drawables.
            ViewBindingAdapter.setBackground(this.layoutToolbar, androidx.databinding.adapters.Converters.convertColorToDrawable(viewObjectToolbarBg));
            ViewBindingAdapter.setBackground(this.llMonthPrice, viewObjectPricePremiumBg);
            ViewBindingAdapter.setBackground(this.llYearlyPrice, viewObjectPricePremiumBg);
            ViewBindingAdapter.setBackground(this.llRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(viewObjectBgColor));
            ViewBindingAdapter.setBackground(this.flMonth, viewObjectPremiumPlanBg);
            this.tvMonthSubtext.setTextColor(viewObjectSubTextColor);
            ViewBindingAdapter.setBackground(this.flYearly, viewObjectPremiumPlanBg);
            this.tvYearlySubtext.setTextColor(viewObjectSubTextColor);
            this.tvPlanTitle.setTextColor(viewObjectMainTextColor);
            ViewBindingAdapter.setBackground(this.llNote, viewObjectNoteBg);
            this.tvNote.setTextColor(viewObjectNoteTextColor);
            this.tvNoteSubtext.setTextColor(viewObjectNoteTextColor);
            this.plansHeader.setTextColor(viewObjectMainTextColor);
            this.tvLogin.setTextColor(viewObjectSubTextColor);
            this.tvMonth.setTextColor(viewObjectMainTextColor);
            this.tvMonthPrice.setTextColor(viewObjectMainTextColor);
            this.tvRestore.setTextColor(viewObjectMainTextColor);
            this.tvToolbarTitle.setTextColor(viewObjectMainTextColor);
            this.tvTopMessage.setTextColor(viewObjectMainTextColor);
            this.tvYearly.setTextColor(viewObjectMainTextColor);
            this.tvYearlyPrice.setTextColor(viewObjectMainTextColor);
        }
        // Runs on every pass, after the included layouts got the theme above, so changes they
        // reported through bit 0x1 or 0x2 are applied here.
        ViewDataBinding.executeBindingsOn(this.layoutHeaderLandscape);
        ViewDataBinding.executeBindingsOn(this.layoutStandardPrivileges);
    }
    // Listener Stub Implementations
    public static class SubscribeClickListener implements View.OnClickListener{
        /**
         * Target of the click; installed on btnSubscribe and forwarded to onSubscribeClicked.
         */
        private SubscribeListener listener;

        /**
         * Returns null for a null listener so the result can go straight to setOnClickListener and
         * clear the handler; otherwise returns this stub.
         */
        public SubscribeClickListener setValue(SubscribeListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // No null check is needed: within this class a stub reaches a view only when setValue
            // was given a non-null listener.
            this.listener.onSubscribeClicked(arg0);
        }
    }
    /**
     * Same shape as SubscribeClickListener; installed on cvMonth and forwards to onMonthlyClicked.
     */
    public static class MonthlyClickListener implements View.OnClickListener{
        private SubscribeListener listener;

        public MonthlyClickListener setValue(SubscribeListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onMonthlyClicked(arg0);
        }
    }
    /**
     * Same shape; installed on cvYearly and forwards to onYearlyClicked.
     */
    public static class YearlyClickListener implements View.OnClickListener{
        private SubscribeListener listener;

        public YearlyClickListener setValue(SubscribeListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onYearlyClicked(arg0);
        }
    }
    /**
     * Same shape; installed on tvLogin and forwards to onLoginClicked.
     */
    public static class LoginClickListener implements View.OnClickListener{
        private SubscribeListener listener;

        public LoginClickListener setValue(SubscribeListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onLoginClicked(arg0);
        }
    }
    /**
     * Same shape; installed on tvRestore and forwards to onRestoreClicked.
     */
    public static class RestoreClickListener implements View.OnClickListener{
        private SubscribeListener listener;

        public RestoreClickListener setValue(SubscribeListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onRestoreClicked(arg0);
        }
    }
    /**
     * Same shape; installed on ivArrow and forwards to onArrowClicked.
     */
    public static class ArrowClickListener implements View.OnClickListener{
        private SubscribeListener listener;

        public ArrowClickListener setValue(SubscribeListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onArrowClicked(arg0);
        }
    }
    /**
     * Same shape; installed on ibBack and forwards to onBackClicked.
     */
    public static class BackClickListener implements View.OnClickListener{
        private SubscribeListener listener;

        public BackClickListener setValue(SubscribeListener listener) {
            this.listener = listener;
            return listener == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.listener.onBackClicked(arg0);
        }
    }

}

/*
 * Drives the tablet profile screen, a side menu of text buttons. Each click logs an analytics
 * event, then switches a ProfileViewPager to a fixed page index, opens a web page or the store
 * listing, or starts another activity. An AccountContract presenter supplies the current user,
 * paywall type and custom-link config. onResume runs setupViews, applyTheme and updateGiveAway in
 * that order, so paywallType is cached before the give-away visibility check reads it. A web-view
 * result sets pendingSubscriptionInfo, which the next setupViews turns into a jump to the
 * subscription-info page, and a sticky ShowSubscriptionEvent, received only between onStart and
 * onStop, jumps to the subscribe page.
 */
package com.veltabex.thestarmobile.ui.profile.tablet;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.AppConstants;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ProfileCustomLink;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.ui.base.WebViewActivity;
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.account.AccountContract;
import gooogle.account.AccountPresenter;
import gooogle.account.ThemeUtils;
import gooogle.adapter.ProfilePagerAdapter;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.ViewStyleUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import gooogle.customtabs.CustomTabsHelper;
import gooogle.customtabs.CustomTabsOptions;
import gooogle.events.ShowSubscriptionEvent;
import gooogle.migration.AppStore;
import gooogle.navigation.BottomNavHelper;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileTabletFragment extends BaseFragment implements AccountContract.View {
    /**
     * Compared with the current user's type in isGiveAwayVisibleForUser; only an exact match
     * counts, and only when paywallType is at least 2.
     */
    private static final String USER_TYPE_PREMIUM = "PREMIUM";
    /**
     * Static, so the URL written by updateGiveAway is shared by every instance and kept after this
     * fragment is destroyed; ocGiveaway reads it. It keeps this initial value until updateGiveAway
     * finds an enabled link that is visible for the user.
     */
    private static String giveAwayUrl = "https://www.dailynews.example/";
    /**
     * Request code used by openWebView. onActivityResult reacts only to this code, so the login
     * started with code 0 is ignored there and the screen refreshes through onResume instead.
     */
    private static final int REQUEST_CODE_WEB_VIEW = 222;
    /**
     * Assigned only in setPresenter; every method that calls it assumes that has happened,
     * starting with presenter.start() in onCreateView.
     */
    private AccountContract.Presenter presenter;
    @BindView(R.id.rlUserProfileLayout)
    RelativeLayout rlUserProfileLayout;
    @BindView(R.id.llLoginBtnlayout)
    LinearLayout llLoginBtnlayout;
    @BindView(R.id.tvCopyright)
    TextView tvCopyright;
    @BindView(R.id.tvVisitUs)
    TextView tvVisitUs;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvChangePassword)
    TextView tvChangePassword;
    @BindView(R.id.tvGiveaway)
    TextView tvGiveAway;
    @BindView(R.id.tvReview)
    TextView tvReview;
    @BindView(R.id.tvContactUsBtn)
    TextView tvContactUsBtn;
    @BindView(R.id.tvLoginBtn)
    TextView tvLoginBtn;
    @BindView(R.id.tvLogoutBtn)
    TextView tvLogoutBtn;
    @BindView(R.id.vpProfile)
    ProfileViewPager vpProfile;
    @BindView(R.id.tvSubscribe)
    TextView tvSubscribe;
    @BindView(R.id.tvEditNewsFeed)
    TextView tvEditNewsFeed;
    @BindView(R.id.tvSettingsBtn)
    TextView tvSettingsBtn;
    @BindView(R.id.tvTerms)
    TextView tvTerms;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;
    @BindView(R.id.tvFaq)
    TextView tvFaq;
    @BindView(R.id.tvSubscriptionInfo)
    TextView tvSubscriptionInfo;
    @BindView(R.id.tvTransactionHistory)
    TextView tvTransactionHistory;
    @BindView(R.id.tvBillingInfo)
    TextView tvBillingInfo;
    @BindView(R.id.tvManageLogin)
    TextView tvManageLogin;
    @BindView(R.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.rlProfileContainer)
    RelativeLayout rlProfileContainer;
    private ProfilePagerAdapter pagerAdapter;
    private Unbinder unbinder;
    /**
     * Cached from the presenter's override status at the start of setupViews. A value of 2 or more
     * turns on the subscription, billing and history entries for a logged-in user and selects the
     * subscriber rule for the give-away link.
     */
    private int paywallType;
    /**
     * Set when the web view opened by openWebView returns RESULT_OK. The next setupViews with a
     * logged-in user then opens the subscription-info page, and ocSubscriptionInfo clears it so it
     * fires once.
     */
    boolean pendingSubscriptionInfo = false;
    /**
     * Refreshed by updateGiveAway on each onResume and may be null; the give-away button is hidden
     * in that case, and ocGiveaway, which dereferences it, relies on the button being shown only
     * when it is set.
     */
    private ProfileCustomLink profileCustomLink;

    /**
     * Picks one of three visibility flags by user state. No user or no user type uses the
     * anonymous flag; paywallType of 2 or more with a user type equal to USER_TYPE_PREMIUM uses
     * the subscriber flag; any other logged-in user uses the registered flag. For example, a
     * premium user with paywallType 1 falls through to the registered flag. profileCustomLink must
     * be non-null, which updateGiveAway checks before calling this.
     */
    private boolean isGiveAwayVisibleForUser() {
        if (presenter.getCurrentUser() == null || presenter.getCurrentUser().getUserType() == null) {
            return profileCustomLink.getCustomLinkUrlVisibilityList().isAnonymous();
        } else if (paywallType >= 2 && USER_TYPE_PREMIUM.equals(presenter.getCurrentUser().getUserType())) {
            return profileCustomLink.getCustomLinkUrlVisibilityList().isSubscriber();
        } else {
            return profileCustomLink.getCustomLinkUrlVisibilityList().isRegistered();
        }
    }

    @OnClick(R.id.rlUserProfileLayout)
    public void ocUserProfile() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_manage_profile));
        // Page 0 is selected without a scroll animation; every menu button here switches pages the
        // same way, with smooth scroll off.
        vpProfile.setCurrentItem(0, false);
    }

    @OnClick(R.id.tvChangePassword)
    public void ocChangePassword() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_change_password));
        // When the presenter reports a null provider, the password is not changed in place. The
        // dialog's only button logs the user out and starts login again instead of opening page 1.
        if (presenter.checkNullProvider()) {
            final AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
            alertDialog.setTitle("Updating User");
            alertDialog.setMessage("Please login again to change password");

            // set the alert dialog button
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.close), (dialogInterface, which) -> {
                dismissAndLogout(alertDialog, dialogInterface, which);
            });
            alertDialog.show();
        } else {
            vpProfile.setCurrentItem(1, false);
        }
    }

    @OnClick(R.id.tvManageLogin)
    public void ocManageLogin() {
        // If the fragment is detached, the click does nothing.
        if (getActivity() != null) {
            vpProfile.setCurrentItem(2, false);
        }
    }

    /**
     * Dismisses the dialog first, then asks the presenter to log out and log in again; the
     * dialog-callback arguments are not used.
     */
    private void dismissAndLogout(AlertDialog alertDialog, DialogInterface dialogInterface, int i) {
        alertDialog.dismiss();
        presenter.logoutAndLoginUser();
    }

    @OnClick(R.id.tvGiveaway)
    public void ocGiveaway() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_giveaway));
        // Opens the give-away page in the in-app web view with the current giveAwayUrl and the
        // bottom-strap settings from profileCustomLink. The three bottom-strap flags are passed as
        // separate extras, one per user state, rather than resolved here the way
        // isGiveAwayVisibleForUser resolves them for the button.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("urlToLoad", giveAwayUrl);
        intent.putExtra("isGiveAwayLink", true);
        intent.putExtra("isBottomStrapEnabled", profileCustomLink.isBottomStrapEnabled());
        intent.putExtra("bottomStrapCopy", profileCustomLink.getBottomstrapCopy());
        intent.putExtra("isSubsEnabled", profileCustomLink.getCustomLinkBottomStrapVisibilityList().isSubscriber());
        intent.putExtra("isRegEnabled", profileCustomLink.getCustomLinkBottomStrapVisibilityList().isRegistered());
        intent.putExtra("isAnonEnabled", profileCustomLink.getCustomLinkBottomStrapVisibilityList().isAnonymous());
        startActivity(intent);
    }

    @OnClick(R.id.tvReview)
    public void ocReview() {
        // Tries the store app's listing first; if no activity handles that intent, the
        // ActivityNotFoundException branch opens the same listing in a browser.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.veltabex.thestarmobile")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.veltabex.thestarmobile")));
        }
    }

    @OnClick(R.id.tvContactUsBtn)
    public void ocContactUs() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_screenname_contact_supp));
        // Contact support is page 11, the highest index this class selects.
        vpProfile.setCurrentItem(11, false);
    }

    @OnClick(R.id.tvLoginBtn)
    public void ocLogin() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_login));
        // Request code 0 is not handled in onActivityResult, so the logged-in layout appears only
        // when setupViews runs on the next onResume.
        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("isReturnToPrev", true);
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.tvLogoutBtn)
    public void ocLogout() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_logout));
        // The dialog is built on the activity, so it is skipped entirely when the fragment is
        // detached or the activity is finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            final AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
            alertDialog.setTitle(R.string.alert_logout);
            alertDialog.setMessage(getString(R.string.logout_message));

            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.continue_button), (dialogInterface, which) -> {
                onLogoutConfirmed(dialogInterface, which);
            });
            alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel_button), (dialogInterface, which) -> {
                onLogoutCancelled(dialogInterface, which);
            });
            alertDialog.show();
        }
    }

    @OnClick(R.id.tvSubscribe)
    public void ocSubscribe() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_subscription));
        // Page 3 is also reached from onShowSubscriptionEvent when its event asks to show.
        vpProfile.setCurrentItem(3, false);
    }

    @OnClick(R.id.tvEditNewsFeed)
    public void ocEditNewsFeed() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_edit_news_feed));
        // Logged-in users get page 8. Anonymous users instead get a call-to-action dialog
        // activity, tagged with the welcome-popup analytics label.
        if (presenter.getCurrentUser() != null) {
            if (getActivity() != null) {
                vpProfile.setCurrentItem(8, false);
            }
        } else {
            CTADialogActivity.start(getContext(), getString(R.string.ga360_itemlist_welcome_popup_from_edit_news_feed));
        }
    }

    /**
     * Only forwards to presenter.logoutUser with this fragment as the view; no views change here.
     */
    private void onLogoutConfirmed(DialogInterface dialogInterface, int id) {
        presenter.logoutUser(this);
    }

    /**
     * Static because it needs nothing but the dialog; cancelling closes it and leaves the session
     * as it was.
     */
    private static void onLogoutCancelled(DialogInterface dialogInterface, int id) {
        dialogInterface.cancel();
    }

    @OnClick(R.id.tvSettingsBtn)
    public void ocSettings() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_itemlist_settings));
        vpProfile.setCurrentItem(9, false);
    }

    @OnClick(R.id.tvTerms)
    public void ocTerms() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_tnc));
        // Terms, privacy, FAQ and visit-us links go through openUrl to an external handler, not
        // the in-app web view used for the give-away page.
        openUrl("https://www.dailynews.example/terms/");
    }

    @OnClick(R.id.tvPrivacy)
    public void ocPrivacy() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_privacy_policy));
        openUrl("https://www.dailynews.example/privacy/");
    }

    @OnClick(R.id.tvFaq)
    public void ocFaq() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_faq));
        openUrl("https://www.dailynews.example/FAQs/");
    }

    @OnClick(R.id.tvSubscriptionInfo)
    public void ocSubscriptionInfo() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_subscription_info));
        // Cleared here, so a pending request from openWebView is consumed once, whether a tap or
        // setupViews triggered this.
        pendingSubscriptionInfo = false;
        if (getActivity() != null)
            vpProfile.setCurrentItem(4, false);
    }

    @OnClick(R.id.tvTransactionHistory)
    public void ocTransactionHistory() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_transaction_history));
        if (getActivity() != null)
            vpProfile.setCurrentItem(5, false);
    }

    @OnClick(R.id.tvBillingInfo)
    public void ocBillingInfo() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_billing_info));
        if (getActivity() != null)
            vpProfile.setCurrentItem(7, false);
    }

    /**
     * Called from outside the menu. The statement and tax ids are stored in the adapter and the
     * adapter is notified before page 6 is selected, so the pager rebuilds with the new ids before
     * the switch.
     */
    public void ocTransactionTaxInvoice(String statementId, String taxId) {
        pagerAdapter.setTaxDetails(statementId, taxId);
        vpProfile.getAdapter().notifyDataSetChanged();
        vpProfile.setCurrentItem(6, false);
    }

    @OnClick(R.id.tvVisitUs)
    public void ocVisitUs() {
        openUrl("https://www.dailynews.example");
    }

    /**
     * Plain ACTION_VIEW intent for an absolute URL; the system chooses the app that handles it.
     */
    private void openUrl(String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        startActivity(intent);
    }

    /**
     * The result comes back to onActivityResult under REQUEST_CODE_WEB_VIEW, and a RESULT_OK there
     * queues the subscription-info page for the next setupViews.
     */
    public void openWebView(String url) {
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("urlToLoad", url);
        intent.putExtra("isShowMenu", true);
        intent.putExtra("isFromSubscriptionHistory", true);
        startActivityForResult(intent, REQUEST_CODE_WEB_VIEW);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The theme is set before inflating and binding. ButterKnife.bind fills every @BindView
        // field, so nothing below may touch a view before that call.
        AppUtils.setTheme(getContext());
        View view = inflater.inflate(R.layout.fragment_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The new presenter is not stored from this expression. The field must be filled through
        // setPresenter by the time start() runs on the next line, or that call throws a
        // NullPointerException.
        new AccountPresenter(this, getContext());
        presenter.start();
        // Pages are held by the child fragment manager, so they follow this fragment's lifecycle.
        pagerAdapter = new ProfilePagerAdapter(getChildFragmentManager());
        pagerAdapter.setIconBackGone(true);
        vpProfile.setAdapter(pagerAdapter);
        // Page 8 is the initial page; setupViews in onResume then picks 4, 8 or 9, depending on
        // login state and the pending flag.
        vpProfile.setCurrentItem(8, false);
        return view;
    }

    /**
     * Re-runs the onResume refresh directly, including super.onResume, then forces the settings
     * page, overriding the page setupViews chose.
     */
    public void refreshFragment() {
        onResume();
        ocSettings();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter stays null if setPresenter never ran before destruction.
        if (presenter != null) {
            presenter.end();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; view fields must not be used after this until
        // onCreateView binds again.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the billing-flow flag is set, the whole refresh is skipped and views, theme and
        // give-away keep their previous state. setupViews must run before updateGiveAway because
        // it caches paywallType.
        if (!AppConstants.BillingConstants.isGoogleBillingFlow) {
            AppUtils.setTheme(getContext());
            setupViews(false);
            applyTheme();
            updateGiveAway();
        }
    }

    /**
     * Sticky, so an event posted while this fragment was not registered is delivered as soon as
     * onStart registers it. It is removed after handling so the next onStart does not replay it.
     * An event whose show flag is false is consumed without switching pages.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onShowSubscriptionEvent(ShowSubscriptionEvent event) {
        if (event.show) {
            ocSubscribe();
        }
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with the unregister in onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsTracker.trackScreenNameGA360(getContext(), getString(R.string.ga360_screenname_profile));
        tvCopyright.setText(String.format(getString(R.string.profile_copyright), Calendar.getInstance().get(Calendar.YEAR)));
    }

    /**
     * Reloads the custom link on each resume. The button is shown only when the link exists, its
     * custom URL is enabled and the flag for the user's state is true; in that case its label and
     * the static giveAwayUrl are updated. Otherwise the button is hidden and giveAwayUrl keeps its
     * last value.
     */
    private void updateGiveAway() {
        profileCustomLink = presenter.getProfileCustomLink();
        if (profileCustomLink != null) {
            boolean isVisibleForUser = isGiveAwayVisibleForUser();
            if (profileCustomLink.isCustomUrlEnabled() && isVisibleForUser) {
                tvGiveAway.setVisibility(View.VISIBLE);
                if (AppUtils.isTablet(getContext())) {
                    // On tablets the label gets three leading spaces; on phones the label is used
                    // as given.
                    tvGiveAway.setText("   " + profileCustomLink.getCustomUrlCopy());
                } else {
                    tvGiveAway.setText(profileCustomLink.getCustomUrlCopy());
                }
                giveAwayUrl = profileCustomLink.getCustomUrl();
            } else {
                tvGiveAway.setVisibility(View.GONE);
            }
        } else {
            tvGiveAway.setVisibility(View.GONE);
        }
    }

    /**
     * Recolours the container, toolbar, menu buttons and user card for night or day mode, and does
     * nothing when detached. The user-card colours repeat those set in setupViews, so they stay
     * right in both login states when onResume calls this after setupViews.
     */
    private void applyTheme() {
        if (getContext() != null) {
            Context context = getContext();
            boolean isNightMode = AppStore.ThemePrefs.isNightMode(context);
            rlProfileContainer.setBackgroundResource(isNightMode ? R.color.nightModeBackgroundDarkGray : R.color.dayModeBackgroundColor);
            layoutToolbar.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
            setupEditNewsFeedButton(isNightMode, context);
            setupSettingsButton(isNightMode, context);
            setupContactUsButton(isNightMode, context);
            setupSubscriptionInfoButton(isNightMode, context);
            ThemeUtils.setupTermsPrivacy(getContext(), tvTerms, tvPrivacy, isNightMode);
            ThemeUtils.setupLoginLogout(getContext(), tvLoginBtn, tvLogoutBtn, isNightMode);
            ThemeUtils.setupFaq(getContext(), tvFaq, isNightMode);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvSubscribe, R.drawable.ic_subscription_profile, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvGiveAway, R.drawable.ic_giveaway, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvChangePassword, R.drawable.ic_password_profile, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvManageLogin, R.drawable.ic_manage_login, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvTransactionHistory, R.drawable.ic_transaction_history, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvBillingInfo, R.drawable.ic_bill, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvPrivacy, R.drawable.ic_privacy, 5);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvFaq, R.drawable.ic_faq, 5);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvTerms, R.drawable.ic_tc, 5);
            rlUserProfileLayout.setBackgroundResource(!isNightMode ? R.color.colorWhite : R.color.nightModeLighterDarkGray);
            tvUsername.setTextColor(isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));
            tvEmail.setTextColor(isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));
            tvCopyright.setTextColor(isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.color_Black_60opacity));
            tvVisitUs.setTextColor(isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.color_Black_60opacity));
        }
    }

    /**
     * The four setup*Button helpers differ only in target view and icon. Background and text
     * colour follow the mode, and the icon goes on the left at its intrinsic size.
     */
    private void setupEditNewsFeedButton(boolean isNightMode, Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_edit_menu);
        tvEditNewsFeed.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        tvEditNewsFeed.setTextColor(isNightMode ? context.getResources().getColor(R.color.colorWhite) : context.getResources().getColor(R.color.colorBlack));
        tvEditNewsFeed.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void setupSettingsButton(boolean isNightMode, Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_settings);
        tvSettingsBtn.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        tvSettingsBtn.setTextColor(isNightMode ? context.getResources().getColor(R.color.colorWhite) : context.getResources().getColor(R.color.colorBlack));
        tvSettingsBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void setupContactUsButton(boolean isNightMode, Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_contact_us);
        tvContactUsBtn.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        tvContactUsBtn.setTextColor(isNightMode ? context.getResources().getColor(R.color.colorWhite) : context.getResources().getColor(R.color.colorBlack));
        tvContactUsBtn.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    private void setupSubscriptionInfoButton(boolean isNightMode, Context context) {
        Drawable drawable = context.getResources().getDrawable(R.drawable.ic_subscription_history);
        tvSubscriptionInfo.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        tvSubscriptionInfo.setTextColor(isNightMode ? context.getResources().getColor(R.color.colorWhite) : context.getResources().getColor(R.color.colorBlack));
        tvSubscriptionInfo.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    @Override
    public void setPresenter(AccountContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setupViews(boolean isFromLogout) {
        // Read first, because both branches below use paywallType and isGiveAwayVisibleForUser
        // later reads the cached value.
        paywallType = presenter.getOverrideStatus().getPaywallType();
        if (presenter.getCurrentUser() != null) {
            User user = presenter.getCurrentUser();
            llLoginBtnlayout.setVisibility(View.GONE);
            rlUserProfileLayout.setVisibility(View.VISIBLE);
            tvLogoutBtn.setVisibility(View.VISIBLE);
            tvChangePassword.setVisibility(View.VISIBLE);
            tvManageLogin.setVisibility(View.VISIBLE);
            tvUsername.setText(user.getName());
            tvEmail.setText(user.getEmail());
            // The paid-content entries need a paywallType of 2 or more; at 0 or 1 all four are
            // hidden, even for a logged-in user.
            tvSubscriptionInfo.setVisibility(paywallType >= 2 ? View.VISIBLE : View.GONE);
            tvTransactionHistory.setVisibility(paywallType >= 2 ? View.VISIBLE : View.GONE);
            tvBillingInfo.setVisibility(paywallType >= 2 ? View.VISIBLE : View.GONE);
            tvSubscribe.setVisibility(paywallType >= 2 ? View.VISIBLE : View.GONE);
            if (getContext() != null) {
                boolean isNightMode = AppStore.ThemePrefs.isNightMode(getContext());
                rlUserProfileLayout.setBackgroundResource(!isNightMode ? R.color.colorWhite : R.color.nightModeLighterDarkGray);
                tvUsername.setTextColor(!isNightMode ? getContext().getResources().getColor(R.color.colorBlack) : getContext().getResources().getColor(R.color.colorWhite));
                tvEmail.setTextColor(!isNightMode ? getContext().getResources().getColor(R.color.colorBlack) : getContext().getResources().getColor(R.color.colorWhite));
                tvCopyright.setTextColor(isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.color_Black_60opacity));
                tvVisitUs.setTextColor(isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.color_Black_60opacity));
            }
            // A pending request from openWebView takes precedence over the default page 8 and is
            // cleared inside ocSubscriptionInfo.
            if (pendingSubscriptionInfo) {
                ocSubscriptionInfo();
            } else {
                vpProfile.setCurrentItem(8, false);
            }

        } else {
            llLoginBtnlayout.setVisibility(View.VISIBLE);
            rlUserProfileLayout.setVisibility(View.GONE);
            tvChangePassword.setVisibility(View.GONE);
            tvManageLogin.setVisibility(View.GONE);
            tvSubscriptionInfo.setVisibility(View.GONE);
            tvTransactionHistory.setVisibility(View.GONE);
            tvBillingInfo.setVisibility(View.GONE);
            tvLogoutBtn.setVisibility(View.GONE);
            tvSubscriptionInfo.setVisibility(View.GONE);
            // Logged-out users land on the settings page. tvSubscribe stays visible at paywallType
            // 2 or more, so anonymous users can still reach page 3.
            vpProfile.setCurrentItem(9, false);
            tvSubscribe.setVisibility(paywallType < 2 ? View.GONE : View.VISIBLE);
            // On logout, the bottom navigation's fragment stack is reset through the activity's
            // fragment manager, so this path must run while the fragment is attached.
            if (isFromLogout) {
                BottomNavHelper.resetFragmentStack(getActivity().getSupportFragmentManager());
            }
        }
    }

    private void showToast(String message) {
        Toast toast = Toast.makeText(getContext(), message, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    public void showErrorMessage(final String message) {
        // Posts the toast to the UI thread, so callers on other threads can report errors; this
        // requires an attached activity.
        getActivity().runOnUiThread(() -> showToast(message));
    }

    @Override
    public void showLoading(boolean b) {

    }

    @Override
    public void startMagicLink(String consumerUrl) {
        // Opens the consumer URL in a custom tab with default options rather than in the in-app
        // web view.
        CustomTabsHelper.openCustomTab(getActivity(), Uri.parse(consumerUrl), new CustomTabsOptions());
    }
    /**
     * Page 10 is reached only through this public method; no menu button here selects it.
     */
    public void ocSettingsTextSize(){
        vpProfile.setCurrentItem(10, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the web-view result is handled, and only RESULT_OK sets the flag. The platform
        // delivers this result before onResume, so the following setupViews applies it.
        if (requestCode == REQUEST_CODE_WEB_VIEW) {
            if (Activity.RESULT_OK == resultCode) {
                pendingSubscriptionInfo = true;
            }
        }
    }
}

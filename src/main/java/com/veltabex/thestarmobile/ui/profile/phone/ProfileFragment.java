/*
 * Profile screen fragment that acts as the view side of an account presenter: it shows either a
 * login prompt or the signed-in user's name and email, and routes menu taps to navigation
 * destinations, web pages, dialogs or the presenter. The view and presenter are created together
 * on first inflation; the presenter hands itself back through setPresenter, and later methods read
 * user, paywall and custom-link state from it. On every resume, setupViews decides which rows are
 * visible, applyThemeColors paints day or night colors, and refreshGiveAwayLink shows or hides the
 * giveaway row. That order matters because the giveaway check reads the paywall level cached by
 * setupViews. Most row taps are logged to analytics before acting, and a sticky event received
 * while started can open the subscribe screen.
 */
package com.veltabex.thestarmobile.ui.profile.phone;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ProfileCustomLink;
import com.veltabex.thestarmobile.ui.base.WebViewActivity;
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity;
import com.veltabex.thestarmobile.ui.news.articlelist.ArticleListFragment;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.account.AccountContract;
import gooogle.account.AccountPresenter;
import gooogle.account.ThemeUtils;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.ViewStyleUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import gooogle.customtabs.CustomTabsHelper;
import gooogle.customtabs.CustomTabsOptions;
import gooogle.events.ShowSubscriptionEvent;
import gooogle.navigation.BottomNavHelper;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements the account view contract so the presenter can drive loading, error toasts, view
 * refresh and magic-link opening through the overridden callbacks below.
 */
public class ProfileFragment extends BaseFragment implements AccountContract.View {

    @BindView(R.id.llLoginBtnlayout)
    LinearLayout llLoginBtnlayout;
    @BindView(R.id.rlUserProfileLayout)
    RelativeLayout rlUserProfileLayout;
    @BindView(R.id.tvUsername)
    TextView tvUsername;
    @BindView(R.id.tvEmail)
    TextView tvEmail;
    @BindView(R.id.tvEditNewsFeed)
    TextView tvEditNewsFeed;
    @BindView(R.id.tvSettingsBtn)
    TextView tvSettingsBtn;
    @BindView(R.id.tvContactUsBtn)
    TextView tvContactUsBtn;
    @BindView(R.id.tvGiveaway)
    TextView tvGiveAway;
    @BindView(R.id.tvReview)
    TextView tvReview;
    @BindView(R.id.tvFaq)
    TextView tvFaq;
    @BindView(R.id.tvTerms)
    TextView tvTerms;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;
    @BindView(R.id.tvLoginBtn)
    TextView tvLoginBtn;
    @BindView(R.id.tvLogoutBtn)
    TextView tvLogoutBtn;
    @BindView(R.id.tvChangePassword)
    TextView tvChangePassword;
    @BindView(R.id.tvTitleToolbar)
    TextView tvTitleToolbar;
    @BindView(R.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.tvCopyright)
    TextView tvCopyright;
    @BindView(R.id.tvVisitUs)
    TextView tvVisitUs;
    @BindView(R.id.tvSubscribe)
    TextView tvSubscribe;
    @BindView(R.id.tvSubscriptionInfo)
    TextView tvSubscriptionInfo;
    @BindView(R.id.tvTransactionHistory)
    TextView tvTransactionHistory;
    @BindView(R.id.tvBillingInfo)
    TextView tvBillingInfo;
    @Nullable
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    /**
     * Bound as optional like progressBar; setupViews and applyThemeColors use it directly.
     */
    @Nullable
    @BindView(R.id.tvManageLogin)
    TextView tvManageLogin;

    @BindView(R.id.rlProfileContainer)
    RelativeLayout rlProfileContainer;

    /**
     * Handle returned by the ButterKnife bind call, released in onDestroyView.
     */
    private Unbinder unbinder;

    /**
     * Custom-link config read from the presenter in refreshGiveAwayLink on each resume; when it is
     * null, the giveaway row is hidden.
     */
    private ProfileCustomLink customLink;

    /**
     * Compared exactly and case-sensitively against the current user's type to pick the subscriber
     * visibility flag.
     */
    private static final String PREMIUM_USER_TYPE = "PREMIUM";

    /**
     * Paywall level cached by setupViews; a value of 2 or more enables the subscription rows and
     * the subscriber branch of the custom-link check.
     */
    private int paywallType;
    /**
     * Static, so the value is shared by all instances and survives fragment recreation; it keeps
     * its default until refreshGiveAwayLink replaces it with a custom URL, and hiding the row
     * later does not reset it.
     */
    private static String giveawayUrl = "https://www.dailynews.example/";

    /**
     * Cached inflated layout; onCreateView reuses it when it is non-null, and every navigation
     * call looks up the controller from it.
     */
    private View rootView = null;

    /**
     * Assigned through setPresenter while AccountPresenter is being constructed in onCreateView,
     * so it is null before the first onCreateView.
     */
    private AccountContract.Presenter presenter;

    @OnClick(R.id.tvChangePassword)
    public void ocChangePassword() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_change_password));

        // When checkNullProvider reports true, the user is not sent to the password screen;
        // instead a dialog asks them to log in again, and its single close button logs out and
        // restarts login through dismissAndLoginAgain. Otherwise it navigates straight to the
        // change-password destination.
        if (presenter.checkNullProvider()) {
            AlertDialog logoutAlertDialog = new AlertDialog.Builder(getContext()).create();
            logoutAlertDialog.setTitle("Updating User");
            logoutAlertDialog.setMessage("Please login again to change password");
            logoutAlertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, getResources().getString(R.string.close), ((dialog, which) -> {
                dismissAndLoginAgain(logoutAlertDialog, dialog, which);
            }));

            logoutAlertDialog.show();
        } else {
            Navigation.findNavController(rootView).navigate(R.id.action_profileFragment_to_changePasswordFragment);
        }

    }

    @OnClick(R.id.tvManageLogin)
    @Nullable
    public void onManageLogin() {
        // No analytics event is sent for this row; setupViews shows it only to logged-in users.
        Navigation.findNavController(rootView).navigate(R.id.action_profileFragment_to_manageLoginFragment);
    }

    /**
     * this method is to go to edit nsf screen
     */
    @OnClick(R.id.tvEditNewsFeed)
    public void ocEditNewsFeed() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_edit_news_feed));

        // A logged-in user goes to category editing; a guest gets the call-to-action dialog, which
        // is passed the edit-news-feed source label.
        if (presenter.getCurrentUser() != null) {
            Navigation.findNavController(rootView).navigate(R.id.action_profileFragment_to_editCategoryFragment);
        } else {
            CTADialogActivity.start(getContext(),
                    getString(R.string.ga360_itemlist_welcome_popup_from_edit_news_feed));
        }
    }

    @OnClick(R.id.tvContactUsBtn)
    public void ocContactUs() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_screenname_contact_supp));

        Navigation.findNavController(rootView).navigate(R.id.action_profileFragment_to_contactSupportFragment);
    }

    @OnClick(R.id.tvGiveaway)
    public void ocGiveaway() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_giveaway));

        // Launches the in-app web view with the current giveawayUrl plus bottom-strap settings.
        // customLink must be non-null here, which holds while the row is visible, because
        // refreshGiveAwayLink hides the row when customLink is null.
        Intent intent = new Intent(getContext(), WebViewActivity.class);
        intent.putExtra("urlToLoad", giveawayUrl);
        intent.putExtra("isGiveAwayLink", true);
        intent.putExtra("isBottomStrapEnabled", customLink.isBottomStrapEnabled());
        intent.putExtra("bottomStrapCopy", customLink.getBottomstrapCopy());
        // These three flags say which audiences (subscriber, registered, anonymous) the web view's
        // bottom strap applies to; they come from the bottom-strap list, not the URL visibility
        // list used by isCustomLinkVisibleToUser.
        intent.putExtra("isSubsEnabled", customLink.getCustomLinkBottomStrapVisibilityList().isSubscriber());
        intent.putExtra("isRegEnabled", customLink.getCustomLinkBottomStrapVisibilityList().isRegistered());
        intent.putExtra("isAnonEnabled", customLink.getCustomLinkBottomStrapVisibilityList().isAnonymous());
        startActivity(intent);
    }

    @OnClick(R.id.tvReview)
    public void ocReview() {
        // Tries the store app's market scheme first; if no activity handles it, the
        // ActivityNotFoundException branch opens the web listing instead. No analytics event is
        // logged for this row.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.veltabex.thestarmobile")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=com.veltabex.thestarmobile")));
        }
    }

    @OnClick(R.id.tvFaq)
    public void ocFaq() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_faq));

        // FAQ, terms, privacy and visit-us pages go to an external browser through
        // openExternalUrl, not the in-app web view.
        openExternalUrl("https://www.dailynews.example/FAQs/");
    }

    @OnClick(R.id.tvTerms)
    public void ocTerms() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_tnc));

        openExternalUrl("https://www.dailynews.example/terms/");
    }

    @OnClick(R.id.tvPrivacy)
    public void ocPrivacy() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_privacy_policy));

        openExternalUrl("https://www.dailynews.example/privacy/");
    }

    @OnClick(R.id.tvSettingsBtn)
    public void ocSettings() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_itemlist_settings));
        Navigation.findNavController(rootView).navigate(R.id.action_profileFragment_to_settingsFragment);
    }

    @OnClick(R.id.tvLoginBtn)
    public void ocLogin() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_login));

        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("isReturnToPrev", true);
        // Login starts for a result with request code 0. When the login activity finishes,
        // onResume runs again, so setupViews then swaps the login button for the profile block.
        startActivityForResult(intent, 0);
    }

    @OnClick(R.id.tvLogoutBtn)
    public void ocLogout() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_logout));

        // The dialog needs a live activity window, so nothing is shown once the fragment is
        // detached or the activity is finishing. Continue routes to confirmLogout, and Cancel only
        // cancels the dialog.
        if (getActivity() != null && !getActivity().isFinishing()) {
            AlertDialog logoutAlertDialog = new AlertDialog.Builder(getActivity()).create();
            logoutAlertDialog.setTitle(R.string.alert_logout);
            logoutAlertDialog.setMessage(getString(R.string.logout_message));
            logoutAlertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.continue_button), this::confirmLogout);
            logoutAlertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel_button), ProfileFragment::cancelDialog);
            logoutAlertDialog.show();
        }
    }

    @OnClick(R.id.rlUserProfileLayout)
    public void ocUserProfile() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_manage_profile));

        // The whole user-info block is the tap target for managing the profile.
        Navigation.findNavController(rootView).navigate(R.id.action_profileFragment_to_manageProfileFragment);
    }

    @OnClick(R.id.tvTransactionHistory)
    public void ocTransactionHistory() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_transaction_history));

        Navigation.findNavController(rootView).navigate(R.id.action_profileFragment_to_transactionHistoryFragment);
    }

    @OnClick(R.id.tvBillingInfo)
    public void ocBillingInfo() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_billing_info));
        Navigation.findNavController(rootView).navigate(R.id.action_profileFragment_to_billingInfoFragment);
    }

    @OnClick(R.id.tvSubscriptionInfo)
    public void ocSubscriptionInfo() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_subscription_info));
        Navigation.findNavController(rootView).navigate(R.id.action_profileFragment_to_subscribeHistoryFragment);
    }

    @OnClick(R.id.tvVisitUs)
    public void ocVisitUs() {
        openExternalUrl("https://www.dailynews.example");
    }

    @OnClick(R.id.tvSubscribe)
    public void ocSubscribe() {
        // GA Tracking
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_profile), getString(R.string.ga360_subscription));
        // Clears the stored tracking value before navigating; ocSubscribe is also reached from the
        // sticky subscription event, so both paths clear it.
        clearPianoTracking();
        Navigation.findNavController(rootView).navigate(R.id.action_profileFragment_to_subscribeFragment);
    }

    private void clearPianoTracking() {
        // Writes to the hosting activity's private preferences, so getActivity must be non-null;
        // apply updates memory at once and writes to disk asynchronously.
        SharedPreferences.Editor prefs = getActivity().getPreferences(Context.MODE_PRIVATE).edit();
        prefs.putString(getString(R.string.piano_tracking_key), "");
        prefs.apply();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding and presenter creation happen only on the first call; later calls,
        // for example when returning from a back-stack entry, reuse the same view and presenter.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_profile, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            // the presenter registers itself through setPresenter
            new AccountPresenter(this, getContext());
            // start runs once per fragment instance because it sits in the first-inflation branch;
            // it relies on the constructor having already called setPresenter.
            presenter.start();
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // presenter is still null if onCreateView never ran, hence the check before ending it.
        if (presenter != null) {
            presenter.end();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings when the view is torn down; rootView itself stays
        // cached for reuse.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        AppUtils.setTheme(getContext());


        // Order matters: setupViews refreshes paywallType, which refreshGiveAwayLink then reads
        // through isCustomLinkVisibleToUser. Passing false leaves the bottom-nav stack alone, even
        // for logged-out users.
        setupViews(false);
        ArticleListFragment.reloadArticleListing(true, false);
        applyThemeColors();
        refreshGiveAwayLink();
    }

    private void applyThemeColors() {
        if(getContext() != null) {
            Context context = getContext();
            boolean isNightMode = AppStore.ThemePrefs.isNightMode(context);
            //Main background
            rlProfileContainer.setBackgroundResource(isNightMode ? R.color.nightModeBackgroundDarkGray : R.color.dayModeBackgroundColor);

            //Header Layout
            layoutToolbar.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
            tvTitleToolbar.setTextColor(isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));

            //relative layout with icons
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvEditNewsFeed, R.drawable.ic_edit_menu, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvSettingsBtn, R.drawable.ic_settings, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvContactUsBtn, R.drawable.ic_contact_us, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvSubscriptionInfo, R.drawable.ic_subscription_history, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvSubscribe, R.drawable.ic_subscription_profile, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvGiveAway, R.drawable.ic_giveaway, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvChangePassword, R.drawable.ic_password_profile, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvTransactionHistory, R.drawable.ic_transaction_history, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvBillingInfo, R.drawable.ic_bill, 1);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvManageLogin, R.drawable.ic_manage_login,1);

            //to redirect to system browser
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvPrivacy, R.drawable.ic_privacy, 5);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvFaq, R.drawable.ic_faq, 5);
            ViewStyleUtils.setupTextViewWithIcon(isNightMode, context, tvTerms, R.drawable.ic_tc, 5);

            //Terms and privacy text
            ThemeUtils.setupTermsPrivacy(getContext(), tvTerms, tvPrivacy, isNightMode);

            //Login and logout buttons
            ThemeUtils.setupLoginLogout(getContext(), tvLoginBtn, tvLogoutBtn, isNightMode);

            //FAQ text
            ThemeUtils.setupFaq(getContext(), tvFaq, isNightMode);

            //User info, copyright and visit us
            rlUserProfileLayout.setBackgroundResource((!isNightMode ? R.color.colorWhite : R.color.nightModeLighterDarkGray));
            // Same day or night color choice that setupViews makes for the logged-in block, but
            // here it runs whatever the login state.
            tvUsername.setTextColor((isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack)));
            tvEmail.setTextColor((isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack)));
            tvCopyright.setTextColor((isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.color_Black_60opacity)));
            tvVisitUs.setTextColor((isNightMode ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.color_Black_60opacity)));
        }
    }

    private void refreshGiveAwayLink() {
        // Re-read on every resume so changes to the custom link take effect. The row shows only
        // when the link exists, is enabled and targets the current user's tier; in every other
        // case it is set to GONE.
        customLink = presenter.getProfileCustomLink();
        if (customLink != null) {
            boolean visibility = isCustomLinkVisibleToUser();

            if (customLink.isCustomUrlEnabled() && visibility) {
                tvGiveAway.setVisibility(View.VISIBLE);
                tvGiveAway.setText(customLink.getCustomUrlCopy());
                // Replaces the static default; the row's text and its URL come from the same link
                // config.
                giveawayUrl = customLink.getCustomUrl();
            } else {
                tvGiveAway.setVisibility(View.GONE);
            }
        } else {
            tvGiveAway.setVisibility(View.GONE);
        }
    }

    /**
     * Precondition: customLink is non-null and paywallType is current. No user, or a user with no
     * type, counts as anonymous; a PREMIUM user counts as a subscriber only when paywallType is at
     * least 2; everyone else counts as registered. Example: a PREMIUM user with paywallType 1
     * falls through to the registered flag.
     */
    private boolean isCustomLinkVisibleToUser() {
        if (presenter.getCurrentUser() == null || presenter.getCurrentUser().getUserType() == null) {
            return customLink.getCustomLinkUrlVisibilityList().isAnonymous();
        } else if (paywallType >= 2 && PREMIUM_USER_TYPE.equals(presenter.getCurrentUser().getUserType())) {
            return customLink.getCustomLinkUrlVisibilityList().isSubscriber();
        } else {
            return customLink.getCustomLinkUrlVisibilityList().isRegistered();
        }
    }

    /**
     * Static, so it matches the dialog click-listener signature as a method reference without
     * capturing the fragment.
     */
    private static void cancelDialog(DialogInterface dialog, int which) {
        dialog.cancel();
    }

    /**
     * Run by the logout dialog's Continue button; the presenter performs the logout, with this
     * fragment passed in.
     */
    private void confirmLogout(DialogInterface dialog, int which) {
        presenter.logoutUser(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        AnalyticsTracker.trackScreenNameGA360(getContext(), getString(R.string.ga360_screenname_profile));
        tvCopyright.setText(String.format(getString(R.string.profile_copyright), Calendar.getInstance().get(Calendar.YEAR)));
    }

    @Override
    public void setupViews(boolean resetStack) {
        // Also reachable from the presenter through the view contract; when resetStack is true and
        // no user is logged in, the bottom-nav fragment stack is reset as well.
        paywallType = presenter.getOverrideStatus().getPaywallType();

        int paywallVisibility = View.GONE;
        // Levels below 2 keep the subscription rows GONE: for example, paywallType 1 hides them,
        // while 2 or 3 shows them.
        if (paywallType >= 2) {
            paywallVisibility = View.VISIBLE;
        }
        // A logged-in user sees the profile block, account rows and logout, with subscription rows
        // gated by paywallVisibility; a guest sees the login layout and, at most, the subscribe
        // row.
        if (presenter.getCurrentUser() != null) {
            llLoginBtnlayout.setVisibility(View.GONE);
            rlUserProfileLayout.setVisibility(View.VISIBLE);
            tvChangePassword.setVisibility(View.VISIBLE);
            tvManageLogin.setVisibility(View.VISIBLE);
            tvLogoutBtn.setVisibility(View.VISIBLE);
            tvUsername.setText(presenter.getCurrentUser().getName());
            tvEmail.setText(presenter.getCurrentUser().getEmail());

            // Show Subscription related stuff if subscription is enabled
            tvSubscriptionInfo.setVisibility(paywallVisibility);
            tvTransactionHistory.setVisibility(paywallVisibility);
            tvBillingInfo.setVisibility(paywallVisibility);
            tvSubscribe.setVisibility(paywallVisibility);

            // Visibility and text are already set; only the colors below need a context, so a
            // detached fragment stops here.
            if (getContext() == null) {
                return;
            }

            if (!AppStore.ThemePrefs.isNightMode(getContext())) {
                rlUserProfileLayout.setBackgroundResource(R.color.colorWhite);
                tvUsername.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
                tvEmail.setTextColor(getContext().getResources().getColor(R.color.colorBlack));
                tvCopyright.setTextColor(getContext().getResources().getColor(R.color.color_Black_60opacity));
                tvVisitUs.setTextColor(getContext().getResources().getColor(R.color.color_Black_60opacity));
            } else {
                rlUserProfileLayout.setBackgroundResource(R.color.nightModeLighterDarkGray);
                tvUsername.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                tvEmail.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                tvCopyright.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
                tvVisitUs.setTextColor(getContext().getResources().getColor(R.color.colorWhite));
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
            tvSubscribe.setVisibility(paywallType >= 2 ? View.VISIBLE : View.GONE);
            if (resetStack) {
                // getActivity must be non-null whenever a reset is requested.
                BottomNavHelper.resetFragmentStack(getActivity().getSupportFragmentManager());
            }
            tvSubscribe.setVisibility(paywallVisibility);
        }
    }

    @Override
    @Nullable
    public void showLoading(boolean active) {
        // progressBar is an optional binding and may be null.
        if (progressBar != null) {
            progressBar.setVisibility(active ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setPresenter(AccountContract.Presenter presenter) {
        // Called from the AccountPresenter constructor in onCreateView; this is the only place
        // presenter is assigned.
        this.presenter = presenter;
    }

    private void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showErrorMessage(String message) {
        // Posts to the UI thread so the presenter can report errors from a background thread; the
        // fragment must be attached for getActivity to succeed.
        getActivity().runOnUiThread(() -> showToast(message));
    }

    @Override
    public void startMagicLink(String link) {
        // Opens the presenter-supplied link in a Custom Tab with default options instead of the
        // in-app web view.
        CustomTabsHelper.openCustomTab(getActivity(),
                Uri.parse(link),
                new CustomTabsOptions());
    }

    private void openExternalUrl(String url) {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    // event bus
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onShowSubscriptionEvent(ShowSubscriptionEvent subscriptionEvent) {
        // Because delivery is sticky, an event posted before this fragment started still arrives
        // once onStart registers it. The event is removed after handling, whether or not it opened
        // the screen, so the next onStart does not replay it.
        if (subscriptionEvent.show)
            ocSubscribe();
        EventBus.getDefault().removeStickyEvent(subscriptionEvent);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration covers only the started window; onStop unregisters, and sticky events
        // posted in between wait for the next onStart.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    private void dismissAndLoginAgain(AlertDialog dialog, DialogInterface d, int id) {
        // Closes the re-login dialog first, then has the presenter log the user out and start
        // login again.
        dialog.dismiss();

        presenter.logoutAndLoginUser();
    }
}

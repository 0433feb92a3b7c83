/*
 * Connects the views of a ProfileFragment layout to that fragment's fields, and sends clicks on
 * them to its handler methods, using Butter Knife. The constructor looks up each view under the
 * given source view and stores it in the matching fragment field. For each clickable view it also
 * keeps the View in a private field and installs a debouncing listener that calls the fragment
 * method. unbind reverses this: it clears the fragment fields and detaches each stored listener.
 * It can run only once, because it nulls target and throws on a second call, and after it the
 * fragment's bound fields read null.
 */
package com.veltabex.thestarmobile.ui.profile.phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * The Unbinder for one ProfileFragment. target stays non-null from construction until unbind, and
 * that null check is what makes unbind single-use.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Each private View field below holds one clickable view exactly as found. unbind can then
   * remove its listener after the fragment's own fields have already been nulled.
   */
  private View userProfileView;

  private View logoutView;

  private View editNewsFeedView;

  private View settingsView;

  private View contactUsView;

  private View subscriptionInfoView;

  private View subscribeView;

  private View termsView;

  private View privacyView;

  private View reviewView;

  private View loginView;

  private View faqView;

  private View giveawayView;

  private View changePasswordView;

  private View manageLoginView;

  private View transactionHistoryView;

  private View billingInfoView;

  private View visitUsView;

  @UiThread
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    // view is reused for every clickable lookup: find it as a plain View, cast it into the typed
    // fragment field, keep it in the private field, then attach the listener.
    View view;
    // Views without a click handler are found and cast in one step and get no private field, since
    // there is no listener to remove.
    target.llLoginBtnlayout = Utils.findRequiredViewAsType(source, R.id.llLoginBtnlayout, "field 'llLoginBtnlayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rlUserProfileLayout, "field 'rlUserProfileLayout' and method 'ocUserProfile'");
    target.rlUserProfileLayout = Utils.castView(view, R.id.rlUserProfileLayout, "field 'rlUserProfileLayout'", RelativeLayout.class);
    userProfileView = view;
    // DebouncingOnClickListener drops a click on any debounced view that arrives before the main
    // thread has run the re-enable step posted by the previous click, so a rapid double tap calls
    // ocUserProfile once. The anonymous class captures target, so the view references the fragment
    // until unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocUserProfile();
      }
    });
    // The same pattern repeats for each remaining clickable view; only the id, fragment field,
    // handler and private field change.
    view = Utils.findRequiredView(source, R.id.tvLogoutBtn, "field 'tvLogoutBtn' and method 'ocLogout'");
    target.tvLogoutBtn = Utils.castView(view, R.id.tvLogoutBtn, "field 'tvLogoutBtn'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocLogout();
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.rlProfileContainer = Utils.findRequiredViewAsType(source, R.id.rlProfileContainer, "field 'rlProfileContainer'", RelativeLayout.class);
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.tvTitleToolbar = Utils.findRequiredViewAsType(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvEditNewsFeed, "field 'tvEditNewsFeed' and method 'ocEditNewsFeed'");
    target.tvEditNewsFeed = Utils.castView(view, R.id.tvEditNewsFeed, "field 'tvEditNewsFeed'", TextView.class);
    editNewsFeedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocEditNewsFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSettingsBtn, "field 'tvSettingsBtn' and method 'ocSettings'");
    target.tvSettingsBtn = Utils.castView(view, R.id.tvSettingsBtn, "field 'tvSettingsBtn'", TextView.class);
    settingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvContactUsBtn, "field 'tvContactUsBtn' and method 'ocContactUs'");
    target.tvContactUsBtn = Utils.castView(view, R.id.tvContactUsBtn, "field 'tvContactUsBtn'", TextView.class);
    contactUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocContactUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubscriptionInfo, "field 'tvSubscriptionInfo' and method 'ocSubscriptionInfo'");
    target.tvSubscriptionInfo = Utils.castView(view, R.id.tvSubscriptionInfo, "field 'tvSubscriptionInfo'", TextView.class);
    subscriptionInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocSubscriptionInfo();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubscribe, "field 'tvSubscribe' and method 'ocSubscribe'");
    target.tvSubscribe = Utils.castView(view, R.id.tvSubscribe, "field 'tvSubscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocSubscribe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTerms, "field 'tvTerms' and method 'ocTerms'");
    target.tvTerms = Utils.castView(view, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    termsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'ocPrivacy'");
    target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvReview, "field 'tvReview' and method 'ocReview'");
    target.tvReview = Utils.castView(view, R.id.tvReview, "field 'tvReview'", TextView.class);
    reviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocReview();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvLoginBtn, "field 'tvLoginBtn' and method 'ocLogin'");
    target.tvLoginBtn = Utils.castView(view, R.id.tvLoginBtn, "field 'tvLoginBtn'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocLogin();
      }
    });
    // progressBar is the only field fetched through findOptionalViewAsType, so it may stay null.
    target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tvFaq, "field 'tvFaq' and method 'ocFaq'");
    target.tvFaq = Utils.castView(view, R.id.tvFaq, "field 'tvFaq'", TextView.class);
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocFaq();
      }
    });
    // The layout id is spelled tvGiveaway while the fragment field is tvGiveAway; the description
    // string follows the field's spelling.
    view = Utils.findRequiredView(source, R.id.tvGiveaway, "field 'tvGiveAway' and method 'ocGiveaway'");
    target.tvGiveAway = Utils.castView(view, R.id.tvGiveaway, "field 'tvGiveAway'", TextView.class);
    giveawayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocGiveaway();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvChangePassword, "field 'tvChangePassword' and method 'ocChangePassword'");
    target.tvChangePassword = Utils.castView(view, R.id.tvChangePassword, "field 'tvChangePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocChangePassword();
      }
    });
    // The handler here is onManageLogin, and a missing id reports only the method in its message,
    // although the view is also cast into tvManageLogin.
    view = Utils.findRequiredView(source, R.id.tvManageLogin, "method 'onManageLogin'");
    target.tvManageLogin = Utils.castView(view, R.id.tvManageLogin, "field 'tvManageLogin'", TextView.class);
    manageLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onManageLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTransactionHistory, "field 'tvTransactionHistory' and method 'ocTransactionHistory'");
    target.tvTransactionHistory = Utils.castView(view, R.id.tvTransactionHistory, "field 'tvTransactionHistory'", TextView.class);
    transactionHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocTransactionHistory();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBillingInfo, "field 'tvBillingInfo' and method 'ocBillingInfo'");
    target.tvBillingInfo = Utils.castView(view, R.id.tvBillingInfo, "field 'tvBillingInfo'", TextView.class);
    billingInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocBillingInfo();
      }
    });
    // tvCopyright has no click handler, so unlike the views around it there is no private View
    // field for it.
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvVisitUs, "field 'tvVisitUs' and method 'ocVisitUs'");
    target.tvVisitUs = Utils.castView(view, R.id.tvVisitUs, "field 'tvVisitUs'", TextView.class);
    visitUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocVisitUs();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every fragment field is cleared, including the optional progressBar. Fragment code that runs
    // after this sees null for each bound view.
    target.llLoginBtnlayout = null;
    target.rlUserProfileLayout = null;
    target.tvLogoutBtn = null;
    target.tvUsername = null;
    target.tvEmail = null;
    target.rlProfileContainer = null;
    target.layoutToolbar = null;
    target.tvTitleToolbar = null;
    target.tvEditNewsFeed = null;
    target.tvSettingsBtn = null;
    target.tvContactUsBtn = null;
    target.tvSubscriptionInfo = null;
    target.tvSubscribe = null;
    target.tvTerms = null;
    target.tvPrivacy = null;
    target.tvReview = null;
    target.tvLoginBtn = null;
    target.progressBar = null;
    target.tvFaq = null;
    target.tvGiveAway = null;
    target.tvChangePassword = null;
    target.tvManageLogin = null;
    target.tvTransactionHistory = null;
    target.tvBillingInfo = null;
    target.tvCopyright = null;
    target.tvVisitUs = null;

    // Listeners are removed through the private fields, which are still set after the fragment
    // fields above were nulled. Setting the listener to null drops the anonymous listener and the
    // fragment reference it captured.
    userProfileView.setOnClickListener(null);
    userProfileView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    editNewsFeedView.setOnClickListener(null);
    editNewsFeedView = null;
    settingsView.setOnClickListener(null);
    settingsView = null;
    contactUsView.setOnClickListener(null);
    contactUsView = null;
    subscriptionInfoView.setOnClickListener(null);
    subscriptionInfoView = null;
    subscribeView.setOnClickListener(null);
    subscribeView = null;
    termsView.setOnClickListener(null);
    termsView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    reviewView.setOnClickListener(null);
    reviewView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    faqView.setOnClickListener(null);
    faqView = null;
    giveawayView.setOnClickListener(null);
    giveawayView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    manageLoginView.setOnClickListener(null);
    manageLoginView = null;
    transactionHistoryView.setOnClickListener(null);
    transactionHistoryView = null;
    billingInfoView.setOnClickListener(null);
    billingInfoView = null;
    visitUsView.setOnClickListener(null);
    visitUsView = null;
  }
}

package com.veltabex.thestarmobile.ui.profile.phone;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import gooogle.k.i;
import gooogle.k.j1;
import gooogle.u6.c;
import gooogle.u6.g;

/**
 * Binds the views of ProfileFragment from source and attaches their click handlers. unbind undoes
 * both and may run only once per instance.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  private ProfileFragment target;

  /**
   * Each clickable view is kept here so unbind can detach its listener after the fragment's fields
   * have been cleared.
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

  @j1
  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    target.llLoginBtnlayout = g.f(source, R.id.llLoginBtnlayout, "field 'llLoginBtnlayout'", LinearLayout.class);
    // The same view object is assigned to the field and given the listener, so the field and the
    // click source are always identical.
    view = g.e(source, R.id.rlUserProfileLayout, "field 'rlUserProfileLayout' and method 'ocUserProfile'");
    target.rlUserProfileLayout = g.c(view, R.id.rlUserProfileLayout, "field 'rlUserProfileLayout'", RelativeLayout.class);
    userProfileView = view;
    // The handler calls the target method without passing the clicked view.
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocUserProfile();
      }
    });
    view = g.e(source, R.id.tvLogoutBtn, "field 'tvLogoutBtn' and method 'ocLogout'");
    target.tvLogoutBtn = g.c(view, R.id.tvLogoutBtn, "field 'tvLogoutBtn'", TextView.class);
    logoutView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocLogout();
      }
    });
    target.tvUsername = g.f(source, R.id.tvUsername, "field 'tvUsername'", TextView.class);
    target.tvEmail = g.f(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.rlProfileContainer = g.f(source, R.id.rlProfileContainer, "field 'rlProfileContainer'", RelativeLayout.class);
    target.layoutToolbar = g.f(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.tvTitleToolbar = g.f(source, R.id.tvTitleToolbar, "field 'tvTitleToolbar'", TextView.class);
    view = g.e(source, R.id.tvEditNewsFeed, "field 'tvEditNewsFeed' and method 'ocEditNewsFeed'");
    target.tvEditNewsFeed = g.c(view, R.id.tvEditNewsFeed, "field 'tvEditNewsFeed'", TextView.class);
    editNewsFeedView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocEditNewsFeed();
      }
    });
    view = g.e(source, R.id.tvSettingsBtn, "field 'tvSettingsBtn' and method 'ocSettings'");
    target.tvSettingsBtn = g.c(view, R.id.tvSettingsBtn, "field 'tvSettingsBtn'", TextView.class);
    settingsView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocSettings();
      }
    });
    view = g.e(source, R.id.tvContactUsBtn, "field 'tvContactUsBtn' and method 'ocContactUs'");
    target.tvContactUsBtn = g.c(view, R.id.tvContactUsBtn, "field 'tvContactUsBtn'", TextView.class);
    contactUsView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocContactUs();
      }
    });
    view = g.e(source, R.id.tvSubscriptionInfo, "field 'tvSubscriptionInfo' and method 'ocSubscriptionInfo'");
    target.tvSubscriptionInfo = g.c(view, R.id.tvSubscriptionInfo, "field 'tvSubscriptionInfo'", TextView.class);
    subscriptionInfoView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocSubscriptionInfo();
      }
    });
    view = g.e(source, R.id.tvSubscribe, "field 'tvSubscribe' and method 'ocSubscribe'");
    target.tvSubscribe = g.c(view, R.id.tvSubscribe, "field 'tvSubscribe'", TextView.class);
    subscribeView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocSubscribe();
      }
    });
    view = g.e(source, R.id.tvTerms, "field 'tvTerms' and method 'ocTerms'");
    target.tvTerms = g.c(view, R.id.tvTerms, "field 'tvTerms'", TextView.class);
    termsView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocTerms();
      }
    });
    view = g.e(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'ocPrivacy'");
    target.tvPrivacy = g.c(view, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    privacyView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocPrivacy();
      }
    });
    view = g.e(source, R.id.tvReview, "field 'tvReview' and method 'ocReview'");
    target.tvReview = g.c(view, R.id.tvReview, "field 'tvReview'", TextView.class);
    reviewView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocReview();
      }
    });
    view = g.e(source, R.id.tvLoginBtn, "field 'tvLoginBtn' and method 'ocLogin'");
    target.tvLoginBtn = g.c(view, R.id.tvLoginBtn, "field 'tvLoginBtn'", TextView.class);
    loginView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocLogin();
      }
    });
    // progressBar is the only field fetched through g.d instead of g.f or g.e.
    target.progressBar = g.d(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    view = g.e(source, R.id.tvFaq, "field 'tvFaq' and method 'ocFaq'");
    target.tvFaq = g.c(view, R.id.tvFaq, "field 'tvFaq'", TextView.class);
    faqView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocFaq();
      }
    });
    // The field is tvGiveAway while the id is tvGiveaway. The description string names the field,
    // not the id.
    view = g.e(source, R.id.tvGiveaway, "field 'tvGiveAway' and method 'ocGiveaway'");
    target.tvGiveAway = g.c(view, R.id.tvGiveaway, "field 'tvGiveAway'", TextView.class);
    giveawayView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocGiveaway();
      }
    });
    view = g.e(source, R.id.tvChangePassword, "field 'tvChangePassword' and method 'ocChangePassword'");
    target.tvChangePassword = g.c(view, R.id.tvChangePassword, "field 'tvChangePassword'", TextView.class);
    changePasswordView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocChangePassword();
      }
    });
    view = g.e(source, R.id.tvManageLogin, "method 'onManageLogin'");
    target.tvManageLogin = g.c(view, R.id.tvManageLogin, "field 'tvManageLogin'", TextView.class);
    manageLoginView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.onManageLogin();
      }
    });
    view = g.e(source, R.id.tvTransactionHistory, "field 'tvTransactionHistory' and method 'ocTransactionHistory'");
    target.tvTransactionHistory = g.c(view, R.id.tvTransactionHistory, "field 'tvTransactionHistory'", TextView.class);
    transactionHistoryView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocTransactionHistory();
      }
    });
    view = g.e(source, R.id.tvBillingInfo, "field 'tvBillingInfo' and method 'ocBillingInfo'");
    target.tvBillingInfo = g.c(view, R.id.tvBillingInfo, "field 'tvBillingInfo'", TextView.class);
    billingInfoView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocBillingInfo();
      }
    });
    target.tvCopyright = g.f(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
    view = g.e(source, R.id.tvVisitUs, "field 'tvVisitUs' and method 'ocVisitUs'");
    target.tvVisitUs = g.c(view, R.id.tvVisitUs, "field 'tvVisitUs'", TextView.class);
    visitUsView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View p0) {
        target.ocVisitUs();
      }
    });
  }

  @Override
  @i
  public void unbind() {
    // target is copied to a local so this.target can be cleared before the fields are nulled. A
    // second call finds null and throws.
    ProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These fields are cleared so the fragment holds no references to views of a destroyed layout.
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

    // Listeners are removed because each one captures target. Leaving them would keep the fragment
    // reachable from the detached views. A second unbind never reaches here because the check
    // above throws first.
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

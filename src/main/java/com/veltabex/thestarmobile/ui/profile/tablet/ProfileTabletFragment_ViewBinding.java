/*
 * Wires a ProfileTabletFragment to the views of its inflated layout. The constructor looks up each
 * view by id in source and stores it in the fragment's fields. For eighteen of those views it also
 * attaches a click listener that calls the matching oc method on the fragment. The binding keeps
 * the fragment and its own reference to every clicked view, which unbind later uses to detach the
 * listeners and null the fragment's fields. Construct it once per inflated view on the UI thread,
 * and call unbind exactly once when that view is torn down.
 */
package com.veltabex.thestarmobile.ui.profile.tablet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProfileTabletFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment being bound. It is set in the constructor and cleared first thing in unbind, so
	 * a null here means the bindings were already released.
	 */
	private ProfileTabletFragment target;

	/**
	 * The binding keeps its own copy of each clicked view, one per listener, so unbind can still
	 * detach the listener after the matching fragment field has been nulled.
	 */
	private View viewUserProfileLayout;
	private View viewLogoutBtn;
	private View viewEditNewsFeed;
	private View viewSettingsBtn;
	private View viewContactUsBtn;
	private View viewSubscriptionInfo;
	private View viewSubscribe;
	private View viewTerms;
	private View viewPrivacy;
	private View viewReview;
	private View viewLoginBtn;
	private View viewFaq;
	private View viewGiveaway;
	private View viewChangePassword;
	private View viewManageLogin;
	private View viewTransactionHistory;
	private View viewBillingInfo;
	private View viewVisitUs;

	@UiThread
	public ProfileTabletFragment_ViewBinding(final ProfileTabletFragment target, View source) {
		this.target = target;

		// A reused scratch reference. Each clickable view is found once, cast into the fragment
		// field, remembered in its own view field, then given its listener.
		View view;
		// Plain field bindings like this one get no listener and no view field of their own.
		target.llLoginBtnlayout = Utils.findRequiredViewAsType(source, R.id.llLoginBtnlayout, "field 'llLoginBtnlayout'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.rlUserProfileLayout, "field 'rlUserProfileLayout' and method 'ocUserProfile'");
		target.rlUserProfileLayout = Utils.castView(view, R.id.rlUserProfileLayout, "field 'rlUserProfileLayout'", RelativeLayout.class);
		viewUserProfileLayout = view;
		// DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so
		// a rapid double tap reaches ocUserProfile once. The anonymous class captures the final
		// target, which is why unbind must remove it.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocUserProfile();
			}
		});
		// A tap on tvLogoutBtn follows the same path: onClick passes the debounce check, doClick
		// runs, and target.ocLogout() is called on the UI thread.
		view = Utils.findRequiredView(source, R.id.tvLogoutBtn, "field 'tvLogoutBtn' and method 'ocLogout'");
		target.tvLogoutBtn = Utils.castView(view, R.id.tvLogoutBtn, "field 'tvLogoutBtn'", TextView.class);
		viewLogoutBtn = view;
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
		view = Utils.findRequiredView(source, R.id.tvEditNewsFeed, "field 'tvEditNewsFeed' and method 'ocEditNewsFeed'");
		target.tvEditNewsFeed = Utils.castView(view, R.id.tvEditNewsFeed, "field 'tvEditNewsFeed'", TextView.class);
		viewEditNewsFeed = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocEditNewsFeed();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvSettingsBtn, "field 'tvSettingsBtn' and method 'ocSettings'");
		target.tvSettingsBtn = Utils.castView(view, R.id.tvSettingsBtn, "field 'tvSettingsBtn'", TextView.class);
		viewSettingsBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocSettings();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvContactUsBtn, "field 'tvContactUsBtn' and method 'ocContactUs'");
		target.tvContactUsBtn = Utils.castView(view, R.id.tvContactUsBtn, "field 'tvContactUsBtn'", TextView.class);
		viewContactUsBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocContactUs();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvSubscriptionInfo, "field 'tvSubscriptionInfo' and method 'ocSubscriptionInfo'");
		target.tvSubscriptionInfo = Utils.castView(view, R.id.tvSubscriptionInfo, "field 'tvSubscriptionInfo'", TextView.class);
		viewSubscriptionInfo = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocSubscriptionInfo();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvSubscribe, "field 'tvSubscribe' and method 'ocSubscribe'");
		target.tvSubscribe = Utils.castView(view, R.id.tvSubscribe, "field 'tvSubscribe'", TextView.class);
		viewSubscribe = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocSubscribe();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvTerms, "field 'tvTerms' and method 'ocTerms'");
		target.tvTerms = Utils.castView(view, R.id.tvTerms, "field 'tvTerms'", TextView.class);
		viewTerms = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocTerms();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvPrivacy, "field 'tvPrivacy' and method 'ocPrivacy'");
		target.tvPrivacy = Utils.castView(view, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
		viewPrivacy = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocPrivacy();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvReview, "field 'tvReview' and method 'ocReview'");
		target.tvReview = Utils.castView(view, R.id.tvReview, "field 'tvReview'", TextView.class);
		viewReview = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocReview();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvLoginBtn, "field 'tvLoginBtn' and method 'ocLogin'");
		target.tvLoginBtn = Utils.castView(view, R.id.tvLoginBtn, "field 'tvLoginBtn'", TextView.class);
		viewLoginBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocLogin();
			}
		});
		// vpProfile is cast to ProfileViewPager, so the layout must use that class for this id or
		// castView throws.
		target.vpProfile = Utils.findRequiredViewAsType(source, R.id.vpProfile, "field 'vpProfile'", ProfileViewPager.class);
		view = Utils.findRequiredView(source, R.id.tvFaq, "field 'tvFaq' and method 'ocFaq'");
		target.tvFaq = Utils.castView(view, R.id.tvFaq, "field 'tvFaq'", TextView.class);
		viewFaq = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocFaq();
			}
		});
		// The id is spelled tvGiveaway while the fragment field is tvGiveAway. The description
		// string uses the field spelling, so lookup errors point at the Java field.
		view = Utils.findRequiredView(source, R.id.tvGiveaway, "field 'tvGiveAway' and method 'ocGiveaway'");
		target.tvGiveAway = Utils.castView(view, R.id.tvGiveaway, "field 'tvGiveAway'", TextView.class);
		viewGiveaway = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocGiveaway();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvChangePassword, "field 'tvChangePassword' and method 'ocChangePassword'");
		target.tvChangePassword = Utils.castView(view, R.id.tvChangePassword, "field 'tvChangePassword'", TextView.class);
		viewChangePassword = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocChangePassword();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvManageLogin, "field 'tvManageLogin' and method 'ocManageLogin'");
		target.tvManageLogin = Utils.castView(view, R.id.tvManageLogin, "field 'tvManageLogin'", TextView.class);
		viewManageLogin = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocManageLogin();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvTransactionHistory, "field 'tvTransactionHistory' and method 'ocTransactionHistory'");
		target.tvTransactionHistory = Utils.castView(view, R.id.tvTransactionHistory, "field 'tvTransactionHistory'", TextView.class);
		viewTransactionHistory = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocTransactionHistory();
			}
		});
		view = Utils.findRequiredView(source, R.id.tvBillingInfo, "field 'tvBillingInfo' and method 'ocBillingInfo'");
		target.tvBillingInfo = Utils.castView(view, R.id.tvBillingInfo, "field 'tvBillingInfo'", TextView.class);
		viewBillingInfo = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocBillingInfo();
			}
		});
		// tvCopyright is only displayed, so it is bound without a click handler.
		target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tvVisitUs, "field 'tvVisitUs' and method 'ocVisitUs'");
		target.tvVisitUs = Utils.castView(view, R.id.tvVisitUs, "field 'tvVisitUs'", TextView.class);
		viewVisitUs = view;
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
		ProfileTabletFragment target = this.target;
		// A second call finds target already null and throws, so each binding must be paired with
		// exactly one unbind.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The field is cleared before the resets below, so the guard above trips on any later
		// call, even if a step below throws.
		this.target = null;

		// Nulling the fragment's view fields lets the destroyed view hierarchy be released while
		// the fragment instance lives on. Any code that reads these fields after unbind sees null.
		target.llLoginBtnlayout = null;
		target.rlUserProfileLayout = null;
		target.tvLogoutBtn = null;
		target.tvUsername = null;
		target.tvEmail = null;
		target.rlProfileContainer = null;
		target.layoutToolbar = null;
		target.tvEditNewsFeed = null;
		target.tvSettingsBtn = null;
		target.tvContactUsBtn = null;
		target.tvSubscriptionInfo = null;
		target.tvSubscribe = null;
		target.tvTerms = null;
		target.tvPrivacy = null;
		target.tvReview = null;
		target.tvLoginBtn = null;
		target.vpProfile = null;
		target.tvFaq = null;
		target.tvGiveAway = null;
		target.tvChangePassword = null;
		target.tvManageLogin = null;
		target.tvTransactionHistory = null;
		target.tvBillingInfo = null;
		target.tvCopyright = null;
		target.tvVisitUs = null;

		// Removing each listener breaks the link from the view back to the fragment through the
		// captured target, and then the view field is dropped too.
		viewUserProfileLayout.setOnClickListener(null);
		viewUserProfileLayout = null;
		viewLogoutBtn.setOnClickListener(null);
		viewLogoutBtn = null;
		viewEditNewsFeed.setOnClickListener(null);
		viewEditNewsFeed = null;
		viewSettingsBtn.setOnClickListener(null);
		viewSettingsBtn = null;
		viewContactUsBtn.setOnClickListener(null);
		viewContactUsBtn = null;
		viewSubscriptionInfo.setOnClickListener(null);
		viewSubscriptionInfo = null;
		viewSubscribe.setOnClickListener(null);
		viewSubscribe = null;
		viewTerms.setOnClickListener(null);
		viewTerms = null;
		viewPrivacy.setOnClickListener(null);
		viewPrivacy = null;
		viewReview.setOnClickListener(null);
		viewReview = null;
		viewLoginBtn.setOnClickListener(null);
		viewLoginBtn = null;
		viewFaq.setOnClickListener(null);
		viewFaq = null;
		viewGiveaway.setOnClickListener(null);
		viewGiveaway = null;
		viewChangePassword.setOnClickListener(null);
		viewChangePassword = null;
		viewManageLogin.setOnClickListener(null);
		viewManageLogin = null;
		viewTransactionHistory.setOnClickListener(null);
		viewTransactionHistory = null;
		viewBillingInfo.setOnClickListener(null);
		viewBillingInfo = null;
		// This is the last of the eighteen listeners. Any view given a click handler in the
		// constructor needs a matching pair of lines here.
		viewVisitUs.setOnClickListener(null);
		viewVisitUs = null;
	}
}

/*
 * Shows monthly and yearly subscription plan cards, lets the user pick one, and passes subscribe,
 * change-plan, restore and login actions to a presenter. The presenter field is only ever assigned
 * through setPresenter, and the presenter built in onViewCreated is started on resume and ended in
 * onDestroy. The presenter calls back through the View2 methods (updateView, showPrice, setLayout,
 * the dialog methods) to redraw the cards and text. Plan selection lives in the cards' selected
 * state plus the monthTapped and yearlyTapped fields. refreshSubscribeButton turns those, together
 * with the presenter's login, subscriber and detail-loaded flags, into the subscribe button's
 * enabled state.
 */
package com.veltabex.thestarmobile.ui.subscribe;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.veltabex.thestarmobile.AppConstants;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.ui.profile.contactsupport.ContactSupportActivity;
import com.veltabex.thestarmobile.ui.profile.tablet.ProfileTabletFragment;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.TermsTextHelper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import androidx.core.content.ContextCompat;
import gooogle.databinding.FragmentSubscribeBinding;
import gooogle.navigation.BottomNavHelper;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;
import gooogle.subscribe.SubscribeListener;
import gooogle.subscribe.SubscribeTheme;

public class SubscribeFragment extends BaseFragment implements SubscribeListener, SubscribeContract.View2{

    /**
     * Bundle key under which newInstance stores its flag.
     */
    private static final String ARG_IS_BACK_GONE = "IS_BACK_GONE";
    /**
     * Record which plan card the user last tapped; they are always set as a pair, so at most one
     * is true. For a subscriber, refreshSubscribeButton enables the button only after one of them
     * is set.
     */
    private boolean monthTapped = false, yearlyTapped = false;
    /**
     * Stops setAlertDialog from stacking a second alert; it is set when an alert is shown and
     * cleared by that alert's dismiss listener.
     */
    private boolean alertShowing = false;
    private SubscribeContract.Presenter presenter;
    private FragmentSubscribeBinding binding;

    /**
     * The boxed Boolean is unboxed when passed to putBoolean, so a null argument throws
     * NullPointerException.
     */
    public static SubscribeFragment newInstance(Boolean isBackGone){
        SubscribeFragment fragment = new SubscribeFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_BACK_GONE, isBackGone);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     *
     * @return true for Google In-app subscription, or false others
     */
    private boolean isPlanChangeInApp(){
        // Each caller reaches this only inside an isUserSubscriber branch, and a null user would
        // throw here. The fields must equal exactly "true", "app" and "android"; TextUtils.equals
        // returns false for a null field, so any missing value makes the result false.
        User user = presenter.getUser();
        return TextUtils.equals(user.getAllowChangePlan(),"true")
                && TextUtils.equals(user.getSubscriptionInfo(),"app")
                && TextUtils.equals(user.getPaymentType(),"android");
    }

    private void setupViews() {
        binding.setListener(this);
        // The night-mode flag is read once at setup, so the theme object keeps that value for the
        // life of this view.
        binding.setViewObject(new SubscribeTheme(getContext(), AppStore.ThemePrefs.isNightMode(getContext())));
        TermsTextHelper.setSubscribePrivacyTerms(getContext(), getActivity(), binding.tvTnC);
        // Phones return here; only tablets get the landscape header check below.
        if (!AppUtils.isTablet(getContext())) {
            return;
        }
        // Posting waits until the header text has been laid out, because getLineCount reports 0
        // before the first layout pass.
        binding.layoutHeaderLandscape.tvHeaderFeature.post(this::updateHeaderLayout);
    }

    /**
     * Determine the user can change plan or not.
     * true for Google In-app subscription, false for others
     *
     * @return represent can change plan or not
     */
    private boolean canChangePlan() {
        // Worked cases: logged out gives true; logged in but not a subscriber gives true; a
        // subscriber with "true", "app" and "android" gives true; a subscriber with any other
        // payment type gives false. Only the last case blocks tapping a plan card.
        if (presenter.isUserLoggedIn()) {
            if (presenter.isUserSubscriber()) {
                boolean canChangePlan = isPlanChangeInApp();
                if (!canChangePlan) {
                    return canChangePlan;
                }
            }
        }
        return true;
    }

    private void updateHeaderLayout() {
        // A header that wraps hides the feature container. For example, 2 lines gives GONE and 1
        // line gives VISIBLE.
        if (binding.layoutHeaderLandscape.tvHeaderFeature.getLineCount() > 1) {
            binding.layoutHeaderLandscape.container.setVisibility(View.GONE);
        } else {
            binding.layoutHeaderLandscape.container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onArrowClicked(View view) {
        // Toggles the standard privileges panel. The arrow is rotated to 90 degrees while the
        // panel is open and to -90 degrees while it is closed; the first tap's direction depends
        // on the layout's initial visibility.
        if (binding.layoutStandardPrivileges.clStandardPrivileges.getVisibility() == View.GONE) {
            binding.layoutStandardPrivileges.clStandardPrivileges.setVisibility(View.VISIBLE);
            binding.ivArrow.setRotation(90f);
        } else {
            binding.layoutStandardPrivileges.clStandardPrivileges.setVisibility(View.GONE);
            binding.ivArrow.setRotation(-90f);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The binding is kept in a field because every later view access goes through it; it stays
        // null until this runs, which the null checks in setLayout, showLoading and showPrice
        // guard against.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subscribe,
                container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if setPresenter was never called, for example when the view was
        // never created.
        if (presenter != null) {
            presenter.end();
        }
    }

    @Override
    public void onLoginClicked(View view) {
        // Login opens only when the presenter has no user. When LoginActivity returns, onResume
        // runs again and restarts the presenter unless the billing flag is set.
        User user = presenter.getUser();
        if (user == null) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("isReturnToPrev", true);
            startActivityForResult(intent, 0);
        }
    }

    @Override
    public void onMonthlyClicked(View view) {
        // The tap flags are recorded even when canChangePlan blocks the selection; in that case
        // selectPlan and the button refresh are skipped.
        monthTapped = true;
        yearlyTapped = false;
        if (!canChangePlan()) {
            return;
        }
        selectPlan("monthly");
    }

    @Override
    public void onRestoreClicked(View view) {
        // Checks run in order: network first, then whether subscription details have loaded, and
        // only then the restore.
        if (!AppUtils.isNetworkAvailable(getContext())) {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
        } else {
            if (!presenter.isGottenSubscriptionDetail()) {
                showSubscriptionDetailError();
            } else {
                presenter.onRestore();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A set flag makes this single resume skip presenter.start. The flag is cleared here, so
        // the next resume starts the presenter again.
        if (AppConstants.BillingConstants.isGoogleBillingFlow) {
            AppConstants.BillingConstants.isGoogleBillingFlow = false;
        } else {
            presenter.start();
        }
    }

    @Override
    public void onSubscribeClicked(View view) {
        // Analytics fire on every tap, before any check. isYearlySelected is false when no card is
        // selected, so an empty selection is reported as monthly, and onSubscribe receives false
        // in that case too.
        AnalyticsTracker.trackSubscribeNowClick(getContext(),
                isYearlySelected());
        if (presenter.isUserLoggedIn()) {
            if (!AppUtils.isNetworkAvailable(getContext())) {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
            } else {
                if (!presenter.isGottenSubscriptionDetail()) {
                    showSubscriptionDetailError();
                    return;
                }
                // Non-subscribers start a new subscription; existing subscribers go through
                // updateSubscription with the currently selected card.
                if (!presenter.isUserSubscriber()) {
                    presenter.onSubscribe(isYearlySelected());
                } else {
                    presenter.updateSubscription(isYearlySelected());
                }
            }
        } else {
            // Logged-out users are sent to the login screen instead of subscribing.
            onLoginClicked(view);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews does not touch the presenter, so it can run before the presenter is built.
        // onResume comes after this in the lifecycle, so presenter.start runs once setPresenter
        // has been called.
        setupViews();
        new SubscribePresenter(this, getActivity());
    }

    @Override
    public void onYearlyClicked(View view) {
        yearlyTapped = true;
        monthTapped = false;
        if (!canChangePlan()) {
            return;
        }
        selectPlan("yearly");
    }

    /**
     * Styles both cards from the duration string. "yearly" and "monthly" select that card, and any
     * other value (callers pass "") clears both. The button state is then refreshed. Nothing
     * happens once the fragment is detached, because getContext is null.
     */
    private void selectPlan(String duration) {
        if (getContext() == null) {
            return;
        }
        boolean isNightMode = AppStore.ThemePrefs.isNightMode(getContext());
        int selectedColor = ContextCompat.getColor(getContext(), R.color.colorSubscriptionYellow);
        int backgroundColor = ContextCompat.getColor(getContext(), isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        Drawable selected = ContextCompat.getDrawable(getContext(), R.drawable.cb_subscription_plan);
        Drawable unselected = ContextCompat.getDrawable(getContext(), R.drawable.bg_round_white_border_grey);

        // duration must not be null, since equals is called on it.
        if (duration.equals("yearly")) {
            binding.cvYearly.setCardBackgroundColor(selectedColor);
            binding.cvMonth.setCardBackgroundColor(backgroundColor);
            binding.ivYearlyCheckBox.setBackground(selected);
            binding.ivMonthCheckBox.setBackground(unselected);
            binding.cvYearly.setSelected(true);
            binding.cvMonth.setSelected(false);
        } else if (duration.equals("monthly")) {
            binding.cvYearly.setCardBackgroundColor(backgroundColor);
            binding.cvMonth.setCardBackgroundColor(selectedColor);
            binding.ivYearlyCheckBox.setBackground(unselected);
            binding.ivMonthCheckBox.setBackground(selected);
            binding.cvYearly.setSelected(false);
            binding.cvMonth.setSelected(true);
        } else {
            binding.cvYearly.setCardBackgroundColor(backgroundColor);
            binding.cvMonth.setCardBackgroundColor(backgroundColor);
            binding.ivYearlyCheckBox.setBackground(unselected);
            binding.ivMonthCheckBox.setBackground(unselected);
            binding.cvYearly.setSelected(false);
            binding.cvMonth.setSelected(false);
        }
        refreshSubscribeButton();
    }

    /**
     * Selection is read from the view's selected state, so whatever selectPlan or updateView last
     * set decides the plan; with neither card selected the result is false, which means monthly.
     */
    private boolean isYearlySelected() {
        return binding.cvYearly.isSelected();
    }

    /**
     * Worked cases: logged out gives enabled, and a tap then leads to login. Logged in with
     * details not loaded gives disabled. Logged in, details loaded, not a subscriber gives
     * enabled. A subscriber gets enabled only after tapping a card and only when isPlanChangeInApp
     * is true.
     */
    private void refreshSubscribeButton() {
        boolean isEnabled = true;
        if (presenter.isGottenSubscriptionDetail() && presenter.isUserLoggedIn()) {
            if (presenter.isUserSubscriber()) {
                isEnabled = (monthTapped || yearlyTapped);
                if (isEnabled) {
                    isEnabled = isPlanChangeInApp();
                }
            }
        } else {
            if (presenter.isUserLoggedIn()) {
                isEnabled = false;
            }
        }
        binding.btnSubscribe.setEnabled(isEnabled);
        // The background drawable follows the enabled state: red when enabled, light gray when
        // disabled.
        binding.btnSubscribe.setBackgroundResource(isEnabled
                ? R.drawable.bg_btn_login_red_no_curve
                : R.drawable.bg_btn_login_lightgray_no_curve);
    }

    @Override
    public void setAlertContactSupportDialog(String msg, String title, String subject, String body) {
        if (getContext() == null) {
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder
                builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setTitle(msg)
                .setMessage(title)
                .setPositiveButton("OK", (dialog, which) -> dismissDialog(dialog, which))
                .setNegativeButton("Send Feedback", (dialog, which) -> openContactSupport(subject, body, dialog, which));
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        // The dialog is shown only while the activity is still running, because showing it on a
        // finishing activity can fail with a window token error.
        if (getActivity() != null && !getActivity().isFinishing()) {
            dialog.show();
        }
    }

    @Override
    public void setAlertDialog(String msg, String title, boolean isToBack) {
        if (getContext() == null || getActivity() == null) {
            return;
        }
        // An alert already on screen causes this one to be dropped, not queued.
        if (alertShowing) {
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder
                builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
        builder.setTitle(msg)
                .setMessage(title)
                .setPositiveButton("OK", (dialog, which) -> onAlertOkClicked(isToBack, dialog, which))
                .setOnDismissListener(this::onAlertDismissed);
        Dialog dialog = builder.create();
        dialog.setCancelable(false);
        // alertShowing becomes true only when the dialog is actually shown, so a skipped dialog
        // leaves the guard open.
        if (!getActivity().isFinishing()) {
            dialog.show();
            alertShowing = true;
        }
    }

    @Override
    public void setLayout(boolean isUserLoggedIn, boolean isUserSubscriber) {
        if (binding == null) {
            return;
        }
        binding.tvLogin.setVisibility(isUserLoggedIn ? View.GONE : View.VISIBLE);
        // The subscribe button is hidden whenever AppUtils.isDev reports true.
        binding.btnSubscribe.setVisibility(!AppUtils.isDev() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Interface implemented method by presenter will call to show/hide ProgressBar in this fragment
     */
    @Override
    public void showLoading(boolean isShown) {
        // Needed because the presenter may call this before onCreateView has set the binding.
        if (binding == null) {
            return;
        }
        binding.flLoading.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    /**
     * Interface implemented method by presenter will call to show Snackbar msg
     */
    @Override
    public void showSnackBarMsg(String msg, boolean isLengthShort) {
        // The context is passed as it is, with no detached check, unlike the other callbacks.
        AppUtils.makeSnackbar(msg, getContext(), true, isLengthShort);
    }

    @Override
    public void showPrice(String monthPrice, String yearlyPrice) {
        if (binding == null) {
            return;
        }
        binding.tvMonthPrice.setText(monthPrice);
        binding.tvYearlyPrice.setText(yearlyPrice);
    }

    /**
     * When there's error on General detail.
     */
    @Override
    public void showSubscriptionDetailError() {
        if (getContext() == null) {
            return;
        }
        // The only button is a neutral OK. It dismisses the dialog and, on phones, pops the back
        // stack; the dialog cannot be cancelled otherwise.
        new androidx.appcompat.app.AlertDialog.Builder(getContext()).setTitle(R.string.general_error_title).
                setMessage(R.string.subscription_detail_error).setNeutralButton(R.string.ok_button,
                (dialog, which) -> onRestoreErrorOkClicked(dialog, which)).setCancelable(false).show();
    }

    @Override
    public void updateView() {
        if (getContext() == null) {
            return;
        }
        // Logged-out users see the login link and no selected card. This branch returns before the
        // final line that hides the login link.
        if (!presenter.isUserLoggedIn()) {
            binding.tvLogin.setVisibility(View.VISIBLE);
            selectPlan("");
            return;
        }

        // Non-subscribers get both cards reset to unselected. selectPlan is not called here, so
        // the subscribe button is not refreshed in this branch.
        if (!presenter.isUserSubscriber()) {
            binding.btnSubscribe.setText(R.string.subscribe);
            binding.tvMonthHeader.setVisibility(View.GONE);
            binding.tvYearlyHeader.setVisibility(View.VISIBLE);
            boolean isNightMode = AppStore.ThemePrefs.isNightMode(getContext());
            int
                    monthColor =
                    ContextCompat.getColor(getContext(),
                            isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
            int
                    yearlyColor =
                    ContextCompat
                            .getColor(getContext(),
                                    isNightMode ? R.color.nightModeLighterDarkGray
                                            : R.color.colorWhite);
            binding.cvMonth.setCardBackgroundColor(monthColor);
            binding.cvYearly.setCardBackgroundColor(yearlyColor);
            binding.ivMonthCheckBox
                    .setBackground(ContextCompat.getDrawable(getContext(),
                            R.drawable.bg_round_white_border_grey));
            binding.ivYearlyCheckBox
                    .setBackground(ContextCompat.getDrawable(getContext(),
                            R.drawable.bg_round_white_border_grey));
            binding.cvYearly.setSelected(false);
            binding.cvMonth.setSelected(false);
        } else {
            binding.btnSubscribe.setText(R.string.change_plan);
            User user = presenter.getUser();
            // A pending plan change means a next product id that is non-empty and differs from the
            // current one. For example, a current monthly id with a next yearly id labels the
            // yearly card as the next renewal.
            String nextProductId = user.getNextProductId();
            //Google In-App subscription change plan
            if (!TextUtils.isEmpty(nextProductId) && !TextUtils
                    .equals(nextProductId, user.getCurrentProductId())) {
                if (presenter.isNextRenewalMonthly()) {
                    binding.tvMonthHeader.setText(getString(R.string.next_renewal));
                    binding.tvYearlyHeader.setVisibility(View.GONE);
                    binding.tvMonthHeader.setVisibility(View.VISIBLE);
                    selectPlan("");
                } else {
                    binding.tvYearlyHeader.setText(getString(R.string.next_renewal));
                    binding.tvYearlyHeader.setVisibility(View.VISIBLE);
                    binding.tvMonthHeader.setVisibility(View.GONE);
                    selectPlan("");
                }
                // When the plan cannot be changed in the app, the checkboxes are hidden and both
                // cards get the neutral color, replacing the styling selectPlan just applied.
                if (!isPlanChangeInApp()) {
                    binding.ivYearlyCheckBox.setVisibility(View.GONE);
                    binding.ivMonthCheckBox.setVisibility(View.GONE);
                    boolean isNightMode = AppStore.ThemePrefs.isNightMode(getContext());
                    int
                            newColor =
                            ContextCompat.getColor(getContext(),
                                    isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
                    binding.cvYearly.setCardBackgroundColor(newColor);
                    binding.cvMonth.setCardBackgroundColor(newColor);
                }
                // The pending-change branch ends here, skipping the final line that hides the
                // login link.
                return;
            } else {
                // With no pending change, the current plan's card gets the "your current plan"
                // header and is disabled, so it cannot be picked again. When neither plan is
                // current, both cards stay enabled and both headers are hidden.
                if (presenter.isCurrentlyYearly()) {
                    binding.tvYearlyHeader.setText(getString(R.string.your_current_plan));
                    binding.tvYearlyHeader.setVisibility(View.VISIBLE);
                    binding.tvMonthHeader.setVisibility(View.GONE);
                    binding.cvYearly.setEnabled(false);
                    binding.cvMonth.setEnabled(true);
                    selectPlan("");
                } else if (presenter.isCurrentlyMonthly()) {
                    binding.tvMonthHeader.setText(getString(R.string.your_current_plan));
                    binding.tvYearlyHeader.setVisibility(View.GONE);
                    binding.tvMonthHeader.setVisibility(View.VISIBLE);
                    binding.cvYearly.setEnabled(true);
                    binding.cvMonth.setEnabled(false);
                    selectPlan("");
                } else {
                    binding.tvMonthHeader.setVisibility(View.GONE);
                    binding.tvYearlyHeader.setVisibility(View.GONE);
                    binding.cvYearly.setEnabled(true);
                    binding.cvMonth.setEnabled(true);
                    selectPlan("");
                }
            }
        }
        // Reached only for non-subscribers and for subscribers without a pending plan change.
        binding.tvLogin.setVisibility(View.GONE);
    }

    @Override
    public void setPresenter(SubscribeContract.Presenter presenter) {
        // This is the only place the presenter field is assigned.
        this.presenter = presenter;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    private void openContactSupport(String subject, String title, DialogInterface dialog,
                                    int which) {
        ContactSupportActivity.start(getContext(), subject, title);
    }

    private void onAlertOkClicked(boolean isToBack, DialogInterface dialog,
                                  int which) {
        // The phone path goes back through the activity. The tablet path casts the parent to
        // ProfileTabletFragment, so any other parent throws ClassCastException. When isToBack is
        // false, the AlertDialog's own button handling closes the dialog, and onAlertDismissed
        // still runs.
        if (isToBack) {
            if (!AppUtils.isTablet(getContext())) {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            } else {
                ((ProfileTabletFragment) getParentFragment()).ocSettings();
            }
            dialog.dismiss();
        }
    }

    private void onAlertDismissed(DialogInterface dialog) {
        // Reopens the guard so the next setAlertDialog call can show a dialog.
        alertShowing = false;
    }

    private void onRestoreErrorOkClicked(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Tablets stay on the current screen; only phones pop the bottom navigation back stack.
        if (!AppUtils.isTablet(getContext())) {
            BottomNavHelper.popBackStack();
        }
    }

    @Override
    public void onBackClicked(View view) {
        // Back uses the Navigation Component controller that owns the clicked view and moves up
        // one destination.
        Navigation.findNavController(view).navigateUp();
    }
}

/*
 * Shows a prompt when a user tries to read offline, offering login and subscription. onCreateView
 * inflates the layout, binds the views and creates a presenter, which registers itself back
 * through setPresenter before start opens its database instance; onDestroyView ends it.
 * onViewCreated asks the presenter for login state to show or hide the login section, and onResume
 * applies day or night colours each time the dialog comes back to the foreground. The subscribe
 * button leads either to the in-app subscription screen on the bottom navigation or to a web page
 * in a custom tab, depending on the presenter's purchase flag.
 */
package com.veltabex.thestarmobile.ui.readoffline.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import gooogle.customtabs.CustomTabsHelper;
import gooogle.customtabs.CustomTabsOptions;
import gooogle.dialog.BaseDialogFragment;
import gooogle.migration.AppStore;
import gooogle.navigation.BottomNavHelper;

public class ReadOfflineDialog extends BaseDialogFragment implements ReadOfflineContract.DialogView {


    private ReadOfflineContract.Presenter presenter;

    @BindView(R.id.cardViewDialog)
    CardView cardViewDialog;
    @BindView(R.id.ivClose)
    ImageView ivClose;
    @BindView(R.id.tvLogin)
    TextView tvLogin;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvMessage)
    TextView tvMessage;
    @BindView(R.id.guidelineLeft)
    Guideline guidelineLeft;
    @BindView(R.id.guidelineRight)
    Guideline guidelineRight;
    @BindView(R.id.tvOr)
    TextView tvOr;
    @BindView(R.id.tvLoginMessage)
    TextView tvLoginMessage;
    @BindView(R.id.llOr)
    LinearLayout llOr;

    /**
     * Each call builds and shows a new instance; the empty tag gives callers no distinct name to
     * find it by later.
     */
    public static void show(FragmentManager manager) {

        ReadOfflineDialog dialog = new ReadOfflineDialog();
        dialog.show(manager, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.dialog_read_offline_prompt, container, false);
        ButterKnife.bind(this, view);

        // The constructor calls setPresenter on this dialog, which assigns the presenter field;
        // presenter.start() on the next line depends on that and would throw a
        // NullPointerException without it.
        new ReadOfflinePresenter(this);
        presenter.start();

        // Removes the title bar and makes the window background transparent so only the card from
        // the layout shows.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Guards against a presenter that was never assigned; end closes the database instance
        // opened by start.
        if (presenter != null)
            presenter.end();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Width and height are set here, once the dialog window exists, so it spans the screen
        // width and wraps its content height.
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }

        // Colours are re-applied on every resume, so a theme change made while the dialog was in
        // the background takes effect on return.
        if (AppStore.ThemePrefs.isNightMode(getContext())) {
            cardViewDialog.setCardBackgroundColor(ContextCompat.getColor(getContext(), R.color.nightModeBackgroundDarkGray));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
        } else {
            cardViewDialog.setCardBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.white));
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), android.R.color.black));
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On tablets the guidelines move to 30% and 70% of the width, so content constrained to
        // them sits in the middle 40%; on a 1000px wide layout that is from 300px to 700px.
        if (AppUtils.isTablet(getContext())) {
            ConstraintLayout.LayoutParams layoutLeft = (ConstraintLayout.LayoutParams) guidelineLeft.getLayoutParams();
            layoutLeft.guidePercent = 0.3f;
            guidelineLeft.setLayoutParams(layoutLeft);
            ConstraintLayout.LayoutParams layoutRight = (ConstraintLayout.LayoutParams) guidelineRight.getLayoutParams();
            layoutRight.guidePercent = 0.7f;
            guidelineRight.setLayoutParams(layoutRight);
        }

        // Reads login state through the presenter, which relies on start having opened the
        // database instance in onCreateView; logged-in users get no login option, with the
        // divider, login message and login button all hidden.
        if (presenter.isLoggedIn()) {
            llOr.setVisibility(View.GONE);
            tvLoginMessage.setVisibility(View.GONE);
            tvLogin.setVisibility(View.GONE);
        } else {
            llOr.setVisibility(View.VISIBLE);
            tvLoginMessage.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setPresenter(ReadOfflineContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void showLoading(boolean show) {

    }

    @OnClick(R.id.ivClose)
    public void ocClose() {
        dismiss();
    }

    /**
     * Records the click in analytics, opens the login screen with isReturnToPrev set to true, then
     * dismisses the prompt.
     */
    @OnClick(R.id.tvLogin)
    public void ocLogin() {
        AnalyticsTracker.trackClickEventGA360(getContext(),
                getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_welcome_popup_from_download),
                getString(R.string.ga360_screenname_welcome));

        Intent login = new Intent(getContext(), LoginActivity.class);
        login.putExtra("isReturnToPrev", true);
        startActivity(login);
        dismiss();
    }

    @OnClick(R.id.btnSubscribe)
    public void ocSubscribe() {
        AnalyticsTracker.trackClickEventGA360(getContext(),
                getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_welcome_popup_from_download),
                getString(R.string.ga360_screenname_welcome_subscribe));
        // With in-app purchase enabled, opens the subscription screen through the host activity's
        // bottom navigation; a host that is neither the phone nor the tablet main activity gets no
        // navigation, but the dialog still dismisses.
        if (presenter.isIAPEnabled()) {
            FragmentActivity activity = getActivity();
            if (activity instanceof MainActivity) {
                MainActivity mainActivity = (MainActivity) activity;
                BottomNavHelper.navigateToProfileSubscription(mainActivity.getBottomNav());
            } else if (activity instanceof MainTabletActivity) {
                MainTabletActivity mainActivity = (MainTabletActivity) activity;
                BottomNavHelper.navigateToProfileSubscription(mainActivity.getBottomNav());
            }
        } else {

            // Otherwise the subscription web page opens in a custom tab with default options.
            CustomTabsOptions customTabsOptions = new CustomTabsOptions();
            CustomTabsHelper.openCustomTab(getActivity(),
                    Uri.parse("https://www.news-portal.example/subscribe"),
                    customTabsOptions);
        }
        // Dismisses in every branch, after navigation has been started.
        dismiss();
    }
}

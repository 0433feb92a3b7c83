/*
 * Shows the signed-in user's subscription history and passes the user's actions to a presenter.
 * onCreateView inflates a day or night layout, binds the views, and creates a
 * SubscribeHistoryPresenter, which registers itself back through setPresenter. onResume then
 * starts the presenter and requests the list, and onDestroyView unbinds the views and ends the
 * presenter. Results come back through setSubscriptionDetails, showDialog, showLoading and
 * openWebView. Each of these first checks for a missing context or cleared views, in case a reply
 * arrives after the view is gone. Taps on list items reach onClick from the adapter, which chooses
 * between the unsubscribe request and the manage-card request.
 */
package com.veltabex.thestarmobile.ui.profile.subscribehistory;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.SubscriptionData;
import com.veltabex.thestarmobile.ui.adapter.SubscriptionAdapter;
import com.veltabex.thestarmobile.ui.base.WebViewActivity;
import com.veltabex.thestarmobile.ui.profile.tablet.ProfileTabletFragment;

import androidx.annotation.NonNull;
import gooogle.migration.AppStore.ThemePrefs;
import gooogle.events.ShowSubscriptionEvent;
import gooogle.navigation.BottomNavHelper;
import gooogle.analytics.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SubscribeHistoryFragment extends Fragment implements SubscribeHistoryContract.View2, SubscriptionAdapter.SubscriptionActionListener {
    private static final int REQUEST_CODE = 222;
    /**
     * Holds the latest fragment whose view was created, and getInstance returns it; it stays null
     * until the first onCreateView.
     */
    @SuppressLint("StaticFieldLeak")
    private static SubscribeHistoryFragment instance;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.noSubscribe)
    TextView noSubscribe;
    @BindView(R.id.rvSubscribeHistory)
    RecyclerView rvSubscribeHistory;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    private View rootView;
    private SubscribeHistoryContract.Presenter presenter;
    private Unbinder unbinder;

    public SubscribeHistoryFragment() {

        // Required empty public constructor
    }

    public static SubscribeHistoryFragment getInstance() {
        return instance;
    }

    public static SubscribeHistoryFragment newInstance() {
        SubscribeHistoryFragment fragment = new SubscribeHistoryFragment();
        return fragment;
    }

    @Override
    public void setPresenter(SubscribeHistoryContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String error) {

    }

    /**
     * The adapter passes a client id in url. When isManageCard is true, the presenter asks for a
     * card-management link; otherwise it asks for an unsubscribe link. A successful reply opens in
     * openWebView.
     */
    @Override
    public void onClick(String url, boolean isManageCard) {
        if (isManageCard) {
            presenter.webManageCard(url);
        } else {
            presenter.unSubscribe(url);
        }
    }

    /**
     * On phones, this screen is popped first. A sticky ShowSubscriptionEvent(true) is then posted,
     * and EventBus keeps it for subscribers that register after this call.
     */
    @Override
    public void onChangePlanClicked(View v) {
        if (!AppUtils.isTablet(v.getContext())) {
            BottomNavHelper.popBackStack();
        }
        EventBus.getDefault().postSticky(new ShowSubscriptionEvent(true));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Records this fragment for getInstance before any other setup runs.
        instance = this;
        AppUtils.setTheme(getContext());
        // Both layouts must contain the four bound ids, or binding fails.
        rootView = inflater.inflate(
                (!ThemePrefs.isNightMode(getContext())) ? R.layout.fragment_subscription_history : R
                        .layout
                        .fragment_subscription_history_nightmode, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter's constructor calls setPresenter, so the presenter field is set once this
        // line returns.
        new SubscribeHistoryPresenter(this);
        // On tablets this screen sits inside ProfileTabletFragment, as openWebView assumes, so the
        // back button is hidden.
        if (AppUtils.isTablet(getContext())) {
            ibBack.setVisibility(View.GONE);
        } else {
            ibBack.setVisibility(View.VISIBLE);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound views first, and then the presenter closes its Realm.
        unbinder.unbind();
        presenter.end();
    }

    @Override
    public void onResume() {
        super.onResume();
        // start has to run before getSubsciption, which reads the current user from the Realm that
        // start opens. The list is fetched again on every resume.
        presenter.start();
        presenter.getSubsciption();
    }

    @Override
    public void openWebView(String url) {
        if (getContext() == null) {
            return;
        }
        // On tablets the page opens in the parent fragment, which must be a ProfileTabletFragment.
        // On phones a WebViewActivity is launched with the url and the menu shown.
        if (AppUtils.isTablet(getContext())) {
            ((ProfileTabletFragment) getParentFragment()).openWebView(url);
        } else {
            Intent intent = new Intent(getContext(), WebViewActivity.class);
            intent.putExtra("urlToLoad", url);
            intent.putExtra("isShowMenu", true);
            startActivity(intent);
        }
    }

    @Override
    public void setSubscriptionDetails(List<SubscriptionData> list) {
        // The bound views are cleared once the bindings are unbound
        if (rvSubscribeHistory == null || noSubscribe == null) {
            return;
        }
        // The presenter sends a null list when the user has no subscription info. It gets the same
        // empty message as an empty list.
        if (list == null || list.isEmpty()) {
            rvSubscribeHistory.setVisibility(View.GONE);
            noSubscribe.setVisibility(View.VISIBLE);
        } else {
            rvSubscribeHistory.setVisibility(View.VISIBLE);
            noSubscribe.setVisibility(View.GONE);

            // Each call builds a new adapter, so a refresh replaces the whole list.
            SubscriptionAdapter subscriptionAdapter = new SubscriptionAdapter(getContext(), list, this);
            rvSubscribeHistory.setLayoutManager(new LinearLayoutManager(getContext()));
            rvSubscribeHistory.setAdapter(subscriptionAdapter);
            rvSubscribeHistory.setNestedScrollingEnabled(false);
            rvSubscribeHistory.setFocusable(false);
        }
    }

    @Override
    public void showDialog(String title, String message) {
        if (getContext() == null) {
            return;
        }
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setTitle(title);
        alertDialog.setMessage(message);
        // Closing any dialog also pops this screen through ocBack, so every error dialog ends the
        // visit.
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Close",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        onCloseDialog(dialog, which);
                    }
                });
        alertDialog.show();
    }

    private void onCloseDialog(DialogInterface dialog, int which) {
        ocBack();
    }

    @Override
    public void showLoading(boolean bol) {
        // Replies that arrive after onDestroyView find progressBar null and are ignored.
        if (progressBar == null) {
            return;
        }
        if (bol) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Runs from the back button and also when a dialog closes. It pops the bottom-navigation back
     * stack.
     */
    @OnClick(R.id.ibBack)
    public void ocBack() {
        BottomNavHelper.popBackStack();
    }
}

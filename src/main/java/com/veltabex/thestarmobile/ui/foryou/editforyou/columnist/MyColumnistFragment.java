/*
 * Shows the columnist list on the edit page, read from Realm through MyColumnistPresenter. The
 * first onCreateView creates the presenter, opens its Realm, shows the stored columnists and
 * starts a remote fetch. The fetched data is written to Realm, and a finished TransactionEvent,
 * received between onStart and onStop, reloads the list. Swipe-to-refresh and regaining the
 * network repeat the fetch, and search text reaches the presenter only while the search field has
 * focus. The Realm stays open until onDestroy, across view recreation.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.columnist;

import android.content.BroadcastReceiver;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.MyApplication;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Columnist;
import com.veltabex.thestarmobile.ui.adapter.MyColumnistAdapter;
import com.veltabex.thestarmobile.utils.ConnectionReceiver;

import gooogle.analytics.AppUtils;
import gooogle.base.BaseFragment;
import gooogle.event.TransactionEvent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyColumnistFragment extends BaseFragment implements MyColumnistContract.View2, ConnectionReceiver.ConnectionListener, SwipeRefreshLayout.OnRefreshListener, TextWatcher, View.OnFocusChangeListener {
    @BindView(R.id.rvColumnists)
    RecyclerView rvColumnists;
    @BindView(R.id.srlContainer)
    SwipeRefreshLayout srlContainer;
    @BindView(R.id.etSearch)
    EditText etSearch;
    private MyColumnistContract.Presenter presenter;
    // Network Connection Callback
    private BroadcastReceiver networkReceiver;
    /**
     * Cached root view; onCreateView reuses it while it is non-null, and refreshFragment sets it
     * to null so that a theme change re-inflates the layout.
     */
    private View rootView = null;

    public static MyColumnistFragment newInstance() {
        return new MyColumnistFragment();
    }

    private void refreshOnThemeChange() {
        boolean isThemeChanged = AppUtils.checkThemeChange(rootView);
        if (isThemeChanged) {
            refreshFragment();
        }
    }

    private void refreshFragment(){
        AppUtils.refreshFragment(getFragmentManager(), this);
        rootView = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView == null) {
            int resId;
            if (!AppStore.ThemePrefs.isNightMode(getContext())) {
                resId = R.layout.fragment_my_columnists;
            } else {
                resId = R.layout.fragment_my_columnists_nightmode;
            }
            rootView = inflater.inflate(resId, container, false);
            AppUtils.setViewTag(rootView);
            ButterKnife.bind(this, rootView);
            // The constructor calls setPresenter, so presenter is set before the calls below;
            // start must come first because both loads read the Realm it opens.
            new MyColumnistPresenter(this, getContext());
            presenter.start();
            // The stored columnists show at once; the fetched list is stored in Realm and shown
            // again from there once written (TransactionEvent).
            presenter.getAuthorsList();
            presenter.getAuthorsApi();

            // set Offline Broadcast Receiver for connection
            networkReceiver = new ConnectionReceiver();
            AppUtils.registerNetworkBroadcastForNougat(networkReceiver, getActivity());
        } else {
            // A reused view is detached from container before it is returned to be attached again.
            container.removeView(rootView);
        }
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // subscribe to EventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unsubscribe event from EventBus
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    // Receives transaction events from EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransactionEvent(TransactionEvent event) {
        // Reload the list from the DB once the transaction is finished
        boolean eventStatus = event.isFinished;
        if (!eventStatus) {
            return;
        }
        // Each finished transaction rebuilds the adapter from a fresh query of all stored
        // columnists.
        presenter.getAuthorsList();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds again onto the view being attached, which is rootView when it was cached.
        ButterKnife.bind(this, view);
        srlContainer.setOnRefreshListener(this);

        // Focus changes drive onFocusChange, which adds or removes this fragment as the search
        // text watcher.
        etSearch.setOnFocusChangeListener(this);
    }

    @Override
    public void showAuthors(RealmResults<Columnist> authors, Realm realm) {
        // A new adapter and layout manager are set on every call, so each reload or search
        // keystroke replaces the list: one column on phones, a three-column grid on tablets.
        MyColumnistAdapter adapter = new MyColumnistAdapter(authors, getContext(), this, realm, this, getView(), true);
        if (!AppUtils.isTablet(getContext())) {
            rvColumnists.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {

            rvColumnists.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        rvColumnists.setAdapter(adapter);
    }

    @Override
    public void showLoading(boolean isLoading) {

        // srlContainer is null until binding, so loading calls made before then are skipped.
        if (srlContainer != null) {
            srlContainer.setRefreshing(isLoading);
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {

        if (getView() != null) {
            // Shows the api_fail text whatever errorMessage holds, and only while the fragment has
            // a view.
            AppUtils.makeSnackbar(getResources().getString(R.string.api_fail), getContext(), true, true);
        }
    }

    @Override
    public void setPresenter(MyColumnistContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.container)
    public void ocSeeFollowedTopic() {
        Navigation.findNavController(rootView).navigate(R.id.action_editForYouFragment_to_myFollowedColumnistFragment2);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing the application listener means network callbacks reach this fragment only
        // between onResume and onPause; the focus drop below also fires onFocusChange, which
        // removes the search watcher.
        MyApplication.setConnectionListener(null);
        // Drop focus from the search field
        etSearch.clearFocus();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closing the Realm here, not in onDestroyView, keeps it open for the cached view and its
        // results across view recreation.
        presenter.end();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregister receiver
        AppUtils.unregisterNetworkChanges(networkReceiver, getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnThemeChange();
        // Listen for network connection changes
        MyApplication.setConnectionListener(this);
    }

    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // Reconnecting starts a new remote fetch; losing the connection shows the api_fail
        // snackbar.
        if (isConnected) {
            presenter.getAuthorsApi();
        } else {
            Resources resources = getResources();
            AppUtils.makeSnackbar(resources.getString(R.string.api_fail), getContext(), true, true);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each change runs a new search and replaces the adapter through showAuthors.
        presenter.queryResult(s.toString());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onRefresh() {
        // With a logged-in user, the presenter shows the spinner for the request and hides it in
        // either callback.
        presenter.getAuthorsApi();
    }

    // Watch the search text only while etSearch has focus
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            etSearch.addTextChangedListener(this);
        } else {
            etSearch.removeTextChangedListener(this);
        }
    }
}

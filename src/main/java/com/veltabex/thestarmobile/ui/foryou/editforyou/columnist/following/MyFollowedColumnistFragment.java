/*
 * Shows the user's followed columnists, with an empty-state layout when there are none. Phones get
 * a list and tablets a three-column grid. onCreateView inflates a light or night layout once and
 * tags the root with its theme. It then creates a FollowedColumnistPresenter, which registers
 * itself through setPresenter, and starts it to load the data. onResume compares that tag with the
 * current theme preference. On a mismatch it detaches and reattaches the fragment so the layout is
 * rebuilt.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.columnist.following;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Columnist;
import com.veltabex.thestarmobile.ui.adapter.MyColumnistAdapter;

import gooogle.analytics.AppUtils;
import gooogle.base.BaseFragment;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;

import io.realm.Realm;
import io.realm.RealmResults;

public class MyFollowedColumnistFragment extends BaseFragment implements FollowedColumnistContract.View2 {

    private FollowedColumnistContract.Presenter presenter;
    /**
     * Cached across onCreateView calls; setting it to null forces a fresh inflate, which
     * refreshFragment relies on.
     */
    private View rootView = null;
    private Unbinder unbinder;

    @BindView(R.id.rvFollowedColumnists)
    RecyclerView rvFollowedColumnists;
    @BindView(R.id.rlEmptyColumnist)
    RelativeLayout rlEmptyColumnist;

    public MyFollowedColumnistFragment() {
    }

    @Override
    public void showFollowedColumnist(RealmResults<Columnist> followedCategoryRealmResults, Realm realm) {
        // The adapter receives the live results and the Realm, so rows follow later changes to the
        // followed set without another call here.
        MyColumnistAdapter myColumnistAdapter = new MyColumnistAdapter(followedCategoryRealmResults, getContext(),
                this, realm, this, rootView, false);

        if (!AppUtils.isTablet(getContext()))
            rvFollowedColumnists.setLayoutManager(new LinearLayoutManager(getContext()));
        else
            rvFollowedColumnists.setLayoutManager(new GridLayoutManager(getContext(), 3));

        rvFollowedColumnists.setAdapter(myColumnistAdapter);
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void setPresenter(FollowedColumnistContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void isFollowedColumnistEmpty(boolean isEmpty) {
        // unbind in onDestroyView nulls both views while the presenter's change listener can still
        // deliver, so both are checked before use.
        if (rlEmptyColumnist != null && rvFollowedColumnists != null) {
            // Exactly one of the two is visible: true shows the placeholder and hides the list,
            // false does the reverse.
            rlEmptyColumnist.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
            rvFollowedColumnists.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates; later calls, such as after a detach and reattach, return
        // the same root until refreshFragment clears it.
        if (rootView == null) {
            rootView = inflater.inflate(!AppStore.ThemePrefs.isNightMode(getContext()) ? R.layout.activity_my_followed_columnist : R.layout.activity_my_followed_columnist_nightmode, null);
            // The tag records which theme this root was built for; reloadIfThemeChanged compares
            // it with the current preference.
            if (!AppStore.ThemePrefs.isNightMode(getContext()))
                rootView.setTag("LIGHTMODE_TAG");
            else
                rootView.setTag("NIGHTMODE_TAG");
            unbinder = ButterKnife.bind(this, rootView);
            // Ends any earlier presenter, closing its Realm, before a new one is made for the
            // freshly inflated root.
            if (presenter != null)
                presenter.end();
            // The constructor stores itself in presenter through setPresenter, so start below runs
            // on this new instance.
            new FollowedColumnistPresenter(this);
            presenter.start();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Closes the presenter's Realm only on final destruction, since the cached root and its
        // presenter outlive onDestroyView.
        presenter.end();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        reloadIfThemeChanged();
    }

    //refresh fragment when application changed dark theme
    private void reloadIfThemeChanged() {
        // Exceptions here are recorded to Crashlytics and swallowed, so a failed check leaves the
        // current layout in place.
        try {
            if (AppStore.ThemePrefs.isNightMode(getContext())) {
                // Example: the root was tagged LIGHTMODE_TAG and night mode is now on, so the
                // fragment is rebuilt.
                if (rootView.getTag() != null && rootView.getTag().equals("LIGHTMODE_TAG")) {
                    refreshFragment();
                }
            } else {
                if (rootView.getTag() != null && rootView.getTag().equals("NIGHTMODE_TAG")) {
                    refreshFragment();
                }
            }
        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    /**
     * Detaching and reattaching runs onCreateView again. Clearing rootView afterwards means that
     * call inflates the layout for the current theme and creates a new presenter.
     */
    private void refreshFragment() {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Reordering is turned off so the detach and attach run in the order written.
            ft.setReorderingAllowed(false);
        }
        ft.detach(this).attach(this).commit();
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds again against the created view, so unbinder holds the binding that onDestroyView
        // releases.
        unbinder = ButterKnife.bind(this, view);
    }

    @OnClick(R.id.ibBack)
    public void ocBackPress() {
        // Pops the navigation back stack found from the cached root view.
        Navigation.findNavController(rootView).popBackStack();
    }
}

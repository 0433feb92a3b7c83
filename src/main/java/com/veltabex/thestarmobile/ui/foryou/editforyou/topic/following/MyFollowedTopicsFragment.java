/*
 * Shows the topics the user follows, with a back button and an empty-state layout. The root view
 * is inflated once and reused. onCreateView picks a day or night layout, tags it with its mode,
 * binds views and builds a fresh presenter, whose start() loads the topics and calls back into
 * showFollowedTopics. On resume the tag is checked against the current mode. A mismatch detaches
 * and reattaches the fragment with rootView cleared, so the other layout is inflated. The
 * presenter lives as long as the fragment and closes its Realm in onDestroy.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.topic.following;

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
import com.veltabex.thestarmobile.data.db.model.Topic;
import com.veltabex.thestarmobile.ui.adapter.TopicAdapter;

import gooogle.analytics.AppUtils;
import gooogle.base.BaseFragment;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;

import io.realm.RealmResults;
import io.realm.Realm;

public class MyFollowedTopicsFragment extends BaseFragment
        implements FollowedTopicsContract.FollowedTopicsView {

    private FollowedTopicsContract.FollowedTopicsPresenter presenter;
    /**
     * Kept across view re-creation so onCreateView returns the same tree; null means a new inflate
     * is due.
     */
    private View rootView = null;

    @BindView(R.id.rvFollowedTopics) RecyclerView rvFollowedTopics;
    @BindView(R.id.rlEmptyState) RelativeLayout rlEmptyState;

    private Unbinder unbinder;

    // Recreates this fragment's view so it is inflated again for the current theme
    private void refreshFragment() {
        // Detaching and then attaching destroys and re-creates the view, which calls onCreateView
        // again.
        FragmentTransaction fragTransaction = getFragmentManager().beginTransaction();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later, reordering is turned off so the detach and attach run in
            // that order instead of being merged.
            fragTransaction.setReorderingAllowed(false);
        }
        fragTransaction.detach(this).attach(this);
        fragTransaction.commit();
        // Clearing the cached view makes the next onCreateView inflate the layout for the current
        // mode instead of returning the old one.
        rootView = null;
    }

    // Rebuilds the view when its tag no longer matches the current day/night mode
    private void checkThemeChanged() {
        try {
            if (AppStore.ThemePrefs.isNightMode(getContext())) {
                // Example: the view was built in light mode (tag "LIGHTMODE_TAG") and night mode
                // is now on, so the view is rebuilt. A matching tag leaves it as it is.
                if (rootView.getTag() != null && rootView.getTag().equals("LIGHTMODE_TAG")) {
                    refreshFragment();
                }
            } else {
                if (rootView.getTag() != null && rootView.getTag().equals("NIGHTMODE_TAG")) {
                    refreshFragment();
                }
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            if (!AppStore.ThemePrefs.isNightMode(getContext())) {
                rootView = inflater.inflate(R.layout.activity_my_followed_topics, null);
                rootView.setTag("LIGHTMODE_TAG");
            } else {
                rootView = inflater.inflate(R.layout.activity_my_followed_topics_nightmode, null);
                rootView.setTag("NIGHTMODE_TAG");
            }
            unbinder = ButterKnife.bind(this, rootView);
            // A previous presenter still holds an open Realm, so it is ended before the new one
            // opens its own.
            if (presenter != null) {
                presenter.end();
            }
            // The constructor passes itself to setPresenter, which is how the presenter field
            // points at the new instance before start() runs.
            new FollowedTopicsPresenterImpl(this);
            presenter.start();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.setTheme(getContext());
        checkThemeChanged();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // The presenter is ended here rather than in onDestroyView because the view and presenter
        // are reused while the fragment lives.
        presenter.end();

        super.onDestroy();
    }

    @OnClick(R.id.ibBack)
    public void ocBackPress() {
        Navigation.findNavController(rootView).navigateUp();
    }

    @Override
    public void setPresenter(FollowedTopicsContract.FollowedTopicsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showLoading(boolean show) {

    }

    @Override
    public void showEmptyState(boolean show) {
        // The check covers calls from the presenter's change listener after unbind has cleared
        // these fields.
        if (rvFollowedTopics != null && rlEmptyState != null) {
            // Example: an empty list shows the empty layout and hides the list; a non-empty list
            // does the reverse.
            rlEmptyState.setVisibility(show ? View.VISIBLE : View.GONE);
            rvFollowedTopics.setVisibility(show ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void showFollowedTopics(RealmResults<Topic> followedTopics, Realm realm) {
        showEmptyState(followedTopics.isEmpty());

        TopicAdapter topicAdapter = new TopicAdapter(followedTopics, getContext(), realm, this, getView(), false);

        // Phones get a single-column list, tablets a three-column grid.
        if (!AppUtils.isTablet(getContext())) {
            rvFollowedTopics.setLayoutManager(new LinearLayoutManager(getContext()));
        } else {
            rvFollowedTopics.setLayoutManager(new GridLayoutManager(getContext(), 3));
        }
        rvFollowedTopics.setAdapter(topicAdapter);
    }
}

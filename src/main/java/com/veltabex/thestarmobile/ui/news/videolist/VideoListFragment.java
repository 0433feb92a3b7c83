/*
 * Shows a list of videos stored in Realm and keeps it filled through VideoListPresenterImpl.
 * onCreateView binds the views, creates the presenter, which hands itself back through
 * setPresenter, and starts it, so the adapter exists before any fetch. Each onResume runs a
 * swipe-style refresh from the first page. Scrolling to the last row requests the next page.
 * RefreshEvent, received between onStart and onStop, drives the spinner.
 */
package com.veltabex.thestarmobile.ui.news.videolist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Video;
import com.veltabex.thestarmobile.ui.adapter.phone.VideoAdapter;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.base.BaseFragment;
import gooogle.events.RefreshEvent;
import androidx.annotation.NonNull;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoListFragment extends BaseFragment implements VideoListContract.VideoListView,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rvVideo)
    RecyclerView rvVideo;
    @BindView(R.id.srlContainer)
    SwipeRefreshLayout srlContainer;
    @BindView(R.id.pbLazyLoader)
    ProgressBar pbLazyLoader;
    @BindView(R.id.btnScrollToTop)
    Button btnScrollToTop;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    private VideoListContract.VideoListPresenter presenter;
    private Unbinder unbinder;
    private View rootView; // Cache the root view
    private boolean resumed = true;

    public static VideoListFragment newInstance() {

        Bundle args = new Bundle();

        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(!AppStore.ThemePrefs.isNightMode(getContext()) ? R.layout.fragment_video_list :R.layout.fragment_video_list_nightmode , container,false);
        // Fills the @BindView fields; this must run before any bound view is used, including by
        // presenter.start below.
        unbinder = ButterKnife.bind(this, rootView);

        // Setup SwipeRefreshLayout
        srlContainer.setOnRefreshListener(this);
        srlContainer.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light
        );

        // The instance is not stored here: its constructor calls setPresenter(this), which sets
        // the field that the next line uses.
        new VideoListPresenterImpl(this, getContext());
        // Opens the default Realm and, through getVideo, calls showVideo, so the adapter is set
        // before any fetch.
        presenter.start();

        // Scroll to top button
        btnScrollToTop.setOnClickListener(v -> {
            rvVideo.smoothScrollToPosition(0);
            btnScrollToTop.setVisibility(View.GONE);
        });

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the Realm that start opened and that showVideo handed to the adapter.
        presenter.end();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; a second unbind throws IllegalStateException, so this runs once
        // per created view.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
        resumed = false;
    }

    /**
     * The spinner follows event.isRefreshing and the lazy loader is always hidden; once refreshing
     * stops, the touch blocker is detached and swiping is enabled again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        srlContainer.setRefreshing(event.isRefreshing);
        pbLazyLoader.setVisibility(View.GONE);
        if(!event.isRefreshing) {
            rvVideo.removeOnItemTouchListener(touchBlocker);
            srlContainer.setEnabled(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        AnalyticsTracker.trackScreenNamePageTypeGA360(getContext(),"Videos".toUpperCase(),getString(R.string.ga360_pagetype_video_listing));

        // Posting waits until srlContainer is laid out so its spinner shows; the first page is
        // reloaded on every resume, not only the first.
        srlContainer.post(()->
        {
            startInitialRefresh();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with onStop so RefreshEvent arrives only while the fragment is started and the
        // subscriber is never registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void setPresenter(VideoListContract.VideoListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLazyLoading(boolean show) {
        // Presenter callbacks from the network may arrive after onDestroyView has nulled the bound
        // views.
        if (pbLazyLoader != null) {
            pbLazyLoader.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // isSwipe=true makes the presenter clear the saved last-evaluated key, so the fetch starts
        // over at the first page.
        presenter.getVideosList(true, false);
    }

    @Override
    public void showLoading(boolean show) {
        if (srlContainer != null) {
            srlContainer.setRefreshing(show);
        }
    }

    @Override
    public void showEmpty(boolean show) {
        tvEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showVideo(RealmResults<Video> liveData, Realm realm) {
        // Runs once, from presenter.start; later fetches only write to Realm and never call
        // showVideo again, so new rows reach the list only through these results.
        VideoAdapter adapter = new VideoAdapter(liveData, getContext(), this, rootView, realm);
        rvVideo.setLayoutManager(new LinearLayoutManager(getContext()));
        rvVideo.setAdapter(adapter);

        // Turning off change animations stops rows cross-fading when their data changes; the cast
        // relies on the default animator being a SimpleItemAnimator.
        if (rvVideo.getItemAnimator() != null) {
            ((SimpleItemAnimator) rvVideo.getItemAnimator()).setSupportsChangeAnimations(false);
        }

        // Add scroll listener
        rvVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Scrolling down shows the button; any other dy, including 0 from a layout pass,
                // hides it.
                if (dy > 0) {
                    btnScrollToTop.setVisibility(View.VISIBLE);

                    // Check for lazy loading
                    if (AppUtils.isLastItemDisplaying(recyclerView) &&
                            AppUtils.isNetworkAvailable(getContext()) &&
                            !srlContainer.isRefreshing() && pbLazyLoader.getVisibility() != View.VISIBLE) {
                        pbLazyLoader.setVisibility(View.VISIBLE);
                        presenter.getVideosList(false, true);
                    }
                } else {
                    btnScrollToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void showErrorMessage(String message) {
        showBaseMessage(message);
    }

    /**
     * Start the initial loading process with SwipeRefresh
     */
    private void startInitialRefresh() {
        // Exceptions while theming or refreshing are printed and sent to Crashlytics rather than
        // crashing the resume.
        try {

            AppUtils.setTheme(getContext());
            srlContainer.setRefreshing(true);
            onRefresh();

        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returning true makes the RecyclerView consume every touch, so rows can't be tapped or
     * scrolled while this is attached; onRefreshEvent detaches it when refreshing ends.
     */
    private RecyclerView.SimpleOnItemTouchListener touchBlocker = new RecyclerView.SimpleOnItemTouchListener() {
        @Override
        public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
            // Intercepts every touch event on the RecyclerView
            return true;
        }
    };
}

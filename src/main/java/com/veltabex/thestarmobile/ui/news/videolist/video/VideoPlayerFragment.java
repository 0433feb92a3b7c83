/*
 * Plays one video in an embedded Dailymotion player and shows its title, date, trimmed description
 * and, optionally, a carousel of more videos. onCreateView reads the vmsId and layout flags from
 * the arguments, creates VideoPresenter, which must register itself through setPresenter, and
 * starts it. showVideo and showMoreVideos are its view callbacks. The fullscreen flag changes only
 * in toggleFullscreen, which is reached from the player's fullscreen request on phones, a turn to
 * landscape, or a back press while fullscreen. Player pause, resume and release follow the
 * fragment's onPause, onResume and onDestroyView.
 */
package com.veltabex.thestarmobile.ui.news.videolist.video;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.dailymotion.android.player.sdk.PlayerWebView;
import com.dailymotion.android.player.sdk.events.FullScreenToggleRequestedEvent;
import com.dailymotion.android.player.sdk.events.PlayerEvent;
import com.dailymotion.android.player.sdk.events.PlayingEvent;
import com.google.android.material.appbar.AppBarLayout;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Video;
import com.veltabex.thestarmobile.data.db.model.VideoDistributions;
import com.veltabex.thestarmobile.ui.adapter.MoreVideosAdapter;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.DailyMotionUtils;
import gooogle.analytics.InterstitialAdManager;
import gooogle.base.BaseFragment;
import androidx.core.view.ViewCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class VideoPlayerFragment extends BaseFragment implements VideoContract.VideoView {

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPubDate)
    TextView tvPubDate;
    @BindView(R.id.tvContent)
    TextView tvContent;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.cvContent)
    CardView cvContent;
    @BindView(R.id.rvMoreVideos)
    RecyclerView rvMoreVideos;
    @BindView(R.id.llContent)
    LinearLayout llContent;
    @BindView(R.id.llMore)
    LinearLayout llMore;
    @BindView(R.id.tvCopyright)
    TextView tvCopyright;
    @BindView(R.id.playerView)
    PlayerWebView mPlayerView;
    @BindView(R.id.view_content)
    NestedScrollView mContentView;
    @BindView(R.id.progress_bar)
    ProgressBar mProgressBar;
    @BindView(R.id.frame_player)
    FrameLayout mFramePlayer;
    private VideoContract.VideoSharePresenter presenter;
    /**
     * True while the player fills the screen; changed only by toggleFullscreen, and read by back
     * press and rotation.
     */
    private boolean fullscreen = false;
    private Unbinder unbinder;
    /**
     * Null until showMoreVideos runs; onResume redraws it only when it is set.
     */
    private MoreVideosAdapter adapter;
    private View rootView;

    /**
     * Initialises the web player with the embed base and a parameter map that DailyMotionUtils
     * builds from the same map. It then queues a load of the video named under "video" and
     * attaches the event listener. showVideo passes a one-entry map such as {video=<id>}.
     */
    private void loadDailymotionPlayer(Map<String, String> params) {
        mPlayerView.initialize(
                "https://www.dailymotion.com/embed/",
                DailyMotionUtils.getDailyMotionParam(getContext(), params),
                new HashMap<>()
        );
        mPlayerView.queueCommand("load", params);
        mPlayerView.setEventListener(this::handlePlayerEvent);
    }

    // FullScreenToggleRequestedEvent events toggle fullscreen on phones, PlayingEvent events hide the progress bar
    private void handlePlayerEvent(PlayerEvent event) {
        // On tablets fullscreen requests are ignored, so the layout never changes there; on phones
        // each request flips the state.
        if (event instanceof FullScreenToggleRequestedEvent && !AppUtils.isTablet(getContext())) {
            toggleFullscreen();
        } else if (event instanceof PlayingEvent) {
            // The event may arrive after onDestroyView has nulled the bound views.
            if (mProgressBar != null)
                mProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Entering hides the app bar, the content and the bottom navigation, locks landscape and makes
     * the frame and player fill the parent. Leaving restores them, locks portrait, gives the
     * player the lead_height dimension and lets the frame wrap it. The casts require the host to
     * be MainActivity.
     */
    private void toggleFullscreen() {
        fullscreen = !fullscreen;
        mPlayerView.setFullscreenButton(fullscreen);
        if (fullscreen) {
            appBarLayout.setVisibility(View.GONE);
            mContentView.setVisibility(View.GONE);
            ((MainActivity) getActivity()).hideBottomNav();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mFramePlayer.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT
            ));
            mPlayerView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
            ));
        } else {
            appBarLayout.setVisibility(View.VISIBLE);
            mContentView.setVisibility(View.VISIBLE);
            ((MainActivity) getActivity()).showBottomNav();
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            // getDimension returns pixels as a float and the cast truncates, so 240.75 becomes
            // 240.
            final float maxHeight = getResources().getDimension(R.dimen.lead_height);
            mPlayerView.setLayoutParams(new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    (int) maxHeight
            ));
            mFramePlayer.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
            ));
        }
    }

    /**
     * Create a new instance of VideoPlayerFragment with the given parameters.
     * @param vmsId ID of the video
     * @param isMoreStory Flag indicating if there are more stories
     * @param isTwoPane Flag indicating if this is in a two-pane layout
     * @return VideoPlayerFragment instance
     */
    public static VideoPlayerFragment newInstance(String vmsId,
                                                  boolean isMoreStory,
                                                  boolean isTwoPane) {

        VideoPlayerFragment fragment = new VideoPlayerFragment();
        Bundle args = new Bundle();
        args.putString("vmsId", vmsId);
        args.putBoolean("isMoreStory", isMoreStory);
        args.putBoolean("IsTwoPane", isTwoPane);
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Turning to landscape enters fullscreen; turning back to portrait does not leave it.
        // Entering fullscreen itself requests landscape, and the change that follows finds
        // fullscreen already true, so it does not toggle again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !fullscreen) {
            toggleFullscreen();
        }
        super.onConfigurationChanged(newConfig);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(!AppStore.ThemePrefs.isNightMode(getContext()) ? R.layout.activity_video :R.layout.activity_video_nightmode, container,false);
        unbinder = ButterKnife.bind(this, rootView);

        // Retrieve arguments
        String vmsId = getArguments() != null ? getArguments().getString("vmsId") : "";
        boolean isMoreStory = getArguments() != null && getArguments().getBoolean("isMoreStory");
        boolean isTwoPane = getArguments() != null && getArguments().getBoolean("IsTwoPane");

        // Update UI based on arguments
        appBarLayout.setVisibility(isTwoPane ? View.GONE : View.VISIBLE);
        llMore.setVisibility(isMoreStory ? View.VISIBLE : View.GONE);
        tvCopyright.setText(String.format(getString(R.string.copyright), Calendar.getInstance().get(Calendar.YEAR)));

        AnalyticsTracker.trackScreenNamePageTypeGA360(getContext(), getString(R.string.ga360_video_details), getString(R.string.ga360_pagetype_videoplayer));

        // The instance is not stored; presenter.start() on the next line needs the constructor to
        // have called setPresenter, the only writer of the field.
        new VideoPresenter(this, getContext(), vmsId);
        presenter.start();

        // Register back press handler
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled */ ) {
            @Override
            public void handleOnBackPressed() {
                if (fullscreen) {
                    toggleFullscreen();
                } else {
                    Navigation.findNavController(rootView).popBackStack();
                }
            }
        };

        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), callback);

        return rootView;
    }

    @Override
    public void setPresenter(VideoContract.VideoSharePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null)
            presenter.end();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Release must come before unbind, which nulls mPlayerView and would skip the release.
        if (mPlayerView != null)
            mPlayerView.release();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        presenter.pause();
        if (mPlayerView != null)
            mPlayerView.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null)
            adapter.notifyDataSetChanged();
        if (mPlayerView != null)
            mPlayerView.onResume();

        // Counts this screen as an action for the interstitial manager. If an ad shows, the player
        // is paused so the video does not play behind it; closing the ad does not resume it.
        InterstitialAdManager.getSharedInstance().increaseActionCount(getActivity(), new InterstitialAdManager.InterstitialCallback() {
            @Override
            public void onAdShow() {
                if (mPlayerView != null)
                    mPlayerView.pause();
            }

            @Override
            public void onAdClosed(boolean isAdShow) {

            }
        });
    }

    @OnClick(R.id.btnShare)
    public void ocShare() {
        presenter.onShare();
    }

    @OnClick(R.id.ibBack)
    public void ocBack() {
        Navigation.findNavController(rootView).popBackStack();
    }


    @Override
    public void showVideo(Video video) {
        AnalyticsTracker.trackVideoLoadGA360(getContext(), video);

        // Set title
        if (video.getTitle() != null) {
            tvTitle.setText(video.getTitle());
        }

        // Set publication date
        if (video.getPubDate() != 0) {
            String formattedDate = AppUtils.publishedTimeStarTV(AppUtils.epochToDateString(video.getPubDate(), "dd MMM yyyy hh:mm aaa"));
            tvPubDate.setText(formattedDate);
        }

        // Set description
        if (video.getDesc() != null) {
            // split treats "Read more" as a regex, and element 0 keeps the text before its first
            // match, so "Clip. Read more here" shows "Clip. ". Without a match the whole
            // description stays.
            tvContent.setText(video.getDesc().split("Read more")[0]);
        }

        // Load the Dailymotion player when the video has distributions
        RealmList<VideoDistributions> distributions = video.getDistributions();
        if (distributions != null && !distributions.isEmpty()) {
            String videoId = null;
            for (VideoDistributions d : distributions) {
                if (TextUtils.equals(d.getPlatform(), "dailymotion")) {
                    videoId = d.getVideoId();
                    break;
                }
            }
            if (videoId != null) {
                Map<String, String> params = new HashMap<>();
                params.put("video", videoId);
                loadDailymotionPlayer(params);
            } else {
                mProgressBar.setVisibility(View.GONE);
            }
        } else {
            // No player is loaded here, so the progress bar is hidden directly instead of by a
            // PlayingEvent.
            mProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showMoreVideos(RealmResults<Video> videos) {
        // Builds a new adapter on each call. The snap helper settles a fling with one item
        // aligned. The list is made unfocusable so it does not take focus, and nested scrolling is
        // turned off on llContent.
        adapter = new MoreVideosAdapter(videos, getContext(), rootView);
        rvMoreVideos.setAdapter(adapter);
        androidx.recyclerview.widget.LinearSnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
        snapHelper.attachToRecyclerView(rvMoreVideos);
        rvMoreVideos.setFocusable(false);
        ViewCompat.setNestedScrollingEnabled(llContent, false);
    }

    /**
     * Errors and loading states from the presenter are not shown on this screen; the progress bar
     * follows player events instead.
     */
    @Override
    public void showErrorMessage(String message) {
    }

    @Override
    public void showLoading(boolean show) {
    }
}

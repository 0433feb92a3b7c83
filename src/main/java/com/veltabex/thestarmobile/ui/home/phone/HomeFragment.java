/*
 * Home screen with a logo toolbar, a leaderboard banner ad and a tab strip linked to a pager of
 * news sections. onCreateView inflates and binds once, then creates and starts the presenter.
 * onViewCreated builds one tab per visible section, wires the pager and runs any pending app
 * shortcut. The tabs and the pager adapter both come from presenter.getVisibleSections(), so a tab
 * index, a page index and a section index all refer to the same section. onResume reapplies theme
 * colours and loads or hides the ad, and an EventBus subscription active between onStart and
 * onStop can jump back to the first page.
 */
package com.veltabex.thestarmobile.ui.home.phone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;

import gooogle.adapters.SectionPagerAdapter;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import gooogle.events.RefreshEvent;
import gooogle.home.HomeContract;
import gooogle.home.HomePresenterImpl;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment implements HomeContract.HomeView {

    private HomeContract.HomePresenter presenter;

    /**
     * Static, so it is shared by every HomeFragment; while it is false, setupViewPager does
     * nothing.
     */
    private static boolean refreshFlag = true;
    @BindView(R.id.app_bar_layout)AppBarLayout appBarLayout;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.leaderboardadview) AdView leaderboardadview;
    @BindView(R.id.ivStar) ImageView ivStar;
    @BindView(R.id.ibPodcast) ImageButton ibPodcast;
    @BindView(R.id.ibSearch) ImageButton ibSearch;
    @BindView(R.id.tlTab) TabLayout tlTab;
    @BindView(R.id.vpNews) ViewPager vpNews;
    /**
     * swipeStarted marks a page change that began with a finger drag. isDragging tracks whether a
     * drag is under way, so that only the start of a drag sets swipeStarted.
     */
    private boolean swipeStarted;
    private boolean isDragging;
    /**
     * Last direction label sent to analytics: "swipe_previous", "swipe_next", or "null" when the
     * page changed without a drag.
     */
    private String swipeDirection = "";

    private static final float SWIPE_THRESHOLD = 0.5f;
    /**
     * Static, so the tab selected when the view was paused is restored when setupViewPager runs
     * again, even on a new instance.
     */
    private static int selectedTabPosition = 0;

    private View rootView;
    private Unbinder unbinder;

    public static void setViewpagerRefreshFlag(boolean flag) {
        refreshFlag = flag;
    }

    private void updateDragState(int i) {
        // Only the move into DRAGGING sets the flags. Any other state clears isDragging but leaves
        // swipeStarted for onPageSelected to consume. Example: DRAGGING then SETTLING makes
        // isDragging true and then false, while swipeStarted stays true.
        if (!isDragging && i == ViewPager.SCROLL_STATE_DRAGGING) {
            isDragging = true;
            swipeStarted = true;
        } else {
            isDragging = false;
        }
    }

    private void updateSwipeDirection(float theta) {
        if (swipeStarted) {
            // positionOffset runs from 0 to 1 between two pages. A value under 0.5 is labelled
            // previous and 0.5 or more next: 0.3 gives "swipe_previous" and 0.7 gives
            // "swipe_next". The label changes only after a drag has begun.
            if (SWIPE_THRESHOLD > theta) {
                swipeDirection = "swipe_previous";
            } else {
                swipeDirection = "swipe_next";
            }
        }
    }

    private void setupTabs() {
        // Removing the tabs first keeps repeated calls from stacking duplicate tabs each time the
        // view is created again.
        tlTab.removeAllTabs();

        for (int i = 0; i < presenter.getVisibleSections().size(); i++) {
            String tabTitle = presenter.getVisibleSections().get(i).getSectionName();

            tlTab.addTab(tlTab.newTab().setText(tabTitle));
        }
    }

    private void setupViewPager() {
        try {
            if (refreshFlag) {
                // The adapter is created once with the section list; later calls only ask it to
                // refresh its pages.
                if (vpNews.getAdapter() == null) {
                    vpNews.setAdapter(new SectionPagerAdapter(getChildFragmentManager(), presenter.getVisibleSections()));
                } else {
                    vpNews.getAdapter().notifyDataSetChanged();
                }
                // Listeners from earlier calls are cleared first so they do not pile up with each
                // view re-creation.
                vpNews.clearOnPageChangeListeners();
                tlTab.clearOnTabSelectedListeners();
                // Moves the tab indicator as the pager scrolls.
                vpNews.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlTab));
                vpNews.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        updateSwipeDirection(positionOffset);
                    }
                    @Override
                    public void onPageSelected(int position) {
                        // position indexes the same visible-section list that the tabs and the
                        // adapter were built from.
                        String swipeTo = presenter.getVisibleSections().get(position).getSectionName();
                        // A page change without a preceding drag was not a swipe
                        if (!swipeStarted) {
                            swipeDirection = "null";
                        }
                        // Reset so that the next page change must begin with its own drag to count
                        // as a swipe.
                        swipeStarted = false;
                        AnalyticsTracker.trackSwipeToSection(getContext(), swipeTo, swipeDirection);
                    }
                    @Override
                    public void onPageScrollStateChanged(int state) {
                        updateDragState(state);
                    }
                });
                tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Selecting a tab scrolls the pager to the same index with animation. The
                        // null check covers a pager that has been unbound.
                        tab.select();
                        if (vpNews != null) {
                            vpNews.setCurrentItem(tab.getPosition(), true);
                        }
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {}

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {}
                });

                tlTab.setOnTouchListener(tabTouchListener);

                // Restores the tab saved in onPause; on the first run this is tab 0.
                tlTab.selectTab(tlTab.getTabAt(selectedTabPosition));
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Class: NewsFragment, Method: initViewPager(), line: 158");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    private void hideAppBarDelayed() {
        // The app bar is hidden 5000 ms (5 s) after an ad has loaded.
        appBarLayout.postDelayed(() -> hideAppBar(), 5000);
    }

    private void hideAppBar() {
        // The delayed hide may run after the views were unbound, when this field is null.
        if (appBarLayout == null) return;
        appBarLayout.setVisibility(View.GONE);
    }

    private void setupAds() {
        // Subscribers and ads-free users never get an ad request; the bar is simply hidden.
        if (presenter.isSubscriber() || presenter.isAdsFree()) {
            appBarLayout.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            leaderboardadview.loadAd(adRequest);

            leaderboardadview.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    // The check skips the update when the ad arrives after the views were unbound.
                    if (leaderboardadview != null) {
                        appBarLayout.setVisibility(View.VISIBLE);
                        leaderboardadview.setVisibility(View.VISIBLE);
                        hideAppBarDelayed();
                    }
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // A failed load hides the bar and is logged to analytics with MainActivity as
                    // the source name.
                    if (leaderboardadview != null) appBarLayout.setVisibility(View.GONE);
                    AnalyticsTracker.logAdsFailedToLoad(loadAdError, MainActivity.class.getName());
                }
            });
        }
    }

    // Never consumes the touch, so the tab layout handles it as usual
    private static boolean onTabTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Installed on the tab strip in setupViewPager, replacing any earlier touch listener there.
     */
    private View.OnTouchListener tabTouchListener = HomeFragment::onTabTouch;

    private void applyThemeColors() {
        // This is skipped while the fragment is detached, since every lookup below needs a
        // Context. Each element takes its night-mode resource when night mode is on and its light
        // one otherwise.
        if (getContext() != null) {
            AppUtils.setTheme(getContext());

            toolbar.setBackgroundResource((AppStore.ThemePrefs.isNightMode(getContext())) ?
                    R.color.nightModeLighterDarkGray : R.color.colorWhite);

            ivStar.setImageResource((AppStore.ThemePrefs.isNightMode(getContext())) ?
                    R.drawable.ic_thestar_logo_nightmode : R.drawable.ic_thestar_logo);

            ibPodcast.setImageResource((AppStore.ThemePrefs.isNightMode(getContext())) ?
                    R.drawable.ic_podcast_nightmode : R.drawable.ic_podcast);

            ibSearch.setImageResource((AppStore.ThemePrefs.isNightMode(getContext())) ?
                    R.drawable.ic_search_nightmode : R.drawable.ic_search);

            leaderboardadview.setBackgroundResource((AppStore.ThemePrefs.isNightMode(getContext())) ?
                    R.color.nightModeLighterDarkGray : R.color.colorWhite);

            appBarLayout.setBackgroundResource((AppStore.ThemePrefs.isNightMode(getContext())) ?
                    R.color.nightModeLighterDarkGray : R.color.colorWhite);

            // Unselected tabs get the mode's default tab colour. The selected tab is white at
            // night and black by day.
            tlTab.setTabTextColors((AppStore.ThemePrefs.isNightMode(getContext())) ?
                    getContext().getResources().getColor(R.color.colorTabDefaultNightmode) : getContext().getResources().getColor(R.color.colorTabDefault),
                    AppStore.ThemePrefs.isNightMode(getContext()) ?
                            getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));

            tlTab.setBackgroundResource((!AppStore.ThemePrefs.isNightMode(getContext())) ?
                    R.color.colorWhite : R.color.nightModeLighterDarkGray);
        }
    }

    private void handleShortcut() {
        // A stored shortcut is acted on once. "Audio" opens the news reader through ocPodcast,
        // "Popular" selects the tab titled Popular in any letter case, and any other value does
        // nothing.
        String shortcutAction = AppStore.ShortcutPrefs.getShortcut(getContext());
        if (TextUtils.isEmpty(shortcutAction)) {
            return;
        }

        if (TextUtils.equals(shortcutAction, "Audio")) {
            ocPodcast();
        } else if (TextUtils.equals(shortcutAction, "Popular")) {
            int tc = tlTab.getTabCount();

            for (int i = 0; i < tc; i++) {
                TabLayout.Tab tab = tlTab.getTabAt(i);
                if (tab != null && "Popular".equalsIgnoreCase((String) tab.getText())) {
                    tab.select();
                    break;
                }
            }
        }

        // Cleared after every non-empty value, even when no matching tab was found, so the same
        // shortcut is not replayed on the next view.
        AppStore.ShortcutPrefs.clearShortcut(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is kept for the fragment's lifetime, so the presenter is created and started
        // only with the first view. presenter.start() relies on the new presenter having passed
        // itself to setPresenter while it was being built.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_home, container, false);
            unbinder = ButterKnife.bind(this, rootView);
            new HomePresenterImpl(this, getContext());
            presenter.start();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Rebinds on every view creation, since onDestroyView unbinds and clears the fields while
        // rootView is reused.
        unbinder = ButterKnife.bind(this, view);

        // Order matters: the tabs must exist before setupViewPager selects the saved one, and
        // handleShortcut searches those tabs.
        setupTabs();
        setupViewPager();
        handleShortcut();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (presenter != null) presenter.pause();
        // Saves the selected tab for the next setupViewPager.
        if (tlTab != null) selectedTabPosition = tlTab.getSelectedTabPosition();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (presenter != null) presenter.end();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Registered only while started, so refresh events are not delivered to a stopped
        // fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);

        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        // isGoHome jumps to the first section with animation.
        if (event.isGoHome) {
            vpNews.setCurrentItem(0,true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.setTheme(getContext());
        applyThemeColors();
        // Re-enables setupViewPager on each resume in case other code turned it off; it takes
        // effect the next time the view is created.
        setViewpagerRefreshFlag(true);
        setupAds();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds the views but keeps rootView, which onCreateView hands back next time.
        unbinder.unbind();
    }

    @OnClick(R.id.ivStar)
    public void ocIvStar() {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation), getString(R.string.ga360_itemlist_header), "Logo");

        // A tap on the logo changes the paywall type through the presenter and shows its result,
        // but only when AppUtils.isDev() is true.
        if (AppUtils.isDev()) {
            AppUtils.makeSnackbar(presenter.changePaywallType(), getContext(), true, false);
        }
    }

    @OnClick(R.id.ibPodcast)
    public void ocPodcast() {
        // Without a network the screen is not opened, and a no-internet snackbar is shown instead;
        // search uses the same check. handleShortcut also reaches this method for "Audio".
        if (AppUtils.isNetworkAvailable(getContext())) {
            AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation), getString(R.string.ga360_itemlist_header), "News Reader");

            Navigation.findNavController(rootView).navigate(R.id.action_homeFragment_to_audioFragment);
        } else {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
        }
    }

    @OnClick(R.id.ibSearch)
    public void ocSearch() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation), getString(R.string.ga360_itemlist_header), getString(R.string.ga360_itemname_search));

            Navigation.findNavController(rootView).navigate(R.id.action_homeFragment_to_searchFragment);
        } else {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
        }
    }

    @Override
    public void showLoading(boolean show) {
        showBaseLoading(show);
    }

    @Override
    public void showLazyLoading(boolean show) {

    }

    @Override
    public void showErrorMessage(String message) {
        showBaseMessage(message);
    }

    @Override
    public void finishLoading(boolean finish) {

    }

    @Override
    public void setPresenter(HomeContract.HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setConfigGeneral(ConfigGeneral configGeneral) {
        // Hides the podcast button when the general config disables podcasts.
        ibPodcast.setVisibility((configGeneral.isPodcastEnabled()) ?
                View.VISIBLE : View.GONE);
    }
}

/*
 * Shows the tablet home screen: a Realm-backed list of articles or videos for the selected
 * section, a section drawer, toolbar buttons and a banner ad. onCreateView inflates and builds the
 * screen once and keeps rootView for later calls. On that first pass it creates the presenter,
 * picks the category from the arguments or saved prefs, requests page 1 and binds the list.
 * setupItemList swaps the Realm instance and results on each section change. The initialLoad flag
 * makes sure the first item is loaded into the detail view only once per list. EventBus events,
 * received only between onStart and onStop, drive the refresh spinner and the pull-to-refresh
 * scroll check. Theme and ads are reapplied on every resume.
 */
package com.veltabex.thestarmobile.ui.home.tablet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.Section;
import com.veltabex.thestarmobile.data.db.model.Video;
import com.veltabex.thestarmobile.ui.adapter.tablet.ArticleListTabletAdapter;
import com.veltabex.thestarmobile.ui.adapter.tablet.NavigationViewDrawerRvAdapter;
import com.veltabex.thestarmobile.ui.adapter.tablet.VideoListTabletAdapter;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.articlefolder.ArticleFolderContract;
import gooogle.articlefolder.ArticleFolderPresenter;
import gooogle.base.BaseFragment;
import gooogle.migration.AppStore.ApiPagePrefs;
import gooogle.migration.AppStore.ArticleStore;
import gooogle.migration.AppStore.ShortcutPrefs;
import gooogle.migration.AppStore.TabletSectionPrefs;
import gooogle.migration.AppStore.ThemePrefs;
import gooogle.migration.AppStore.VideoStore;
import gooogle.event.ChildScrollEvent;
import gooogle.event.TransactionEvent;
import androidx.navigation.Navigation;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeTabletFragment extends BaseFragment implements ArticleFolderContract.View,
    SwipeRefreshLayout.OnRefreshListener, SwipeRefreshLayout.OnChildScrollUpCallback {
    // current selected category id
    private String currentCategory = "Home";


    /**
     * The Nullable views may be missing from the layout, so every use of them checks for null
     * first.
     */
    @Nullable
    @BindView(R.id.srlContainer)
    SwipeRefreshLayout srlContainer;

    @Nullable
    @BindView(R.id.item_detail_container)
    FrameLayout itemDetailContainer;

    @Nullable
    @BindView(R.id.pbLazyLoader)
    ProgressBar pbLazyLoader;

    @BindView(R.id.item_list)
    RecyclerView rvItemList;

    @BindView(R.id.ibPodcast)
    ImageButton ibPodcast;

    @BindView(R.id.ibSearch)
    ImageButton ibSearch;

    @BindView(R.id.ibDrawer)
    ImageButton ibDrawer;

    @BindView(R.id.dlSections)
    DrawerLayout dlSections;

    @BindView(R.id.nvSection)
    NavigationView nvSection;

    @BindView(R.id.rvDrawer)
    RecyclerView rvDrawer;

    @BindView(R.id.ivStar)
    ImageView ivStar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.leaderboardadview)
    AdView leaderboardadview;

    @BindView(R.id.rlToolbarlayout)
    RelativeLayout rlToolbarlayout;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    private ArticleFolderContract.Presenter presenter;
    /**
     * True until the first item of the current list has been loaded into the detail view;
     * setupItemList resets it for each new list.
     */
    private boolean initialLoad = true;
    /**
     * Last value received from a ChildScrollEvent; canChildScrollUp hands it to the refresh
     * layout.
     */
    private boolean childScrollUp = false;
    private ArticleListTabletAdapter articleAdapter;
    /**
     * Cached so that onCreateView inflates and binds only once; refreshFragment clears it to force
     * a rebuild.
     */
    private View rootView;
    /**
     * Realm instance and results backing the current item list, replaced by setupItemList.
     */
    private Realm realm;
    private RealmResults<?> itemResults;

    /**
     * Runs five seconds after an ad loads, when the views may already be unbound, hence the null
     * check.
     */
    private void hideAppBar() {
        if (appBarLayout == null) {
            return;
        }
        appBarLayout.setVisibility(View.GONE);
    }

    private void loadFirstVideo(VideoListTabletAdapter videoAdapter, RealmResults<Video> videos) {
        // Called from the results change listener. It loads the first video only if nothing was
        // loaded at setup, for example when the list was empty and later filled by a fetch.
        if (!videos.isEmpty() && initialLoad) {
            videoAdapter.loadVideo(videos.first());
            initialLoad = false;
        }
    }

    private void loadFirstArticle(RealmResults<ArticleNewCMS> articles) {
        // Same rule as loadFirstVideo, but for articles. The true argument is passed as in
        // setupItemList.
        if (!articles.isEmpty() && initialLoad) {
            articleAdapter.loadArticle(articles.first(), true);
            initialLoad = false;
        }
    }

    private void setupAds() {
        // Subscribers and ads-free users get no banner, and the app bar that holds it is hidden.
        if (presenter.isSubscriber() || presenter.isAdsFree()) {
            appBarLayout.setVisibility(View.GONE);
        } else {
            // banner
            AdRequest adRequest = new AdRequest.Builder().build();
            leaderboardadview.loadAd(adRequest);

            // On failure the app bar is hidden and the error is logged. On success the bar and
            // banner are shown, then the bar is hidden again after a delay.
            leaderboardadview.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                    super.onAdFailedToLoad(loadAdError);
                    // The check skips the view changes when the callback arrives after the views
                    // were unbound.
                    if (leaderboardadview != null) {
                        appBarLayout.setVisibility(View.GONE);
                    }

                    // log ad load failure
                    AnalyticsTracker.logAdsFailedToLoad(loadAdError,
                            MainTabletActivity.class.getName());
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    if (leaderboardadview != null) {
                        appBarLayout.setVisibility(View.VISIBLE);
                        leaderboardadview.setVisibility(View.VISIBLE);

                        //Delay 5 seconds.
                        hideAppBarDelayed();
                    }
                }
            });
        }
    }

    private void applyTheme() {
        // Returns when the fragment has no context, for example after detaching.
        if (getContext() == null) {
            return;
        }
        Context context = getContext();

        AppUtils.setTheme(context);
        //region applying theme
        boolean isNightMode = ThemePrefs.isNightMode(context);

        // Night mode swaps white backgrounds for nightModeLighterDarkGray and each icon for its
        // _nightmode drawable.
        srlContainer.setBackgroundResource(!isNightMode ? R.color.colorWhite
                : R.color.nightModeLighterDarkGray);
        toolbar.setBackgroundResource(!isNightMode ? R.color.colorWhite
                : R.color.nightModeLighterDarkGray);

        ibPodcast.setImageResource(isNightMode ? R.drawable.ic_podcast_nightmode
                : R.drawable.ic_podcast);

        ibSearch.setImageResource(isNightMode ? R.drawable.ic_search_nightmode
                : R.drawable.ic_search);

        rlToolbarlayout.setBackgroundResource(!isNightMode ? R.color.colorWhite
                : R.color.nightModeLighterDarkGray);
        ivStar.setImageResource(isNightMode ? R.drawable.ic_thestar_logo_nightmode
                : R.drawable.ic_thestar_logo);
        ibDrawer.setImageResource(isNightMode ? R.drawable.ic_drawer_nightmode
                : R.drawable.ic_drawer);
        //endregion

        if (AppUtils.checkThemeChange(rootView)) {
            // Rebuilds the fragment when AppUtils reports a theme change for this root view.
            refreshFragment();
        }
    }

    /**
     * Builds the list for one category. For "Videos" it uses a video adapter; any other id is
     * treated as a news section and uses an article adapter.
     */
    private void setupItemList(@NonNull RecyclerView recyclerView, String categoryId) {
        //reset
        initialLoad = true;

        // The new Realm is opened and the old listeners removed before the old instance is closed,
        // so no listener is left attached to results of a closed Realm.
        Realm previousRealm = realm;
        if (itemResults != null) {
            itemResults.removeAllChangeListeners();
        }
        realm = Realm.getDefaultInstance();
        if (previousRealm != null) {
            previousRealm.close();
        }

        currentCategory = categoryId;
        // category = Videos
        if (categoryId.equals("Videos")) {
            RealmResults<Video> videos = VideoStore.getAllVideosSync(realm);
            VideoListTabletAdapter videoAdapter = new VideoListTabletAdapter(videos, getContext(), this, realm);

            // When cached rows already exist, the first one loads at once and initialLoad turns
            // false. Otherwise the change listener loads it when data arrives.
            if (!videos.isEmpty()) {
                videoAdapter.loadVideo(videos.first());
                initialLoad = false;
            }

            videos.addChangeListener((videoItems) -> loadFirstVideo(videoAdapter, videoItems));
            // Stored so that the next setupItemList call or onDestroy can remove this listener.
            itemResults = videos;

            recyclerView.setAdapter(videoAdapter);
        }
        // category = News articles
        else {
            RealmResults<ArticleNewCMS> articleNewCMSList =
                    ArticleStore.getCategoryArticleListSyncSortedPosNewCMS(realm, categoryId);

            articleAdapter = new ArticleListTabletAdapter(articleNewCMSList, getContext(), this, realm);

            if (!articleNewCMSList.isEmpty()) {
                articleAdapter.loadArticle(articleNewCMSList.first(), true);
                initialLoad = false;
            }

            articleNewCMSList.addChangeListener((articleItems) -> loadFirstArticle(articleItems));
            itemResults = articleNewCMSList;

            recyclerView.setAdapter(articleAdapter);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void handleShortcut() {
        // A pending shortcut acts once. "Audio" opens the podcast screen. "Popular" selects the
        // first drawer section whose name matches case-insensitively. Any other non-empty value is
        // simply cleared.
        String shortcut = ShortcutPrefs.getShortcut(getContext());
        if (TextUtils.isEmpty(shortcut)) {
            return;
        }

        if (TextUtils.equals(shortcut, "Audio")) {
            ocPodcast();
        } else if (TextUtils.equals(shortcut, "Popular")) {
            RecyclerView.Adapter adapter = rvDrawer.getAdapter();
            // The instanceof test also covers a drawer that has no adapter yet.
            if (adapter instanceof NavigationViewDrawerRvAdapter) {
                NavigationViewDrawerRvAdapter navigationViewDrawerRvAdapter = (NavigationViewDrawerRvAdapter) adapter;
                ArrayList<Section> sections = navigationViewDrawerRvAdapter.getSections();
                if (sections != null && !sections.isEmpty()) {
                    for (int i = 0; i < sections.size(); i++) {
                        if ("Popular".equalsIgnoreCase(sections.get(i).getSectionName())) {
                            navigationViewDrawerRvAdapter.setSectionSelected(i);
                            break;
                        }
                    }
                }
            }
        }

        ShortcutPrefs.clearShortcut(getContext());
    }

    private void refreshFragment() {
        // rootView is cleared so that the next onCreateView inflates and binds again instead of
        // reusing the stale view.
        AppUtils.refreshFragment(getChildFragmentManager(), this);

        rootView = null;
    }

    @OnClick(R.id.ivStar)
    public void ocIvStar() {
        AnalyticsTracker.trackClickEventGA360(getContext(),
                getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_header), "Logo");

        // Only in dev builds, a logo tap changes the paywall type through the presenter and shows
        // the returned message.
        if (AppUtils.isDev()) {
            String message = this.presenter.changePaywallType();
            AppUtils.makeSnackbar(message, getContext(), true, false);
        }
    }

    @OnClick(R.id.ibPodcast)
    public void ocPodcast() {
        // Navigation needs a network connection; offline, a snackbar is shown instead and the
        // screen stays put.
        if (AppUtils.isNetworkAvailable(getContext())) {
            AnalyticsTracker.trackClickEventGA360(getContext(),
                    getString(R.string.ga360_event_navigation),
                    getString(R.string.ga360_itemlist_header), "News Reader");

            // The nav controller is looked up from rootView, so this needs onCreateView to have
            // run.
            Navigation.findNavController(rootView).navigate(R.id.action_homeTabletFragment_to_audioFragmentTablet);
        } else {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
        }
    }

    @OnClick(R.id.ibSearch)
    public void ocSearch() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            AnalyticsTracker.trackClickEventGA360(getContext(),
                    getString(R.string.ga360_event_navigation),
                    getString(R.string.ga360_itemlist_header),
                    getContext().getString(R.string.ga360_itemname_search));

            Navigation.findNavController(rootView).navigate(R.id.action_homeTabletFragment_to_searchFragmentTablet);
        } else {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // When the view is recreated, for example on returning from the back stack, the cached
        // rootView is returned and none of this setup runs again.
        if (rootView == null) {

            rootView = inflater.inflate(R.layout.fragment_home_tablet, container, false);
            AppUtils.setViewTag(rootView);

            ButterKnife.bind(this, rootView);

            // The presenter field is assigned only through setPresenter, and presenter.start on
            // the next line needs it to be set by this point.
            new ArticleFolderPresenter(this, getContext());
            presenter.start();
            // get category from arguments, else use the saved one
            String categoryId = getArguments() != null ? getArguments().getString("catId")
                    : TabletSectionPrefs.getTabletSectionCatId(getContext());
            TabletSectionPrefs.setTabletSectionCatId(getContext(), categoryId);

            // Requests page 1 for the chosen section, builds its list and closes the drawer.
            updateNewsFragment(TabletSectionPrefs.getTabletSectionCatId(getContext()));

            if (srlContainer != null && itemDetailContainer != null) {
                srlContainer.setOnRefreshListener(this);
                srlContainer.setOnChildScrollUpCallback(this);
                srlContainer.setRefreshing(itemDetailContainer.getY() == 1);
            }

            setupItemList(rvItemList, TabletSectionPrefs.getTabletSectionCatId(getContext()));
            setupLazyLoading(rvItemList);
            setupSectionDrawerRecyclerView();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Order matters: the presenter ends first, then listeners are removed, and only then is
        // the Realm closed.
        super.onDestroy();
        if (presenter != null) {
            presenter.end();
        }
        if (itemResults != null) {
            itemResults.removeAllChangeListeners();
            itemResults = null;
        }
        if (realm != null) {
            realm.close();
            realm = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // bind all views in this fragment
        ButterKnife.bind(this, rootView);
        // Any exception from theming, ads or the adapter refresh is recorded to Crashlytics
        // instead of crashing the resume.
        try {
            AppUtils.setTheme(getContext());
            applyTheme();
            setupAds();

            if (rvDrawer != null) {
                articleAdapter.notifyDataSetChanged();
            }

        } catch (Exception ex) {
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started, so events posted while stopped never reach this fragment.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransactionEvent(TransactionEvent event) {
        if (srlContainer != null) {
            // Shows the spinner while the event's isFinished flag is false and hides it when it is
            // true.
            srlContainer.setRefreshing(!event.isFinished);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has set the drawer adapter, which the "Popular" shortcut depends
        // on.
        this.handleShortcut();
    }

    @Override
    public void setPresenter(ArticleFolderContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setupSectionDrawerRecyclerView() {
        // Builds the drawer from the visible sections, then restores the last selected position
        // both as the highlight and as the scroll position.
        RealmResults<Section> sectionList = presenter.getVisibleSections();

        NavigationViewDrawerRvAdapter sectionDrawerAdapter =
                new NavigationViewDrawerRvAdapter(getContext(), sectionList, this,
                        presenter.getLastSelectedSectionPos());

        rvDrawer.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDrawer.setAdapter(sectionDrawerAdapter);
        sectionDrawerAdapter.setSelectedPosition(presenter.getLastSelectedSectionPos());
        // to scroll the drawer to current section
        rvDrawer.scrollToPosition(presenter.getLastSelectedSectionPos());
    }

    @Override
    public void setConfigGeneral(ConfigGeneral configGeneral) {
        // Hides the podcast button when the general config disables podcasts.
        boolean showPodcast = configGeneral.isPodcastEnabled();
        ibPodcast.setVisibility(showPodcast ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String message) {
        showBaseMessage(message);
    }

    @Override
    public void showLazyLoading(boolean show) {
        // Does nothing when the layout has no lazy-load progress bar.
        if (pbLazyLoader == null) {
            return;
        }

        pbLazyLoader.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showLoading(boolean show) {
        showBaseLoading(show);
    }

    /**
     * Used when the section changes: it requests page 1 with the true flag, rebuilds the list and
     * closes the drawer.
     */
    public void updateNewsFragment(String categoryId) {
        presenter.getArticle(categoryId, 1, true);
        setupItemList(rvItemList, categoryId);
        dlSections.closeDrawers();
    }

    private void hideAppBarDelayed() {
        // The 5000 ms delay keeps the ad bar visible for five seconds before it is hidden.
        appBarLayout.postDelayed(() -> hideAppBar(), 5000);
    }

    //Lazy loading
    private void setupLazyLoading(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls that reach the last item start a fetch. Offline, swipe
                // refresh is re-enabled, the loader is hidden and nothing is requested. Online,
                // the next page is the saved page plus one; a saved page of 3 requests page 4.
                if (dy > 0) {
                    if (AppUtils.isLastItemDisplaying(recyclerView)) {
                        if (pbLazyLoader != null) {
                            pbLazyLoader.setVisibility(View.VISIBLE);
                        }
                        if (!AppUtils.isNetworkAvailable(getContext())) {
                            if (srlContainer != null) {
                                srlContainer.setEnabled(true);
                            }
                            if (pbLazyLoader != null) {
                                pbLazyLoader.setVisibility(View.GONE);
                            }
                            return;
                        }
                        presenter.getArticle(currentCategory,
                                ApiPagePrefs.getPage(getContext(), currentCategory) + 1, false);
                    }
                }
            }
        });
    }

    @Override
    public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
        return childScrollUp;
    }

    public void closeDrawer() {
        dlSections.closeDrawers();
    }

    @Override
    public void finishLoading(boolean isLoading) {
        // Delivered to onTransactionEvent of every started subscriber, including this fragment, on
        // the main thread.
        EventBus.getDefault().post(new TransactionEvent(isLoading));
    }

    @OnClick(R.id.ibDrawer)
    public void ocDrawer() {
        // section drawer
        dlSections.openDrawer(Gravity.START);
    }

    /**
     * Receives whether the child view can scroll up, used by the refresh layout
     *
     * @param event Event represent the callback
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChildScrollEvent(ChildScrollEvent event) {
        // Cached for canChildScrollUp, which the refresh layout queries during a pull gesture.
        childScrollUp = event.canScrollUp;
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh reloads page 1 of the current category with the same flag used on a
        // section change.
        presenter.getArticle(currentCategory, 1, true);
    }
}

/*
 * Shows one section's articles in a RecyclerView fed from Realm, with pull-to-refresh and paging
 * when the user scrolls to the end. onCreateView creates the presenter, whose start hands Realm
 * results back through showArticle before onCreateView returns. onResume schedules a reload one
 * second later, and downward scrolls call loadNextPage, which raises the stored page number before
 * asking the presenter for more. The static pendingRefresh flag is shared by every instance and is
 * set from outside through reloadArticleListing; it decides whether that delayed reload overwrites
 * or fetches the stored page. onDestroy ends the presenter, which closes its Realm.
 */
package com.veltabex.thestarmobile.ui.news.articlelist;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.ui.adapter.phone.ArticleAdapter;
import com.veltabex.thestarmobile.ui.home.phone.HomeFragment;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import gooogle.base.BaseFragment;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmResults;

public class ArticleListFragment extends BaseFragment implements ArticleListContract.View2, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.rvArticle)
    RecyclerView rvArticle;
    @BindView(R.id.srlContainer)
    SwipeRefreshLayout srlContainer;
    @BindView(R.id.pbLazyLoader)
    ProgressBar pbLazyLoader;
    @BindView(R.id.btnScrollToTop)
    Button btnScrollToTop;
    @BindView(R.id.rlSectionsList)
    RelativeLayout rlSectionsList;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    private ArticleListContract.Presenter presenter;
    private View rootView;
    private Unbinder unbinder;
    private String catId;
    /**
     * Static so reloadArticleListing can set it without an instance; reloadArticles reads it and
     * then sets it back to true, so a false value affects only one delayed reload.
     */
    private static boolean pendingRefresh = true;
    private boolean isActive = true;
    /**
     * Kept so stopRefreshing can cancel the delayed reload posted in onResume.
     */
    private Runnable pendingLoadTask;
    /**
     * Created without a Looper argument, so it posts to the thread that builds the fragment.
     */
    private Handler handler = new Handler();

    /**
     * onCreateView reads these back; without arguments catId becomes "Home" and the screen stays
     * refreshable.
     */
    public static ArticleListFragment newInstance(String catId, boolean isRefreshable) {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("catId", catId);
        bundle.putBoolean("isRefreshable", isRefreshable);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Runs on every resume, so a night-mode change made on another screen shows when the user
     * returns.
     */
    private void applyThemeColors() {
        rlSectionsList.setBackgroundResource(AppStore.ThemePrefs.isNightMode(getContext()) ? R.color.nightModeBackgroundDarkGray : R.color.dayModeBackgroundColor);
        tvEmpty.setTextColor(AppStore.ThemePrefs.isNightMode(getContext()) ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_article, container, false);
        unbinder = ButterKnife.bind(this, rootView);

        // catId must not be null: onResume calls toUpperCase on it, and it also keys the stored
        // page number and the Popular and Bookmark checks.
        catId = (getArguments() != null) ? getArguments().getString("catId") : "Home";
        boolean isRefreshable = true;
        if (getArguments() != null) {
            isRefreshable = getArguments().getBoolean("isRefreshable");
        }
        // Disabling the layout blocks the swipe gesture, so onRefresh is not triggered from this
        // screen.
        if (!isRefreshable) {
            srlContainer.setEnabled(false);
            srlContainer.setRefreshing(false);
        }

        srlContainer.setOnRefreshListener(this);
        srlContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // A presenter left from an earlier view is ended first, which closes its Realm. The
        // constructor also calls setPresenter on this fragment, and start opens a new Realm and
        // calls showArticle at once.
        if (presenter != null) {
            presenter.end();
        }
        presenter = new ArticleListPresenter(this, catId, getContext());

        presenter.start();
        btnScrollToTop.setOnClickListener(view1 -> {
            rvArticle.smoothScrollToPosition(0);
            btnScrollToTop.setVisibility(View.GONE);
        });

        return rootView;
    }

    /**
     * The presenter is ended before the pending reload is cancelled. Cancelling keeps that reload
     * from calling the presenter after its Realm is closed.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.end();
        }
        super.onDestroy();
        stopRefreshing();
    }

    /**
     * Does nothing until onResume has posted a reload at least once.
     */
    private void stopRefreshing() {
        if (handler != null && pendingLoadTask != null) {
            if (srlContainer != null) {
                srlContainer.setRefreshing(false);
            }
            handler.removeCallbacks(pendingLoadTask);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the bound view fields to null, which is why several view callbacks check
        // them before use.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
        isActive = false;
    }


    @Override
    public void onResume() {
        super.onResume();
        AppUtils.setTheme(getContext());
        applyThemeColors();
        // The uppercased section id is the screen name; Home gets the home page type and every
        // other section gets the category type.
        AnalyticsTracker.trackScreenNamePageTypeGA360(getContext(),
                catId.toUpperCase(),
                catId.equals("Home") ? getString(R.string.ga360_pagetype_home) : getString(R.string.ga360_pagetype_category));
        // Each resume posts a new reload that runs 1000 ms later.
        pendingLoadTask = () -> reloadArticles();
        handler.postDelayed(pendingLoadTask, 1000);
        // Redraws the rows already shown right away, without waiting for the delayed reload.
        if (rvArticle != null && rvArticle.getAdapter() != null) {
            rvArticle.getAdapter().notifyDataSetChanged();
        }

    }

    /**
     * Passes pendingRefresh as the overwrite flag with lazy loading off. True resets to page 1 and
     * runs the swipe spinner. False fetches the stored page without the spinner. The flag is then
     * reset to true.
     */
    private void reloadArticles() {
        presenter.getSectionArticles(pendingRefresh, false);
        pendingRefresh = true;
    }

    /**
     * Called by the presenter on start and after each overwrite refresh. Each call installs a new
     * adapter and layout manager and replaces the scroll listener. Exceptions are recorded to
     * Crashlytics, not rethrown.
     */
    @Override
    public void showArticle(RealmResults<ArticleNewCMS> articleNewCMSRealmResults, Realm defaultInstance) {
        try {
            ArticleAdapter articleAdapter = new ArticleAdapter(articleNewCMSRealmResults, getContext(), this, defaultInstance, rootView, catId);
            articleAdapter.setListener((cms, position) -> showQuickCommand(cms, position));
            articleAdapter.setReadOfflineListener((articleId, link, position) -> toggleReadOffline2(articleId, link, position));
            rvArticle.setLayoutManager(new LinearLayoutManager(getContext()));
            rvArticle.setAdapter(articleAdapter);

            // With the animator removed, notifyItemChanged from updateArticleAt redraws a row
            // without the default change animation.
            if (rvArticle.getItemAnimator() != null) {
                rvArticle.setItemAnimator(null);
            }

            // showArticle runs again after each overwrite, so clearing first keeps exactly one
            // scroll listener on the list.
            rvArticle.clearOnScrollListeners();
            rvArticle.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // A positive dy means the list moved down. Upward scrolls only check whether
                    // to hide the scroll-to-top button.
                    if (dy > 0) {
                        loadMoreIfLastItemVisible(recyclerView);
                    }
                    hideScrollToTopAtTop(recyclerView);
                }
            });
            rvArticle.setOnTouchListener(touchListener);
        } catch (Exception exx) {
            FirebaseCrashlytics.getInstance().log("Class: ArticleListFragment, Method: showArticle(), line: 186");
            FirebaseCrashlytics.getInstance().recordException(exx);

        }
    }

    /**
     * The cast relies on showArticle having set a LinearLayoutManager. The button hides once item
     * 0 is fully visible.
     */
    private void hideScrollToTopAtTop(RecyclerView recyclerView) {
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
        if (position == 0) {
            btnScrollToTop.setVisibility(View.GONE);
        }
    }

    /**
     * Any downward scroll shows the scroll-to-top button. The next page loads only when all of
     * these hold: the last item is showing, the network is up, the section is not "Popular" or
     * "Bookmark", and no swipe refresh or page request is running.
     */
    private void loadMoreIfLastItemVisible(RecyclerView recyclerView) {
        if (btnScrollToTop != null) {
            btnScrollToTop.setVisibility(View.VISIBLE);
        }
        if (AppUtils.isLastItemDisplaying(recyclerView)) {
            if (AppUtils.isNetworkAvailable(getContext())) {
                if (!catId.equals("Popular") && !catId.equals("Bookmark")) {
                    // Keeps a page request from overlapping a full reload or another page request.
                    if (!srlContainer.isRefreshing() && pbLazyLoader.getVisibility() != View.VISIBLE) {
                        showLazyLoading(true);
                        loadNextPage();
                    }
                }
            }
        }
    }

    /**
     * The page number is stored per section and raised before the request. For example, stored 2
     * becomes 3, and the presenter's resetPage reads back 3 for the call. If the call fails, the
     * presenter lowers it back to 2.
     */
    private void loadNextPage() {
        int pageNo = AppStore.ApiPagePrefs.getPage(getContext(), catId);
        pageNo++;
        AppStore.ApiPagePrefs.setCurrentPage(getContext(), pageNo, catId);
        presenter.getSectionArticles(false, true);
    }

    /**
     * Returns false so touches are not consumed and the list still scrolls.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };

    /**
     * The bar's visibility also serves as the page-request-running check in
     * loadMoreIfLastItemVisible.
     */
    @Override
    public void showLazyLoading(boolean show) {
        if (pbLazyLoader != null) {
            if (show) {
                pbLazyLoader.setVisibility(View.VISIBLE);
            } else {
                pbLazyLoader.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The spinner state also serves as the full-reload-running check in loadMoreIfLastItemVisible.
     */
    @Override
    public void showLoading(boolean loading) {
        if (srlContainer != null) {
            srlContainer.setRefreshing(loading);
        }
    }

    /**
     * Called after an offline save finishes, with the adapter position of that row.
     */
    @Override
    public void updateArticleAt(int position) {
        if (rvArticle != null && rvArticle.getAdapter() != null) {
            rvArticle.getAdapter().notifyItemChanged(position);
        }
    }

    /**
     * Called from the presenter's constructor, before onCreateView assigns the same object.
     */
    @Override
    public void setPresenter(ArticleListContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The dialog gets the article's guid and link. Its action callback routes to the share logic
     * along with the tapped row's position.
     */
    private void showQuickCommand(ArticleNewCMS articleNewCMS, int position) {
        QuickCommandDialogFragment quickCommandDialogFragment = QuickCommandDialogFragment.newInstance(articleNewCMS.getGuid(), 0, articleNewCMS.getLink());
        quickCommandDialogFragment.setListener((view, articleId, action, link) -> onQuickCommandAction(position, view, articleId, action, link));
        quickCommandDialogFragment.show(getChildFragmentManager(), "");
    }

    private void onQuickCommandAction(int position, View view, String articleId, int action, String link) {
        shareArticleFromRealm(articleId, action, position);
    }

    private void toggleReadOffline2(String articleId, String link, int adapterPosition) {
        presenter.toggleReadOffline(articleId, link, adapterPosition);
    }

    // Only action 1 (share) is handled here.
    private void shareArticleFromRealm(String articleID, int action, int position) {
        // Reads the article again from Realm by id and does nothing if it is gone. Without a
        // network it shows a snackbar instead of tracking and sharing.
        if (action == 1) {
            if (AppUtils.isNetworkAvailable(getContext())) {
                ArticleNewCMS articleCMSFromRealm = presenter.getSingleArticleFromRealm(articleID);
                if (articleCMSFromRealm == null) {
                    return;
                }
                String premiumType = AppUtils.parseLeadForTracking(articleCMSFromRealm, getContext());
                AnalyticsTracker.trackArticleListingContentSelectGA360(getContext(), position, articleCMSFromRealm, premiumType);
                AnalyticsTracker.trackShareSuccess(getContext(), articleCMSFromRealm.getCatId(), String.valueOf(articleCMSFromRealm.getGuid()), articleCMSFromRealm.getTitle(), articleCMSFromRealm.getKicker(), AppUtils.authorsArrayToString(articleCMSFromRealm.getAuthor()), getString(R.string.ga360_content_type_article));
                AppUtils.shareArticle(getContext(), articleCMSFromRealm.getCatId(), articleCMSFromRealm.getTitle(), articleCMSFromRealm.getLink(), articleCMSFromRealm.getGuid(), articleCMSFromRealm.isArchive());
            } else {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
            }
        }
    }

    /**
     * Other screens call this to set the home view-pager flag and pendingRefresh. With isPending
     * false, the next delayed reload fetches the stored page instead of restarting at page 1.
     */
    public static void reloadArticleListing(boolean reloadViewPager, boolean isPending) {
        HomeFragment.setViewpagerRefreshFlag(reloadViewPager);
        pendingRefresh = isPending;
    }

    /**
     * A swipe always overwrites from page 1.
     */
    @Override
    public void onRefresh() {
        presenter.getSectionArticles(true, false);
    }

    @Override
    public void showEmpty(boolean show) {
        tvEmpty.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showErrorMessage(String apiFail) {
        showBaseMessage(apiFail);
    }
}

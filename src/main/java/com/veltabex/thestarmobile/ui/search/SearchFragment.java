/*
 * Shows the article search screen and turns search submits, swipe refreshes and scrolls to the end
 * of the list into page requests to a SearchPresenter, which it creates in onCreateView. The
 * presenter registers itself through setPresenter and must have start called before getArticle,
 * because getArticle reads from the Realm that start opens. Each submit or refresh asks for page 1
 * and at once rebinds the list to the stored Search results. Scrolling down to the last item asks
 * for the stored page plus one. The cached rootView keeps the layout and presenter for the life of
 * the fragment until a theme change clears it.
 */
package com.veltabex.thestarmobile.ui.search;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.ui.adapter.phone.SearchAdapter;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.base.BaseFragment;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore.ApiPagePrefs;
import gooogle.migration.AppStore.ThemePrefs;

import io.realm.Realm;
import io.realm.RealmResults;

public class SearchFragment extends BaseFragment implements
        SearchContract.ResultsView,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * A non-null value means the layout, bindings and presenter already exist, so onCreateView
     * returns it unchanged; refreshFragment sets it back to null.
     */
    private View rootView = null;
    private Unbinder unbinder;
    /**
     * The last submitted query, reused by swipe refresh and lazy loading; until the first submit
     * both send null.
     */
    private String query;
    private SearchContract.Presenter presenter;

    @BindView(R.id.simpleSearchView)
    SearchView searchView;
    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.rlSearchToolbar)
    RelativeLayout rlSearchToolbar;
    @BindView(R.id.rvArticle)
    RecyclerView rvArticle;
    @BindView(R.id.rlSearchList)
    RelativeLayout rlSearchList;
    @BindView(R.id.pbLazyLoader)
    ProgressBar pbLazyLoader;
    @BindView(R.id.btnScrollToTop)
    Button btnScrollToTop;
    @BindView(R.id.ibBackSearch)
    ImageButton ibBackSearch;
    @BindView(R.id.rlSearchLayout)
    RelativeLayout rlSearchLayout;
    @BindView(R.id.tvEmptySearch)
    TextView tvEmptySearch;
    @BindView(R.id.srlContainer)
    SwipeRefreshLayout srlContainer;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    //UI METHODS
    private void onSearchFocusChanged(final View v, boolean hasFocus) {
        // Only gaining focus acts: the keyboard is requested 200 ms later, and losing focus does
        // nothing.
        if (hasFocus) {
            v.postDelayed(() -> showKeyboard(v), 200);
        }
    }

    /**
     * Only hides the button, once the first item is fully visible; loadMoreIfNeeded is what shows
     * it. The cast relies on the LinearLayoutManager set in showSearchArticles.
     */
    private void updateScrollToTopVisibility(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int position = layoutManager.findFirstCompletelyVisibleItemPosition();

        if (position == 0) {
            btnScrollToTop.setVisibility(View.GONE);
        }
    }

    /**
     * Any downward scroll shows the scroll-to-top button. The next page is requested only at the
     * last item, when online, and while no swipe refresh or lazy page is running, so a full reload
     * and lazy pages never overlap.
     */
    private void loadMoreIfNeeded(RecyclerView recyclerView) {
        btnScrollToTop.setVisibility(View.VISIBLE);

        if (AppUtils.isLastItemDisplaying(recyclerView)) {
            if (AppUtils.isNetworkAvailable(getContext())) {
                if (!srlContainer.isRefreshing() && pbLazyLoader.getVisibility() != View.VISIBLE) {
                    if (pbLazyLoader != null) {
                        pbLazyLoader.setVisibility(View.VISIBLE);
                    }
                    // Asks for the stored Search page plus one, e.g. page 2 after a submit stored
                    // 1, with isSearch false so the store is told not to clear earlier results.
                    presenter.getSearchedArticles(query, ApiPagePrefs.getPage(getContext(), "Search") + 1, false, true);
                }
            }
        }
    }

    /**
     * Each colour comes from the night-mode flag; if checkThemeChange reports that rootView no
     * longer matches the theme, the fragment is rebuilt.
     */
    private void applyTheme() {
        if (getContext() != null) {
            rlSearchList.setBackgroundResource(ThemePrefs.isNightMode(getContext()) ? R.color.nightModeBackgroundDarkGray : R.color.dayModeBackgroundColor);
            tlTab.setTabTextColors(ThemePrefs.isNightMode(getContext()) ? getContext().getResources().getColor(R.color.colorTabDefaultNightmode) : getContext().getResources().getColor(R.color.colorTabDefault),
                    ThemePrefs.isNightMode(getContext()) ? getContext().getResources().getColor(R.color.colorWhite) : getContext().getResources().getColor(R.color.colorBlack));
            tlTab.setBackgroundResource(ThemePrefs.isNightMode(getContext()) ? R.color.nightModeLighterDarkGray : R.color.colorWhite);

            if (AppUtils.checkThemeChange(rootView)) {
                refreshFragment();
            }
        }
    }

    private void refreshFragment() {
        AppUtils.refreshFragment(getFragmentManager(), this);
        // Without this, the next onCreateView would return the old layout, still inflated for the
        // previous theme.
        this.rootView = null;
    }

    private void showKeyboard(View v) {
        if (searchView != null) {
            searchView.findFocus();
            InputMethodManager imm = (InputMethodManager)
                    getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Shows the soft keyboard for whichever child of v holds focus, with no flags.
            imm.showSoftInput(v.findFocus(), 0);
        }
    }

    private void scrollToTop(View view) {
        rvArticle.smoothScrollToPosition(0);
        btnScrollToTop.setVisibility(View.GONE);
    }

    /**
     * onViewCreated reads isRefreshable back from these arguments.
     */
    public static SearchFragment newInstance(boolean isRefreshable) {
        SearchFragment searchFragment = new SearchFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isRefreshable", isRefreshable);
        searchFragment.setArguments(bundle);
        return searchFragment;
    }

    //LIFECYCLE METHODS
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        if (rootView == null) {
            // The layout is chosen once, at first inflation; applyTheme later catches a switch of
            // night mode.
            final int resID = ThemePrefs.isNightMode(getContext()) ?
                    R.layout.fragment_search_nightmode : R.layout.fragment_search;

            rootView = inflater.inflate(resID, container, false);
            AppUtils.setViewTag(rootView);
            unbinder = ButterKnife.bind(this, rootView);
            // The presenter registers itself through setPresenter
            new SearchPresenter(this, getContext());
            presenter.start();
            // Shows any Search results already stored before a query has been sent.
            presenter.getArticle();
        }

        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A fragment created without arguments counts as refreshable.
        boolean isRefreshable = getArguments() == null || getArguments().getBoolean("isRefreshable");
        if (!isRefreshable) {
            // Disabling the layout blocks the pull gesture, so onRefresh cannot fire.
            srlContainer.setEnabled(false);
            srlContainer.setRefreshing(false);
        }
        srlContainer.setOnRefreshListener(this);
        srlContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Sends the search results screen view using Google Analytics
        AnalyticsTracker.trackScreenNamePageTypeGA360(getContext(), getContext().getString(R.string.ga360_search_results), getContext().getString(R.string.ga360_search_results));

        searchView.setOnQueryTextFocusChangeListener(this::onSearchFocusChanged);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Offline submits only show a snackbar; the stored query stays as it was.
                if (AppUtils.isNetworkAvailable(getContext())) {
                    progressBar.setVisibility(View.VISIBLE);
                    SearchFragment.this.query = query;
                    AnalyticsTracker.trackSearchQuerySent(getContext(), SearchFragment.this.query);
                    // Page 1 with isSearch true starts a fresh search; getArticle then rebinds the
                    // list to the stored results without waiting for the API reply.
                    presenter.getSearchedArticles(SearchFragment.this.query, 1, true, false);
                    presenter.getArticle();
                } else {
                    AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
                }
                // Returning false leaves the SearchView's own submit handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        btnScrollToTop.setOnClickListener(this::scrollToTop);

        // Guarantees no refresh spinner is showing when the screen opens.
        srlContainer.setRefreshing(false);
    }

    @Override
    public void onResume() {
        super.onResume();
        AppUtils.setTheme(getContext());
        applyTheme();
    }

    @OnClick(R.id.ibBackSearch)
    public void ocBackSearch() {
        searchView.clearFocus();
        // Pops the navigation back stack through the controller found from rootView.
        Navigation.findNavController(rootView).popBackStack();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        AppUtils.hideKeyboard(getActivity());
        // Unbinding sets the bound views to null, which is why the view callbacks below check for
        // null before touching them.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is null if onCreateView never ran; end closes its Realm.
        if (presenter != null) {
            presenter.end();
            presenter.clearSearchResults();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // SearchPresenter's pause does nothing.
        presenter.pause();
    }

    //INTERFACE METHODS
    @Override
    public void hideProgressBar() {
        if (progressBar != null) {
            progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        // The message argument is not shown; the snackbar always uses the api_fail string, the
        // same text the presenter passes.
        AppUtils.makeSnackbarMain(R.string.api_fail, getContext(), true);
    }

    @Override
    public void showNoResults() {
        // An empty result hides the tabs and the list and shows only the empty-search text.
        hideProgressBar();
        tvEmptySearch.setVisibility(View.VISIBLE);
        tlTab.setVisibility(View.GONE);
        rlSearchList.setVisibility(View.GONE);
        rvArticle.setVisibility(View.GONE);
    }

    @Override
    public void showSearchArticles(RealmResults<ArticleNewCMS> articles, Realm realm) {
        tvEmptySearch.setVisibility(View.GONE);
        rlSearchList.setVisibility(View.VISIBLE);
        rvArticle.setVisibility(View.VISIBLE);

        SearchAdapter adapter = new SearchAdapter(articles, getContext(), realm, rootView);
        rvArticle.setLayoutManager(new LinearLayoutManager(getContext()));
        rvArticle.setAdapter(adapter);

        // Disables item change animations
        if (rvArticle.getItemAnimator() != null) {
            // Setting the animator to null turns off change animations as rows update.
            rvArticle.setItemAnimator(null);
        }

        // Each submit binds the list again: one scroll listener, or a scroll to the end asks for two pages.
        rvArticle.clearOnScrollListeners();
        rvArticle.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Only downward scrolls (dy > 0) can ask for another page; upward scrolls only
                // update the button.
                if (dy > 0) {
                    loadMoreIfNeeded(recyclerView);
                }

                updateScrollToTopVisibility(recyclerView);
            }
        });

        // Takes focus off the search field once results are bound.
        searchView.clearFocus();
    }

    @Override
    public void searchResultSuccess(String query) {
        AnalyticsTracker.trackSearchResultsReturn(getContext(), query, "Success");
    }

    @Override
    public void showLazyLoading(boolean isLazyLoading) {
        // Can run after unbind, when the loader is null.
        if (pbLazyLoader != null) {
            pbLazyLoader.setVisibility(isLazyLoading ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void showLoading(boolean isLoading) {
        if (srlContainer != null) {
            srlContainer.setRefreshing(isLoading);
        }
    }

    @Override
    public void setPresenter(SearchContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onRefresh() {
        presenter.getSearchedArticles(query, 1, true, false);
        presenter.getArticle();
    }
}

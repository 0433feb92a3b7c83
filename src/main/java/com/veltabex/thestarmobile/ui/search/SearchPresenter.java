/*
 * Fetches pages of search results from the API, saves them through ArticleStore under the "Search"
 * key in a Realm, and drives the view's loading indicators. start opens the default Realm;
 * getArticle, clearSearchResults and each save use it; end closes it. Before each request the page
 * number is stored in ApiPagePrefs, and a failed request sets it back one. An empty first page
 * shows the no-results state, while an empty later page only stops the loader.
 */
package com.veltabex.thestarmobile.ui.search;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;

import gooogle.analytics.AnalyticsTracker;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore.ApiPagePrefs;
import gooogle.migration.AppStore.ArticleStore;

import io.realm.Realm;
import io.realm.RealmResults;

public class SearchPresenter implements SearchContract.Presenter {
	
	private SearchContract.ResultsView view;
    /**
     * Null until start runs.
     */
    private Realm realm;
    private Context context;
    
    //CONSTRUCTORS
    public SearchPresenter(SearchContract.ResultsView view, Context context) {
    	this.view = view;
        // Registering here lets the fragment hold the presenter just by constructing it.
        this.view.setPresenter(this);
        this.context = context;
    }

    //PRIVATE METHODS
    private void updateLoadingState(boolean lazyLoading, boolean swipeLoading, boolean progressBar) {
        // lazyLoading picks the indicator: the lazy-page loader when true, the swipe spinner when
        // false; swipeLoading is the state it is set to. Either way the submit progress bar is
        // hidden.
        if (lazyLoading) {
            view.showLazyLoading(swipeLoading);
        } else {
            view.showLoading(swipeLoading);
        }
        view.hideProgressBar();
    }

    //LIFECYCLE METHODS
	@Override
	public void start() {
        this.realm = Realm.getDefaultInstance();
	}

	@Override
	public void end() {
        // Lets end run safely when start never did.
        if (this.realm != null) {
            this.realm.close();
        }
	}

    @Override
    public void pause() {

    }

    //REALM METHODS
	@Override
	public void getArticle() {
        // Reads the articles stored under "Search" and hands the view both the results and the
        // Realm they came from.
        RealmResults<ArticleNewCMS> articles = ArticleStore.getSearchResultArticles(realm, "Search");
        view.showSearchArticles(articles, realm);
	}

    @Override
    public void clearSearchResults() {
        ArticleStore.clearSearchResults(realm, "Search");
    }

    //API CALLS
    @Override
    public void getSearchedArticles(final String query, int page, final boolean clearData, final boolean isLazyLoading) {

        // Sets the current page number
        ApiPagePrefs.setCurrentPage(this.context, page, "Search");

        // Turns the chosen indicator on before the request, e.g. the lazy loader for a
        // scroll-triggered page.
        updateLoadingState(isLazyLoading, true, false);

        ApiCalls.Articles.getSearchedArticlesApi(query, page, new ApiCallback<ArticlesNewCMS>() {

            @Override
            public void onApiSuccess(ArticlesNewCMS articles) {

                AnalyticsTracker.trackSearchResultsReturn(context, query, "Success");

                // Turns the indicator off before the results are saved.
                updateLoadingState(isLazyLoading, false, false);

                try {
                    // If there's data to save, saves.
                    // Otherwise, informs the user
                    if (!articles.getArticles().isEmpty()) {
                        // clearData is true for submits and refreshes; notifySuccess runs after a
                        // successful save, notifyError if the save reports an error.
                        ArticleStore.realmArticleRefreshListener(
                                realm,
                                "Search",
                                clearData,
                                articles.getArticles(),
                                () -> notifySuccess(query),
                                error -> notifyError(error)
                        );
                    } else if (page <= 1) {
                        // Reached only for an empty page 1; an empty later page means no more
                        // results and shows nothing.
                        AnalyticsTracker.trackSearchResultsReturn(context, query, "Failure");
                        view.showNoResults();
                    }
                } catch (final Exception e) {
                    // Any exception thrown while handling the response is sent to Crashlytics and
                    // reported as an API failure.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    view.showErrorMessage(context.getResources().getString(R.string.api_fail));
                }
            }

            @Override
            public void onApiFailed(Exception e) {
                // Sets the stored page back, e.g. to 3 after a failed request for page 4, so the
                // next scroll asks for page 4 again.
                ApiPagePrefs.setCurrentPage(context, page - 1, "Search");
                // Informs the user that some error occurred
                updateLoadingState(isLazyLoading, false, false);
                view.showErrorMessage(context.getResources().getString(R.string.api_fail));
            }

            private void notifySuccess(final String query) {
                view.searchResultSuccess(query);
            }

            private void notifyError(final Throwable error) {
                view.showErrorMessage(context.getString(R.string.api_fail));
            }
        });
    }
}

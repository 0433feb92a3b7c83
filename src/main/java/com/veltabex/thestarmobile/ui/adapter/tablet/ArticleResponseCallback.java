/*
 * Handles the reply of a single-article fetch made for ArticleListTabletAdapter. A non-empty list
 * is first saved to Realm through AppStore and then shown. For section "Single Article" it is
 * stored through the refresh listener and opened with the section as its category; any other
 * section stores it as a Cxense article and passes it to the adapter's loadArticle. An empty list,
 * a thrown exception or a network failure each show the api_fail snackbar on the given view, and
 * exceptions are also reported to Crashlytics.
 */
package com.veltabex.thestarmobile.ui.adapter.tablet;

import android.util.Log;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;

import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import gooogle.migration.AppStore;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class ArticleResponseCallback implements Callback<ArticlesNewCMS> {
    /**
     * Chooses the save path in onResponse and, for "Single Article", becomes the category of the
     * opened article.
     */
    final String section;
    /**
     * Anchor for failure snackbars; package-private so RefreshErrorCallback can use it.
     */
    final View view;

    final ArticleListTabletAdapter adapter;

    private void loadFirstArticle(ArticlesNewCMS article) {
        adapter.loadArticle(article.getArticles().get(0), false);
    }

    private void showArticle(ArticlesNewCMS article, String category) {
        // The category is overwritten with the section before the detail pane opens.
        ArticleNewCMS firstArticle = article.getArticles().get(0);
        firstArticle.setCatId(category);
        adapter.openArticleDetail(firstArticle);
    }

    private void showFailure(View view, Throwable error) {
        AppUtils.makeSnackbar(view,R.string.api_fail, adapter.context, true);
        Log.d("Realm failed", error.getMessage());
    }


    @Override
    public void onFailure(@NonNull Call<ArticlesNewCMS> call, @NonNull Throwable t) {
        AppUtils.makeSnackbar(view,R.string.api_fail, adapter.context, true);
        FirebaseCrashlytics.getInstance().recordException(t);
    }

    ArticleResponseCallback(ArticleListTabletAdapter adapter, String section, View view) {
        this.adapter = adapter;
        this.section = section;
        this.view = view;
    }

    @Override
    public void onResponse(@NonNull Call<ArticlesNewCMS> call, @NonNull Response<ArticlesNewCMS> response) {
        // A null body throws inside the try, so it ends in the same report and snackbar as any
        // other exception.
        try {
            ArticlesNewCMS article = response.body();
            if (!article.getArticles().isEmpty()) {

                if (section.equals("Single Article")) {
                    AppStore.ArticleStore.realmArticleRefreshListener(adapter.realm, section, true, article.getArticles(),
                            () -> showArticle(article, section), new RefreshErrorCallback(this));
                } else {
                    AppStore.ArticleStore.saveCxenseSingleArticle(adapter.realm, article.getArticles().get(0),
                            "GET CXENSE FOR YOU", () -> loadFirstArticle(article), e -> showFailure(view, e), true);
                }

            } else {
                AppUtils.makeSnackbar(view,R.string.api_fail, adapter.context, true);
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            AppUtils.makeSnackbar(view,R.string.api_fail, adapter.context, true);
        }
    }

}

/*
 * Loads a section's articles from the API into Realm and gives the view live Realm results. start
 * opens the Realm that every other method uses and end closes it, so calls are valid only between
 * those two. getSectionArticles switches the loading indicators, sets the stored page number, and
 * on success writes the page through ArticleStore. An overwrite then queries again and calls
 * showArticle. A lazy load leaves the existing live results to pick up the new rows. Offline saves
 * report back through updateArticleAt.
 */
package com.veltabex.thestarmobile.ui.news.articlelist;

import android.content.Context;
import android.text.TextUtils;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.Section;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;

import gooogle.analytics.AppUtils;
import gooogle.analytics.ReadOfflineUtils;
import gooogle.analytics.SponsorUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.internal.EverythingIsNonNull;

public class ArticleListPresenter implements ArticleListContract.Presenter {

    private ArticleListContract.View2 view;
    private String sectionId;
    private Realm realm;
    private Context context;

    /**
     * Registers itself with the view right away. The Realm is not opened until start.
     */
    ArticleListPresenter(ArticleListContract.View2 view, String sectionId, Context context) {
        this.view = view;
        this.view.setPresenter(this);
        this.sectionId = sectionId;
        this.context = context;
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        getArticle(sectionId);
    }

    @Override
    public void end() {
        realm.close();
    }

    @Override
    public void getSectionArticles(boolean isOverwrite, boolean isLazyload) {
        // Shows the indicator for this request. For example, (false, true) turns on the bottom
        // bar, and (true, false) turns on the swipe spinner.
        setLoadingState(isLazyload, isOverwrite, isLazyload);
        // Assumes the section exists in Realm, since its URL is read without a null check.
        Section section = AppStore.SectionStore.getSection(realm, sectionId);
        String sectionUrl = section.getSectionUrl();
        // A Home overwrite also fetches the sponsor message.
        if (isOverwrite && TextUtils.equals(sectionId, "Home")) {
            SponsorUtils.callSponsorMessageApi(context, realm);
        }
        // resetPage runs before the request starts, so the stored page already matches the page
        // being fetched.
        ApiCalls.Articles.getArticlesBySectionApi(sectionId, sectionUrl, resetPage(isOverwrite), new ApiCallback<ArticlesNewCMS>() {

            @Override
            public void onApiFailed(Exception e) {
                // Passing false clears whichever indicator was on. A failed lazy load lowers the
                // page raised by loadNextPage, for example 3 back to 2, so the next scroll retries
                // the same page.
                setLoadingState(isLazyload, false, false);
                if (isLazyload) {
                    AppStore.ApiPagePrefs.setCurrentPage(context, AppStore.ApiPagePrefs.getPage(context, sectionId) - 1, sectionId);
                }
                view.showErrorMessage(context.getString(R.string.api_fail));
            }

            @Override
            public void onApiSuccess(ArticlesNewCMS result) {
                setLoadingState(isLazyload, false, false);
                try {
                    // An overwrite passes true to the store and queries again on success;
                    // getArticle calls showArticle, so the adapter is rebuilt.
                    if (isOverwrite) {
                        AppStore.ArticleStore.realmArticleRefreshListener(realm, sectionId, true, result.getArticles(),
                                () -> refreshArticles(), new Realm.Transaction.OnError() {
                                    @Override
                                    @EverythingIsNonNull
                                    public void onError(Throwable error) {
                                        view.showErrorMessage(context.getString(R.string.api_fail));
                                    }
                                });
                    }

                    // A lazy load passes false to the store and does nothing on success.
                    if (isLazyload) {
                        AppStore.ArticleStore.realmArticleRefreshListener(realm, sectionId, false, result.getArticles(),
                                () -> doNothing(), new Realm.Transaction.OnError() {
                                    @Override
                                    @EverythingIsNonNull
                                    public void onError(Throwable error) {
                                        view.showErrorMessage(context.getString(R.string.api_fail));
                                    }
                                });
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            private void refreshArticles() {
                getArticle(sectionId);
            }

            private void doNothing() {}
        });
    }

    /**
     * The first argument picks the indicator. For the bottom bar the third argument is its
     * visibility; for the spinner the second is its state.
     */
    private void setLoadingState(boolean isLazyload, boolean isOverwrite, boolean isLazy) {
        if (isLazyload) {
            view.showLazyLoading(isLazy);
        } else {
            view.showLoading(isOverwrite);
        }
    }

    /**
     * An overwrite stores 1 and returns 1. Otherwise the stored value is written back unchanged
     * and returned, for example 3 after loadNextPage.
     */
    private int resetPage(boolean isOverwrite) {
        if (isOverwrite) {
            AppStore.ApiPagePrefs.setCurrentPage(context, 1, sectionId);
        } else {
            int pageNo = AppStore.ApiPagePrefs.getPage(context, sectionId);
            AppStore.ApiPagePrefs.setCurrentPage(context, pageNo, sectionId);
        }
        return AppStore.ApiPagePrefs.getPage(context, sectionId);
    }

    @Override
    public void getArticle(String catId) {
        // Popular uses the top-stories query, which also takes the context. Every other section
        // uses the category query.
        RealmResults<ArticleNewCMS> articleNewCMSList = (!catId.equals("Popular")) ?
                AppStore.ArticleStore.getCategoryArticleListAsyncSortedPosNewCMS(realm, catId) :
                AppStore.ArticleStore.getTopStoriesListAsyncSortedPosNewCMS(realm, catId, context);
        view.showArticle(articleNewCMSList, realm);
    }

    @Override
    public String getUserType() {
        // Returns an empty string when no user is logged in.
        if (AppStore.UserStore.getCurrentUser(realm) != null) {
            return AppStore.UserStore.getCurrentUser(realm).getCceUserType();
        }
        return "";
    }

    private void refreshArticleAt(int position) {
        view.updateArticleAt(position);
    }


    @Override
    public boolean checkUserPremium() {
        return AppUtils.isUserSubscriber(realm);
    }

    @Override
    public Section getSection() {
        return AppStore.SectionStore.getSection(realm, sectionId);
    }

    @Override
    public ArticleNewCMS getSingleArticleFromRealm(String articleId) {
        return AppStore.ArticleStore.getArticleByIDNewCMS(realm, articleId);
    }

    @Override
    public boolean isLoggedIn() {
        return AppStore.UserStore.getCurrentUser(realm) != null;
    }

    @Override
    public void pause() {

    }

    @Override
    public void toggleReadOffline(String articleId, String link, int adapterPosition) {
        ReadOfflineUtils readOfflineUtils = new ReadOfflineUtils();
        // The save callback gives back the row position, which is forwarded to the view's
        // updateArticleAt.
        readOfflineUtils.saveArticleOffline(context, articleId, link, adapterPosition, (position) -> {
            refreshArticleAt(position);
        });
    }
}

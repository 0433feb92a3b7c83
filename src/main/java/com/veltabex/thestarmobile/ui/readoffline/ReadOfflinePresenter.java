/*
 * Serves the read-offline screen from one Realm, querying ArticleStore with the "Read Offline"
 * category. The constructor registers itself with the view, start opens the default Realm and end
 * closes it, so every query must fall between those two calls.
 */
package com.veltabex.thestarmobile.ui.readoffline;

import android.content.Context;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

import gooogle.migration.AppStore.ArticleStore;

import io.realm.Realm;
import io.realm.RealmResults;

public class ReadOfflinePresenter implements ReadOfflineContract.Presenter {

    private ReadOfflineContract.View view;
    /**
     * Opened in start and closed in end; each query and the view's adapter share it.
     */
    private Realm realm;

    public ReadOfflinePresenter(ReadOfflineContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void end() {
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void getReadOfflineArticles() {
        RealmResults<ArticleNewCMS> articles = ArticleStore.getCategoryArticleListSyncSortedPosNewCMS(realm, "Read Offline");
        // The Realm goes along with the results so the view's adapter works on the same instance.
        view.showReadOfflineArticles(articles, realm);
    }

    @Override
    public void removeReadOffline(Context context, String articleGuid, int position) {
        ArticleStore.removeReadOffline(context, realm, articleGuid, false);
        view.updateList(position);
    }

    @Override
    public ArticleNewCMS getSingleArticle(String guid) {

        return ArticleStore.getArticleByIDAndCatIdNewCMS(realm, guid, "Read Offline");
    }
}

/*
 * Defines the two sides of the read-offline screen: the view receives a Realm query result
 * together with the Realm it came from and row updates, while the presenter loads, removes and
 * looks up single articles by guid.
 */
package com.veltabex.thestarmobile.ui.readoffline;

import android.content.Context;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.Realm;
import io.realm.RealmResults;

public interface ReadOfflineContract {

    interface View extends BaseView<Presenter> {
        void showReadOfflineArticles(RealmResults<ArticleNewCMS> articles, Realm realm);

        void updateList(int position);
    }

    interface Presenter extends PresenterLifecycle {
        void getReadOfflineArticles();

        void removeReadOffline(Context context, String articleGuid, int position);

        ArticleNewCMS getSingleArticle(String guid);
    }
}

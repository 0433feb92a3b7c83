/*
 * Splits the For You screen into a view and a presenter that call each other through these two
 * interfaces. The presenter fills the followed accordion, the featured header and two article
 * feeds through the show methods, and the view drives reloads, offline saving and article lookups
 * through the presenter.
 */
package com.veltabex.thestarmobile.ui.foryou;

import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;
import gooogle.common.FollowItem;

import io.realm.RealmResults;
import io.realm.Realm;

import java.util.ArrayList;

public interface ForYouContract {

    interface View2 extends BaseView<Presenter> {

        void showFollowedAccordion(final ArrayList<FollowItem> listItems);

        void showWhatsNew(final ArrayList<FollowItem> listItems);

        /**
         * Results arrive together with the Realm instance the presenter holds, so the view reads them
         * against the same instance.
         */
        void showForYouFeed(final RealmResults<ArticleNewCMS> articles, final Realm realm);

        void showCxenseForYouFeed(final RealmResults<ArticleNewCMS> articles, final Realm realm);

        /**
         * The position is the one handed to toggleReadOffline, passed back when the offline save
         * reports a status change for that row.
         */
        void updateArticleAt(final int position);

        /**
         * True shows the empty-state block; the presenter sends it when the For You results are
         * empty.
         */
        void showEmptyState(final boolean flag);

        void setRefreshing(final boolean refresh);
    }

    interface Presenter extends PresenterLifecycle {
        void setupFollowedAccordion();

        void setupWhatsNewHeader();

        void getColumnistList();

        void getTopicsList();

        void getForyouArticles();

        void getCxenseArticles();

        ArticleNewCMS getSingleArticleFromRealm(String id, String link);

        void toggleReadOffline(final String articleId, final String articleUrl, final int position);

        boolean isLoggedIn();
    }
}

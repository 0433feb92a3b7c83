package com.veltabex.thestarmobile.ui.foryou.editforyou.topic;

import com.veltabex.thestarmobile.data.db.model.ParentTopic;
import com.veltabex.thestarmobile.data.db.model.Topic;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;

/**
 * Contract between the topic tab of Edit For You and its presenter.
 */
public interface TopicContract {

    interface TopicView extends BaseView<TopicPresenter> {

        void showFeaturedTopics(RealmList<Topic> topics, Realm realm);

        void showParentTopics(RealmResults<ParentTopic> parentTopics, Realm realm);

        void showQueriedTopics(RealmResults<Topic> topics, Realm realm);
    }

    interface TopicPresenter extends PresenterLifecycle {

        /**
         * Refetches the user's topics into the store; the view is refreshed from the store.
         */
        void getTopics();

        void getTopicsFromRealm();

        void queryResult(String query);
    }
}

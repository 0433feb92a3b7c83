/*
 * Contract between the followed-topics screen and its presenter: the presenter loads followed
 * topics from Realm and tells the view which list to show and whether it is empty.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.topic.following;

import com.veltabex.thestarmobile.data.db.model.Topic;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.RealmResults;
import io.realm.Realm;

public interface FollowedTopicsContract {

    interface FollowedTopicsView extends BaseView<FollowedTopicsPresenter> {

        void showEmptyState(boolean show);

        void showFollowedTopics(RealmResults<Topic> followedTopics, Realm realm);
    }

    interface FollowedTopicsPresenter extends PresenterLifecycle {

        void getFollowedTopicsFromRealm();
    }
}

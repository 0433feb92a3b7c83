package com.veltabex.thestarmobile.ui.foryou.editforyou.topic.following;

import com.veltabex.thestarmobile.data.db.model.Topic;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.m2;
import io.realm.Realm;

/**
 * Contract between the followed-topics screen and its presenter. The view receives the Realm
 * together with the results read from it.
 */
public interface FollowedTopicsContract {

    interface FollowedTopicsView extends BaseView<FollowedTopicsPresenter> {

        void showEmptyState(boolean show);

        void showFollowedTopics(m2<Topic> followedTopics, Realm realm);
    }

    interface FollowedTopicsPresenter extends PresenterLifecycle {

        void getFollowedTopicsFromRealm();
    }
}

/*
 * Loads the followed topics from Realm when started and keeps the view's empty state in step with
 * them. start() opens the default Realm and loads at once. The view gets the live results together
 * with that Realm, and a change listener on those results reports emptiness whenever they change.
 * end() closes the Realm and expects start() to have run first.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.topic.following;

import com.veltabex.thestarmobile.data.db.model.Topic;

import gooogle.migration.AppStore;
import io.realm.RealmChangeListener;

import io.realm.RealmResults;
import io.realm.Realm;

public class FollowedTopicsPresenterImpl implements FollowedTopicsContract.FollowedTopicsPresenter {

    private FollowedTopicsContract.FollowedTopicsView view;
    private Realm realm;

    public FollowedTopicsPresenterImpl(FollowedTopicsContract.FollowedTopicsView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();

        getFollowedTopicsFromRealm();
    }

    @Override
    public void end() {
        realm.close();
    }

    @Override
    public void pause() {

    }

    @Override
    public void getFollowedTopicsFromRealm() {
        // Each call attaches the listener to a fresh results object.
        RealmResults<Topic> followedTopics = AppStore.TopicStore.getFollowedTopicsSync(realm);

        followedTopics.addChangeListener(changeListener);

        view.showFollowedTopics(followedTopics, realm);
    }

    // Keeps the empty state in sync when the followed topics change
    private RealmChangeListener<RealmResults<Topic>> changeListener = new RealmChangeListener<RealmResults<Topic>>() {
        @Override
        public void onChange(RealmResults<Topic> element) {
            // Example: unfollowing the last topic yields an empty result, so showEmptyState(true)
            // is called.
            view.showEmptyState(element.isEmpty());
        }
    };
}

/*
 * Defines the view and presenter pair for the video list: the view switches the refresh, lazy-load
 * and empty indicators and takes a live Realm result set with its Realm, while the presenter
 * fetches pages, shows stored videos and reports subscriber status.
 */
package com.veltabex.thestarmobile.ui.news.videolist;

import com.veltabex.thestarmobile.data.db.model.Video;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.Realm;
import io.realm.RealmResults;

public interface VideoListContract {

    interface VideoListView extends BaseView<VideoListPresenter> {
        void showLazyLoading(boolean show);
        void showVideo(RealmResults<Video> liveData, Realm realm);
        @Override
        void showLoading(boolean show);
        void showEmpty(boolean show);
    }

    interface VideoListPresenter extends PresenterLifecycle {

        void getVideosList(boolean isSwipe, boolean isLazyLoad);

        void getVideo();

        boolean isSubscriber();
    }
}

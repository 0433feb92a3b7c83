/*
 * Defines the view and presenter pair for a video screen: the view shows one video and a list of
 * more videos, and the presenter handles sharing.
 */
package com.veltabex.thestarmobile.ui.news.videolist.video;

import com.veltabex.thestarmobile.data.db.model.Video;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.RealmResults;

public interface VideoContract {
  interface VideoView extends BaseView<VideoSharePresenter> {
    public void showVideo(Video video);

    public void showMoreVideos(RealmResults<Video> videos);
  }

  interface VideoSharePresenter extends PresenterLifecycle {
    public void onShare();
  }
}

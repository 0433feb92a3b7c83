/*
 * Loads one video by its id from the default Realm and passes it to the view, then passes the
 * further videos that AppStore returns for the argument 5L and the same id. onShare reads that
 * video again to log an analytics share event and open the share flow. The Realm opened in start
 * is reused by onShare and closed in end, so start must run before either of them.
 */
package com.veltabex.thestarmobile.ui.news.videolist.video;

import android.content.Context;

import com.veltabex.thestarmobile.data.db.model.Video;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;

public class VideoPresenter implements VideoContract.VideoSharePresenter {
  private VideoContract.VideoView view;
  private Context context;
  private String videoId;
  private Realm realm;

  public VideoPresenter(VideoContract.VideoView view, Context context, String videoId) {
    this.view = view;
    this.context = context;
    this.videoId = videoId;
    // Registers itself with the view during construction, so the view already holds its presenter
    // before start is called.
    view.setPresenter(this);
  }

  @Override
  public void start() {
    realm = Realm.getDefaultInstance();
    Video video = AppStore.VideoStore.getVideoByID(realm, videoId);
    view.showVideo(video);
    view.showMoreVideos(AppStore.VideoStore.getMoreVideos(realm, 5L, videoId));
  }

  @Override
  public void onShare() {
    Video video = AppStore.VideoStore.getVideoByID(realm, videoId);
    AnalyticsTracker.trackShareSuccess(context, "Video", video.getVmsId(), video.getTitle(), "", "", "Videos");
    AppUtils.shareArticle(context, "Videos", video.getTitle(), video.getUrl(), video.getVmsId(), false);
  }

  @Override
  public void end() {
    realm.close();
  }

  @Override
  public void pause() {

  }
}

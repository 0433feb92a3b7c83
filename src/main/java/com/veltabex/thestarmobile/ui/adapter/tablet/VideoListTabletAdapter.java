/*
 * Shows a Realm-backed list of videos on tablets; tapping a row highlights it and plays that video
 * in a child fragment next to the list. onCreateViewHolder inflates a day or night layout, and
 * onBindViewHolder fills the text, thumbnail, logo and ad slot. The holder's ocCard handler sets
 * selectedPosition, redraws every row and then calls loadVideo. selectedPosition is shared by
 * binding, the click handler and analytics tracking, and it starts at 0, so the first row is
 * highlighted before any tap.
 */
package com.veltabex.thestarmobile.ui.adapter.tablet;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Video;
import com.veltabex.thestarmobile.ui.news.videolist.video.VideoPlayerFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;

import io.realm.RealmResults;
import io.realm.Realm;

public class VideoListTabletAdapter extends RealmRecyclerViewAdapter<Video, VideoListTabletAdapter.VideoHolder> {

  private Context context;
  private Fragment fragment;
  private int selectedPosition;
  private RealmResults<Video> videos;
  private Realm realm;

  public VideoListTabletAdapter(@Nullable RealmResults<Video> data, Context context, Fragment fragment,
      Realm realm) {
    // The true flag makes the Realm adapter refresh itself when the results change.
    super(data, true);
    this.context = context;
    this.fragment = fragment;
    this.videos = data;
    this.selectedPosition = 0;
    this.realm = realm;

  }

  /**
   * Shows the ad container only at rows that AppUtils.isAdsPosition accepts, counted from 1, so
   * row 4 is checked as 5. The ad view stays hidden until a load completes, so a load that never
   * finishes leaves an empty but visible container.
   */
  private void bindAds(final VideoHolder holder, int position) {
    if (holder.llAds == null) {
      return;
    }
    // Ads appear only when this result is false.
    boolean isUserNonSub = AppUtils.isUserAdsFree(this.realm);
    if (AppUtils.isAdsPosition(position + 1) && !isUserNonSub) {
      holder.llAds.setVisibility(View.VISIBLE);
      if (holder.publisherAdView != null) {
        holder.publisherAdView.setVisibility(View.GONE);
        AdRequest adRequest = new AdRequest.Builder().build();
        holder.publisherAdView.loadAd(adRequest);
        holder.publisherAdView.setAdListener(new AdListener() {
          @Override
          public void onAdLoaded() {
            super.onAdLoaded();
            // Every onAdLoaded, including a refresh on the same view, shows the ad.
            holder.publisherAdView.setVisibility(View.VISIBLE);
          }
        });
      }
    } else {
      holder.llAds.setVisibility(View.GONE);
    }
  }


  /**
   * The analytics event uses the current selectedPosition, so callers must set it first.
   * commitAllowingStateLoss lets the swap run even after the fragment's state has been saved, but
   * then the change is lost if that state is restored.
   */
  public void loadVideo(Video video) {
    AnalyticsTracker.trackVideoListingContentSelectGA360(context, selectedPosition, video,
        context.getString(R.string.ga360_content_type_article));
    VideoPlayerFragment videoPlayerFragment = VideoPlayerFragment
        .newInstance(video.getVmsId(), false, true);

    fragment.getChildFragmentManager().
        beginTransaction().
        replace(R.id.item_detail_container, videoPlayerFragment).commitAllowingStateLoss();
  }

  /**
   * Every row is redrawn because both the old and the new highlighted rows must change.
   */
  public void setSelectedPosition(int position) {
    this.selectedPosition = position;
    notifyDataSetChanged();
  }


  public Video getVideoAt(int position) {
    return getItem(position);
  }

  @Override
  public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
    Video item = getItem(position);
    // The highlight is set before the null check, so a reused holder never keeps a stale highlight
    // even when its item is missing.
    if (position == selectedPosition) {
      holder.viewHighlight.setVisibility(View.VISIBLE);
    } else {
      holder.viewHighlight.setVisibility(View.GONE);
    }
    if (item != null) {
      holder.tvTitle.setText(item.getTitle());
      holder.tvPubDate.setText(AppUtils.publishedTimeTSM(item.getPubDate()));

      String imgUrl = item.getThumbnail();

      // Decoding at 600 by 400 keeps bitmap memory bounded, and the default image covers both the
      // loading period and failed loads.
      Glide.with(fragment)
          .asBitmap()
          .apply(new RequestOptions().override(600, 400).placeholder(R.drawable.img_default_new)
              .error(R.drawable.img_default_new))
          .load(imgUrl)
          .into(holder.ivThumbnail);

      // The logo is a fixed drawable, cropped to a circle at 100 by 100 for each bound row.
      Glide.with(fragment)
          .asBitmap()
          .apply(RequestOptions.circleCropTransform())
          .apply(new RequestOptions().override(100, 100).placeholder(R.drawable.img_default_new)
              .error(R.drawable.img_default_new))
          .load(R.drawable.img_startv)
          .into(holder.ivStarTv);
      bindAds(holder, position);

    }


  }

  @NonNull
  @Override
  public VideoHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    // Night mode is checked for each new holder, so holders created after a theme switch use the
    // other layout while existing ones keep theirs.
    View v = LayoutInflater.from(context)
        .inflate(!AppStore.ThemePrefs.isNightMode(context) ? R.layout.item_tablet_rv_videolist
            : R.layout.item_tablet_rv_videolist_tablet_nightmode, parent, false);
    return new VideoHolder(v);
  }

  public int getSelectedPosition() {
    return selectedPosition;
  }

  public class VideoHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivThumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvPubDate)
    TextView tvPubDate;
    @BindView(R.id.ivStarTv)
    ImageView ivStarTv;
    @BindView(R.id.llAds)
    LinearLayout llAds;
    @BindView(R.id.publisherAdView)
    AdView publisherAdView;
    @BindView(R.id.cvVideo)
    LinearLayout cvVideo;
    @BindView(R.id.viewHighlight)
    View viewHighlight;

    VideoHolder(View itemView) {
      super(itemView);
      // Binding fills the annotated fields and attaches ocCard to clicks on the card.
      ButterKnife.bind(this, itemView);
    }

    @OnClick(R.id.cvVideo)
    public void ocCard() {
      // The position is read at tap time, so it matches the row's current place in the live
      // results.
      Video video = getItem(getAdapterPosition());
      // If any condition fails, including an empty list or a missing item, the no-connection
      // message is shown. selectedPosition is set before loadVideo, so the analytics event reports
      // the tapped row.
      if (videos.size() > 0 && AppUtils.isNetworkAvailable(context) && video != null) {
        selectedPosition = getAdapterPosition();
        notifyDataSetChanged();
        loadVideo(video);
      } else {
        AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
      }
    }
  }
}

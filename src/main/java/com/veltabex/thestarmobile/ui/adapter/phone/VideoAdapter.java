/*
 * Lists Realm-backed videos as cards with a thumbnail, title, date and Star TV badge, adds banner
 * ads on some rows and opens the player on tap. onCreateViewHolder picks the night or day layout,
 * and onBindViewHolder fills the row and then calls bindAds. VideoHolder's click handler logs
 * analytics and navigates using the video's id. The context, fragment, host view and realm given
 * to the constructor are shared across binding, image loading, ad checks and navigation.
 */
package com.veltabex.thestarmobile.ui.adapter.phone;

import android.content.Context;
import android.os.Bundle;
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
import com.google.android.gms.ads.LoadAdError;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Video;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;

import io.realm.RealmResults;
import io.realm.Realm;

public class VideoAdapter extends RealmRecyclerViewAdapter<Video, VideoAdapter.VideoHolder> {

    private Context context;
    /**
     * Glide requests are scoped to this fragment, which ties image loading to the fragment's
     * lifecycle.
     */
    private Fragment fragment;
    private RealmResults<Video> videos;
    private View view;
    private Realm realm;

    public VideoAdapter(@Nullable RealmResults<Video> data,
                        Context context, Fragment fragment, View view, Realm realm) {
        // With auto-update on, changes to the Realm results refresh the list.
        super(data, true);
        this.context = context;
        this.fragment = fragment;
        this.videos = data;
        this.view = view;
        this.realm = realm;
    }

    /**
     * An ad is shown only when the row is an ad slot and the user is not ads-free; layouts without
     * llAds skip this step.
     */
    private void bindAds(VideoHolder holder, int position) {
        if(holder.llAds == null) return;
        boolean isAdsFree = AppUtils.isUserAdsFree(realm);

        // Adapter positions start at 0, so isAdsPosition receives a 1-based row number; for
        // example, position 4 is checked as row 5.
        if (AppUtils.isAdsPosition(position + 1) && !isAdsFree) {
            holder.llAds.setVisibility(View.VISIBLE);

            if (holder.publisherAdView != null) {
                // The ad view stays hidden while the request loads and is shown only in
                // onAdLoaded, so the visible container shows nothing until an ad arrives.
                holder.publisherAdView.setVisibility(View.GONE);
                // Each bind of an ad row issues a fresh request, so scrolling an ad row back into
                // view loads a new ad.
                AdRequest adRequest = new AdRequest.Builder().build();
                holder.publisherAdView.loadAd(adRequest);

                holder.publisherAdView.setAdListener(new AdListener() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError adError) {
                        super.onAdFailedToLoad(adError);
                        // A failed load hides the whole ad container, not just the ad view, and
                        // logs the error under this class name.
                        holder.llAds.setVisibility(View.GONE);
                        AnalyticsTracker.logAdsFailedToLoad(adError,
                                VideoAdapter.class.getName());
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        // shows the ad view that was hidden while loading
                        holder.publisherAdView.setVisibility(View.VISIBLE);
                    }
                });
            }
        } else {
            // Non-ad rows hide the container so a recycled holder does not keep showing an ad from
            // an earlier position.
            holder.llAds.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull VideoHolder holder, int position) {
        Video video = getItem(position);
        if(video != null) {
            holder.tvTitle.setText(video.getTitle());
            holder.tvPubDate.setText(AppUtils.publishedTimeTSM(video.getPubDate()));

            // Thumbnails are decoded at 600 by 400 pixels, with the default image shown while
            // loading and on error.
            Glide.with(fragment)
                    .asBitmap()
                    .apply(new RequestOptions().override(600, 400).placeholder(R.drawable.img_default_new)
                            .error(R.drawable.img_default_new))
                    .load(video.getThumbnail())
                    .into(holder.ivThumbnail);

            // The Star TV badge uses the same drawable for every row, circle-cropped at 100 by 100
            // pixels.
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
        View view;
        if(AppStore.ThemePrefs.isNightMode(context)) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_rv_video_nightmode, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_rv_video, parent, false);
        }

        return new VideoHolder(view);
    }

    public class VideoHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivThumbnail) ImageView ivThumbnail;
        @BindView(R.id.ivStarTv) ImageView ivStarTv;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvPubDate) TextView tvPubDate;
        @BindView(R.id.llAds) LinearLayout llAds;
        @BindView(R.id.publisherAdView) AdView publisherAdView;

        VideoHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cvVideo) public void ocCard() {
            // Opening a video needs a non-empty list and an available network; otherwise the
            // no-internet snackbar is shown.
            if (videos.size() > 0 && AppUtils.isNetworkAvailable(context)) {
                Video video = getItem(getAdapterPosition());
                if(video != null) {
                    AnalyticsTracker.trackVideoListingContentSelectGA360(
                            context, getAdapterPosition(), video,
                            context.getString(R.string.ga360_content_type_video_standalone)
                    );
                    Bundle bundle = new Bundle();
                    // The player receives the video's VMS id and the isMoreStory flag; navigation
                    // is skipped when no host view was supplied.
                    bundle.putString("vmsId", video.getVmsId());
                    bundle.putBoolean("isMoreStory", true);
                    if(view != null) {
                        Navigation.findNavController(view)
                                .navigate(R.id.action_homeFragment_to_videoPlayerFragment,
                                        bundle);
                    }
                }
            } else {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
            }
        }
    }
}

/*
 * Lists videos from a live Realm query in a RecyclerView and opens the tapped video in the player.
 * Each row shows the title, a publish time formatted by AppUtils.publishedTimeTSM, a Glide-loaded
 * thumbnail and a fixed circular channel image. Tapping a card reaches ocCard through the listener
 * set by VideoViewHolder's binding. ocCard checks for data and a network connection, records an
 * analytics event, and navigates from hostView to the player destination with the video's vmsId.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Video;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import io.realm.RealmRecyclerViewAdapter;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore.ThemePrefs;

import io.realm.RealmResults;

public class MoreVideosAdapter extends RealmRecyclerViewAdapter<Video, MoreVideosAdapter.VideoViewHolder> {


    private Context context;
    private RealmResults<Video> videos;
    /**
     * Any view inside the current navigation host; it is used only to find the NavController when
     * a card is tapped.
     */
    private View hostView;

    public MoreVideosAdapter(@Nullable RealmResults<Video> videos, Context context, View hostView) {
        // Passing true lets the Realm adapter watch the results and notify the RecyclerView itself
        // when they change, so no manual notify calls appear here.
        super(videos, true);
        this.context = context;
        this.videos = videos;
        this.hostView = hostView;
    }

    @Override
    public void onBindViewHolder(@NonNull VideoViewHolder holder, int position) {
        Video video = getItem(position);
        // getItem returns null when the results are no longer valid; the row then keeps whatever
        // its recycled views last showed.
        if (video != null) {
            holder.tvTitle.setText(video.getTitle());
            holder.tvPubDate.setText(AppUtils.publishedTimeTSM(video.getPubDate()));

            // override(600, 400) decodes the thumbnail at that size. The default image is shown
            // while loading and when the load fails.
            Glide.with(context)
                    .asBitmap()
                    .apply(
                            new RequestOptions()
                                    .override(600, 400)
                                    .placeholder(R.drawable.img_default_new)
                                    .error(R.drawable.img_default_new))
                    .load(video.getThumbnail()).into(holder.ivThumbnail);

            Glide.with(context)
                    .asBitmap()
                    .apply(RequestOptions.circleCropTransform())
                    .apply(
                            new RequestOptions()
                                    .override(100, 100)
                                    .placeholder(R.drawable.img_default_new)
                                    .error(R.drawable.img_default_new))
                    .load(R.drawable.img_startv).into(holder.ivStarTv);
        }
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v;
        if (!ThemePrefs.isNightMode(context)) {
            v = LayoutInflater.from(context).inflate(R.layout.item_rv_more_video, parent, false);
        } else {
            v = LayoutInflater.from(context).inflate(R.layout.item_rv_more_video_nightmode, parent, false);
        }
        return new VideoViewHolder(v);
    }

    class VideoViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivThumbnail)
        ImageView ivThumbnail;

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.tvPubDate)
        TextView tvPubDate;

        @BindView(R.id.ivStarTv)
        ImageView ivStarTv;

        VideoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @OnClick(R.id.cvVideo)
        public void ocCard() {
            // An empty list and a lost connection both show the same no-internet snackbar and stop
            // here.
            if (videos.size() <= 0 || !AppUtils.isNetworkAvailable(context)) {
                AppUtils.makeSnackbar(itemView.getResources().getString(R.string.no_internet_message), context, true, true);
                return;
            }

            // The position is read at tap time rather than captured at bind time, so inserts or
            // removals since the last bind still map to the right video.
            Video video = getItem(getAdapterPosition());
            if (video != null) {
                AnalyticsTracker.trackMoreVideoClickGA360(context, video, getAdapterPosition());
                Bundle bundle = new Bundle();
                bundle.putString("vmsId", video.getVmsId());
                Navigation.findNavController(hostView).navigate(R.id.action_videoPlayerFragment_self, bundle);
            }
        }
    }
}

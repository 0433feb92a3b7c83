/*
 * Shows followed items as rows, each with a title, and puts a see-all link on the last row only.
 * onBindViewHolder styles each row from the item list and the current night-mode setting. The
 * inner holder handles clicks: an item click logs an analytics event with the item's title and
 * navigates with that title as the keyword. The see-all click opens the edit screen. The item list
 * is kept as passed in, so a caller that changes it must notify the adapter for rows to update.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;

import gooogle.analytics.AnalyticsTracker;
import androidx.annotation.NonNull;
import gooogle.common.FollowItem;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;

import java.util.ArrayList;
import java.util.List;

public class WhatsNewHeaderAdapter extends RecyclerView.Adapter<WhatsNewHeaderAdapter.MyFollowedBalloonViewHolder> {
    /**
     * Binding and click handling both index this list by adapter position, so its order decides
     * which item a click opens.
     */
    private List<FollowItem> items;
    private Context context;
    private View headerView;

    public WhatsNewHeaderAdapter(Context context, View headerView, ArrayList<FollowItem> items){
        this.items = items;
        this.context = context;
        this.headerView = headerView;
    }


    /**
     * Night mode gives the see-more label a white color; otherwise it uses the followed-text
     * color.
     */
    private void applySeeMoreColor(WhatsNewHeaderAdapter.MyFollowedBalloonViewHolder holder) {
        if (AppStore.ThemePrefs.isNightMode(context))
            holder.tvSeeMore.setTextColor(context.getResources().getColor(R.color.colorWhite));
        else
            holder.tvSeeMore.setTextColor(context.getResources().getColor(R.color.colorTextFollowed));
    }

    @Override
    public void onBindViewHolder(@NonNull WhatsNewHeaderAdapter.MyFollowedBalloonViewHolder holder, int position) {
        FollowItem item = items.get(position);

        holder.tvTitle.setText(item.getTitle());
        // Only the final row shows the see-all link: with three items, positions 0 and 1 hide it
        // and position 2 shows it.
        holder.rlSeeAll.setVisibility(position == items.size() - 1 ? View.VISIBLE : View.GONE );

        // Every row gets the same not-followed text color and background, whatever the item is.
        holder.tvTitle.setTextColor(context.getResources().getColor(R.color.colorTextNotFollowed));
        holder.rlFollowedItem.setBackground(context.getResources().getDrawable(R.drawable.bg_curved_red_article_not_followed));

        applySeeMoreColor(holder);
    }

    @NonNull
    @Override
    public WhatsNewHeaderAdapter.MyFollowedBalloonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to its parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_foryou_header, parent, false);
        return new WhatsNewHeaderAdapter.MyFollowedBalloonViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MyFollowedBalloonViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlFollowedItem)
        RelativeLayout rlFollowedItem;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.rlSeeAll)
        RelativeLayout rlSeeAll;
        @BindView(R.id.tvSeeMore)
        TextView tvSeeMore;

        MyFollowedBalloonViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding fills the four annotated fields and attaches the click handlers to
            // ocFollowedItem and ocSeeAll.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.rlFollowedItem)
        public void ocFollowedItem(){
            // getLayoutPosition maps the tapped row back to its item in the list at the moment of
            // the click.
            FollowItem item = items.get(getLayoutPosition());
            AnalyticsTracker.trackForyouHeaderClick(context, item.getTitle());

            Bundle bundle = new Bundle();
            // The item's title is passed both to analytics and as the keyword argument of the
            // destination.
            bundle.putBoolean("isTopic", item.isTopic());
            bundle.putString("keyword", item.getTitle());
            Navigation.findNavController(itemView).navigate(R.id.action_forYouFragmentNeo_to_recent_article, bundle);
        }

        @OnClick(R.id.rlSeeAll)
        public void ocSeeAll(){
            Navigation.findNavController(itemView).navigate(R.id.action_forYouFragmentNeo_to_editForYouFragment);
        }
    }
}

/*
 * Lists followed items as header rows showing each item's title, choosing a day or night layout
 * when holders are created. Tapping a row records the click and opens recent articles, passing the
 * item's title and its own topic flag. The adapter keeps the caller's list itself and reads its
 * size and entries on each call, so any later change to that list needs a notify call to be shown.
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

import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import gooogle.analytics.AnalyticsTracker;
import gooogle.migration.AppStore;
import gooogle.common.FollowItem;

import java.util.List;

public class MyFollowedItemsAccordionAdapter extends RecyclerView.Adapter<MyFollowedItemsAccordionAdapter.MyFollowedBalloonViewHolder> {

    private List<FollowItem> items;
    private Context context;

    private View rootView;


    public MyFollowedItemsAccordionAdapter(Context context, List<FollowItem> items, View rootView) {

        this.items = items;

        this.context = context;
        this.rootView = rootView;
    }


    @Override
    public int getItemCount() {
        // The list must not be null, or counting rows throws.
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyFollowedBalloonViewHolder holder, int position) {
        FollowItem item = items.get(position);
        holder.tvTitle.setText(item.getTitle());

        // The See All area is hidden on every bind, so recycled rows never show it.
        holder.rlSeeAll.setVisibility(View.GONE);
    }

    @NonNull
    @Override
    public MyFollowedBalloonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        View v = LayoutInflater.from(context).inflate(!AppStore.ThemePrefs.isNightMode(context)? R.layout.item_foryou_header: R.layout.item_foryou_header_nightmode, parent, false);
        return new MyFollowedBalloonViewHolder(v);
    }

    class MyFollowedBalloonViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvTitle)
        TextView tvTitle;

        @BindView(R.id.rlSeeAll)
        RelativeLayout rlSeeAll;

        MyFollowedBalloonViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.rlFollowedItem)
        public void ocFollowedItem() {

            // The position is read at tap time, so it indexes the list as the row currently shows
            // it.
            FollowItem item = items.get(getLayoutPosition());

            AnalyticsTracker.trackForyouHeaderClick(context, item.getTitle());

            Bundle bundle = new Bundle();

            // The item's own flag tells the destination whether the keyword is a topic or not.
            bundle.putBoolean("isTopic", item.isTopic());
            bundle.putString("keyword", item.getTitle());

            // The NavController is found from the tapped row's view. The action must start from
            // the fragment currently shown.
            Navigation.findNavController(itemView).navigate(R.id.action_forYouFragmentNeo_to_recent_article, bundle);
        }
    }
}

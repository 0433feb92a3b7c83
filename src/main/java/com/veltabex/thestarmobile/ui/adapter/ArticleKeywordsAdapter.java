/*
 * Lists keyword or topic items as tappable titles and, on a tap, moves to the recent-article
 * screen filtered by that item. The host fragment's name, given at construction, picks which
 * navigation action runs, and navView supplies the NavController. Items are read by position from
 * the supplied list, so the rows and the item count stay in step.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;

import androidx.annotation.NonNull;
import gooogle.common.FollowItem;
import androidx.navigation.Navigation;

import java.util.List;

public class ArticleKeywordsAdapter extends RecyclerView.Adapter<ArticleKeywordsAdapter.FollowHolder> {

    private List<FollowItem> items;
    private Context context;
    private View navView;
    /**
     * Must be non-null, because a switch on a null String throws NullPointerException.
     */
    private String sourceFragment;

    public ArticleKeywordsAdapter(List<FollowItem> items, Context context, View navView, String sourceFragment) {
        this.items = items;
        this.context = context;
        this.navView = navView;
        this.sourceFragment = sourceFragment;
    }

    @Override
    public void onBindViewHolder(@NonNull FollowHolder holder, int position) {
        FollowItem item = items.get(position);
        holder.tvTitle.setText(item.getTitle());
    }

    @NonNull
    @Override
    public FollowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_rv_article_follow, parent, false);
        return new FollowHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class FollowHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tvTitle)
        TextView tvTitle;

        public FollowHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.llFollow)
        public void ocFollow() {
            // The item comes from the current adapter position, not the one at bind time, so a tap
            // maps to what the row shows now.
            FollowItem keyword = items.get(getAdapterPosition());
            Bundle bundle = new Bundle();
            bundle.putBoolean("isTopic", keyword.isTopic());
            // A topic is identified by its title and any other item by its id, so the receiver has
            // to check isTopic to know which one it got; for example, a topic titled "Sports"
            // sends "Sports", while a non-topic sends its id.
            bundle.putString("keyword", keyword.isTopic() ? keyword.getTitle() : keyword.getId());

            // The navigation action depends on the fragment hosting this list.
            switch (sourceFragment) {
                case "ForYouFragmentNeo":
                    Navigation.findNavController(navView).navigate(R.id.action_forYouFragmentNeo_to_recent_article, bundle);
                    break;
                case "HomeTabletFragment":
                    Navigation.findNavController(navView).navigate(R.id.action_homeTabletFragment_to_recent_article, bundle);
                    break;
                case "RecentArticleFragment":
                    Navigation.findNavController(navView).navigate(R.id.action_recentArticleFragment_self, bundle);
                    break;
                // Any name other than the three above, a typo included, falls back to the article
                // view pager's action.
                default:
                    Navigation.findNavController(navView).navigate(R.id.action_articleFragmentViewPager_to_recentArticleFragment, bundle);
                    break;
            }
        }
    }
}

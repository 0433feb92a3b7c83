/*
 * Shows a row of stories, each a circle-cropped thumbnail with a title colored for the night or
 * day theme, and opens the tapped story in a ViewStoryFragment dialog. A tap saves its position in
 * the EDITORS_PICK preferences, then passes the whole article list as JSON plus that position to
 * the dialog. When the dialog closes, closeListener reads the saved position back and asks the
 * host fragment to scroll its story list there. Only the constructor that takes articles fills the
 * rows; with the kicker constructor the count comes from the map, but onBindViewHolder leaves
 * every row unset.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.ui.home.tablet.HomeTabletFragment;
import com.veltabex.thestarmobile.ui.news.articlelist.ArticleListFragment;
import com.veltabex.thestarmobile.ui.story.ViewStoryFragment;

import com.google.gson.Gson;
import androidx.annotation.NonNull;
import gooogle.migration.AppStore;
import gooogle.analytics.AppUtils;

import io.realm.Realm;

import java.util.List;
import java.util.Map;

public class StoryAdapter extends RecyclerView.Adapter<StoryAdapter.StoryAdapterViewHolder> {

    Context context;
    ArticlesNewCMS articles;
    List<String> kickers;
    /**
     * In the first constructor this map stays null, so getItemCount falls back to the article
     * list.
     */
    Map<String, List<ArticleNewCMS>> articlesByKicker;
    String kicker;
    Fragment fragment;
    Realm realm;

    private final String KICKERS_KEY = "KICKERS";
    private final String ARTICLES_KEY = "ARTICLES";
    private final String SELECTED_KICKER_KEY = "SELECTED_KICKER";
    private static final String STORY_PAGE_KEY = "STORY_PAGE";

    public StoryAdapter(Context context, Realm realm, ArticlesNewCMS articles, Fragment fragment){
        this.context = context;
        this.realm = realm;
        this.articles = articles;
        this.fragment = fragment;

        kickers = null;
    }

    public StoryAdapter(Context context, Realm realm, List<String> kickers, Map<String, List<ArticleNewCMS>> articlesByKicker, Fragment fragment) {
        this.context = context;
        this.realm = realm;
        this.kickers = kickers;
        this.articlesByKicker = articlesByKicker;
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        // A non-empty kicker map decides the count. Otherwise the count comes from articles, or is
        // zero when articles is null.
        return articlesByKicker != null && !articlesByKicker.isEmpty() ? articlesByKicker.size() : (articles != null ? articles.getArticles().size() : 0);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryAdapterViewHolder holder, final int position) {
        // Rows bind only from articles; when it is null, the holder's views keep whatever they
        // showed before.
        if(articles != null) {
            holder.storyTitle.setText(articles.getArticles().get(position).getTitle());
            // The theme is read on every bind, so rows bound after a theme switch pick up the new
            // color.
            holder.storyTitle.setTextColor(AppStore.ThemePrefs.isNightMode(context) ? context.getResources().getColor(R.color.colorWhite) : context.getResources().getColor(R.color.colorBlack));

            String iconUrl = articles.getArticles().get(position).getThumbUrl();
            Glide.with(context)
                    .asBitmap()
                    .apply(new RequestOptions()
                            .circleCrop()
                            .placeholder(R.drawable.ic_thestar)
                            .error(R.drawable.ic_thestar))
                    .load(iconUrl)
                    .into(holder.storyImg);

            // The lambda captures the position passed to this bind, so a tap opens the index the
            // row had when it was last bound.
            holder.storyImg.setOnClickListener(view -> {
                openStory(position, view);
            });
        }
    }

    /**
     * The position is written before the dialog opens, so readSavedPosition can find it when the
     * dialog closes.
     */
    private void openStory(final int position, final View view) {
        context.getSharedPreferences("EDITORS_PICK", Context.MODE_PRIVATE)
                .edit()
                .putInt("STORY_CURRENT_POS", position)
                .apply();

        ViewStoryFragment viewStoryFragment = new ViewStoryFragment();
        Bundle bundle = new Bundle();

        Gson gson = new Gson();
        // The dialog receives every article, not just the tapped one; STORY_PAGE_KEY marks the
        // index to start at.
        bundle.putString(ARTICLES_KEY, gson.toJson(articles));

        bundle.putInt(STORY_PAGE_KEY, position);
        viewStoryFragment.setArguments(bundle);

        FragmentTransaction ft =
                fragment.getChildFragmentManager().beginTransaction();

        // Any fragment already shown under the "dialog" tag is removed in the same transaction
        // that shows the new one, so taps do not stack dialogs.
        Fragment prev = fragment.getChildFragmentManager().findFragmentByTag("dialog");
        if(prev != null){
            ft.remove(prev);
        }
        // show(ft, tag) commits this transaction, and the back-stack entry lets Back reverse it.
        ft.addToBackStack(null);
        viewStoryFragment.show(ft, "dialog");
        viewStoryFragment.DismissListener(closeListener);
    }

    // When the story dialog closes, scroll the story list to the last viewed story
    CloseListener closeListener = new CloseListener() {
        @Override
        public void handleClose(DialogInterface v) {
            // For example, if the saved position is 4, the host's story list scrolls to item 4; at
            // -1 nothing scrolls. The host fragment must be a HomeTabletFragment on tablets and an
            // ArticleListFragment otherwise, or the cast throws a ClassCastException.
            int savedPosition = readSavedPosition();
            if(savedPosition != -1){
                if(AppUtils.isTablet(context)){
                    ((HomeTabletFragment) fragment).scrollStoryRV(savedPosition);
                }
                else{
                    ((ArticleListFragment) fragment).scrollStoryRV(savedPosition);
                }
            }
        }
    };

    /**
     * Returns the position stored by openStory, or -1 when none has been stored.
     */
    private int readSavedPosition(){
        SharedPreferences prefs =
                context.getSharedPreferences("EDITORS_PICK",
                        Context.MODE_PRIVATE);

        if(prefs != null){
            int position = prefs.getInt("STORY_CURRENT_POS", -1);
            return position;
        }
        return -1;
    }

    @NonNull
    @Override
    public StoryAdapterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_home_stories, parent, false);
        return new StoryAdapterViewHolder(view);
    }

    public interface CloseListener{
        void handleClose(DialogInterface v);
    }

    static class StoryAdapterViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.storyImg)
        ImageView storyImg;

        @BindView(R.id.storyTitle)
        TextView storyTitle;

        public StoryAdapterViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

/*
 * Binds Cxense recommendations to compact article rows and turns a tap into a chain of steps. The
 * holder's click listener resolves the position and calls openArticle. That method checks the
 * network, fetches the full article by URL, logs the click and saves the article in Realm. Only
 * the store's success callback reaches showArticle, which navigates. The list is held by reference
 * and is never changed here, so the owner must notify the adapter after changing it.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.CxenseArticle;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.ui.news.common.ArticleFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.ArrayList;

/**
 * The "more stories" list under an article, from Cxense recommendations. A tap fetches the
 * recommended article by its URL, stores it under CXENSE_CAT_ID and opens it: in the detail pane
 * on tablets, in the article pager on phones.
 */
public class CxenseMoreStoriesAdapter extends RecyclerView.Adapter<CxenseMoreStoriesAdapter.StoryHolder> {

    /**
     * Fixed category passed both to the store and to the opened article, so the article screen is
     * pointed at the copy saved here; catId is used only for analytics.
     */
    private static final String CXENSE_CAT_ID = "CXENSE More Stories";

    private final ArrayList<CxenseArticle> articles;
    private final Context context;
    private final Realm realm;
    private final String catId;
    /**
     * Host fragment: Glide loads are tied to its lifecycle, and its manager or view drives
     * navigation after the fetch.
     */
    private final Fragment fragment;

    public CxenseMoreStoriesAdapter(ArrayList<CxenseArticle> articles, Context context, Realm realm, String catId, Fragment fragment) {
        this.articles = articles;
        this.context = context;
        this.realm = realm;
        this.catId = catId;
        this.fragment = fragment;
    }

    @NonNull
    @Override
    public StoryHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(!AppStore.ThemePrefs.isNightMode(context) ?
                R.layout.item_rv_article_compact : R.layout.item_rv_article_compact_nightmode, parent, false);
        return new StoryHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull StoryHolder holder, int position) {
        CxenseArticle article = articles.get(position);
        // A missing kicker shows as empty text, but the view stays visible.
        holder.tvKicker.setText(article.getKicker() != null ? article.getKicker().toUpperCase() : "");
        holder.tvTitle.setText(article.getTitle());
        holder.tvPubDate.setText(AppUtils.publishedTimeTSM(article.getPubDate()));
        // Glide is bound to the fragment, so loads stop with it; images are resized to 600 by 400
        // pixels, and the default image shows while loading and on failure.
        Glide.with(fragment)
                .load(article.getThumbUrl())
                .apply(new RequestOptions().override(600, 400)
                        .placeholder(R.drawable.img_default_new)
                        .error(R.drawable.img_default_new))
                .into(holder.ivThumbnail);
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    private void openArticle(View view, int position) {
        // The connection check comes first, so an offline tap shows a snackbar and makes no
        // request.
        if (!AppUtils.isNetworkAvailable(context)) {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
            return;
        }
        CxenseArticle cxenseArticle = articles.get(position);
        ApiCalls.Articles.getSingleArticleApi(cxenseArticle.getArticleUrl(), new ApiCallback<ArticlesNewCMS>() {
            @Override
            public void onApiSuccess(ArticlesNewCMS result) {
                // A null body, a null list and an empty list all count as failure; only the first
                // returned article is used.
                if (result == null || result.getArticles() == null || result.getArticles().isEmpty()) {
                    AppUtils.makeSnackbar(view, R.string.api_fail, context, true);
                    return;
                }
                ArticleNewCMS article = result.getArticles().get(0);
                AnalyticsTracker.trackCxenseArticleClickGA360(context, position, article.getGuid(), catId,
                        article.getSection(), article.getTitle(), catId);
                // The article must be saved before it is shown, because showArticle hands on only
                // the guid and category, so the saved copy is what the article screen has to work
                // from.
                AppStore.ArticleStore.saveCxenseSingleArticle(realm, article, CXENSE_CAT_ID,
                        () -> showArticle(article.getGuid()), error -> AppUtils.makeSnackbar(view, R.string.api_fail, context, true), true);
            }

            @Override
            public void onApiFailed(Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
                AppUtils.makeSnackbar(view, R.string.api_fail, context, true);
            }
        });
    }

    private void showArticle(String guid) {
        // The fetch and the save are asynchronous, so the fragment may be detached by the time
        // this runs; returning early avoids touching its manager or view.
        if (!fragment.isAdded()) return;
        if (AppUtils.isTablet(context)) {
            ArticleFragment articleFragment = ArticleFragment.newInstance(guid, CXENSE_CAT_ID,
                    true, false, false, true, false, "", 0);
            fragment.getParentFragmentManager()
                    .beginTransaction()
                    .replace(R.id.item_detail_container, articleFragment)
                    .commit();
        } else {
            Bundle args = new Bundle();
            args.putInt("articlePosition", 0);
            args.putString("articleID", guid);
            args.putString("catId", CXENSE_CAT_ID);
            Navigation.findNavController(fragment.requireView()).navigate(R.id.article_viewpager, args);
        }
    }

    public class StoryHolder extends RecyclerView.ViewHolder {
        final TextView tvKicker;
        final TextView tvTitle;
        final TextView tvPubDate;
        final ImageView ivThumbnail;

        StoryHolder(View itemView) {
            super(itemView);
            tvKicker = itemView.findViewById(R.id.tvKicker);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPubDate = itemView.findViewById(R.id.tvPubDate);
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
            // Only the text and image of the shared row layout are used here.
            for (int id : new int[]{R.id.tvAuthor, R.id.tvByAuthor, R.id.tvDescription, R.id.ivPadlock,
                    R.id.ivExclusive, R.id.llBookmark, R.id.llReadOffline, R.id.flQuickCommand, R.id.llAds, R.id.checkbox}) {
                // findViewById returns null when the layout lacks an id, so each view is checked
                // before it is hidden.
                View unused = itemView.findViewById(id);
                if (unused != null) unused.setVisibility(View.GONE);
            }
            itemView.setOnClickListener(v -> {
                // The position is read at tap time, so it stays correct after items move;
                // NO_POSITION, seen while a row is being removed or laid out, is ignored.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION) openArticle(v, position);
            });
        }
    }
}

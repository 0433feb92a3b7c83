/*
 * Shows Realm search results as article cards in a RecyclerView and opens the tapped article.
 * RealmRecyclerViewAdapter supplies items through getItem and follows changes to the results.
 * onCreateViewHolder picks a night or day layout, and ArticleHolder binds its views through
 * ButterKnife. onBindViewHolder fills the kicker, title, date, authors, padlock, description and
 * exclusive badge, and hands the category-specific description and author rules to
 * bindDescription. The context, realm and host view passed to the constructor are shared by
 * binding, icon setup and navigation.
 */
package com.veltabex.thestarmobile.ui.adapter.phone;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.IconUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;

import io.realm.RealmResults;
import io.realm.Realm;

public class SearchAdapter extends RealmRecyclerViewAdapter<ArticleNewCMS, SearchAdapter.ArticleHolder> {
    private Context context;
    /**
     * Holds the same results given to the superclass; ocArticle checks their size to decide
     * whether there is anything to open.
     */
    private RealmResults<ArticleNewCMS> results;
    private Realm realm;
    /**
     * Host view used only to find the NavController when a card is tapped; it is not an item view.
     */
    private View view;

    public SearchAdapter(@Nullable RealmResults<ArticleNewCMS> data,
                         Context context, Realm realm, View view) {
        // Passing true turns on auto-update, so the adapter refreshes itself when the Realm
        // results change.
        super(data, true);
        this.context = context;
        this.realm = realm;
        this.results = data;
        this.view = view;
    }

    /**
     * With zero authors both the author text and the by-line prefix are hidden, otherwise both are
     * shown, overriding what onBindViewHolder set.
     */
    private void updateAuthorVisibility(ArticleHolder holder, ArticleNewCMS article) {
        holder.tvAuthor.setVisibility(article.getAuthor().size() == 0?View.GONE:View.VISIBLE);
        holder.tvByAuthor.setVisibility(article.getAuthor().size() == 0?View.GONE:View.VISIBLE);
    }

    private void bindDescription(ArticleHolder holder, ArticleNewCMS article) {
        // The null check lets a layout without a description view skip this step entirely.
        if(holder.tvDescription != null) {
            // Opinion pieces with a "Letters" kicker always show their trimmed description, on
            // phones and tablets alike.
            if(article.getCatId().equals("Opinion")
                    && "Letters".equals(article.getKicker())) {
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvDescription.setText(article.getDescription().trim());

            } else if (article.getCatId().equals("Letters to the Editor")) {
                bindLetterDescription(holder, article);
                updateAuthorVisibility(holder, article);
            } else {
                // descriptions are only shown on tablets
                if(AppUtils.isTablet(context)) {
                    holder.tvDescription.setVisibility(View.VISIBLE);
                    holder.tvDescription.setText(article.getDescription().trim());
                } else {
                    holder.tvDescription.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The trimmed text is set in both cases; only the visibility depends on the author count.
     */
    private void bindLetterDescription(ArticleHolder holder, ArticleNewCMS article) {
        if(article.getAuthor().size()==0) {
            holder.tvDescription.setVisibility(View.VISIBLE);
        } else {
            holder.tvDescription.setVisibility(View.GONE);
        }
        holder.tvDescription.setText(article.getDescription().trim());
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
        ArticleNewCMS article = getItem(position);
        if(article != null) {
            // A null kicker hides the label; any other value is shown upper-cased.
            if(article.getKicker() == null) {
                holder.tvKicker.setVisibility(View.GONE);
            } else {
                holder.tvKicker.setVisibility(View.VISIBLE);
                holder.tvKicker.setText(article.getKicker().toUpperCase());
            }
            holder.tvTitle.setText(article.getTitle());
            holder.tvPubDate.setText(AppUtils.publishedTimeTSM(article.getPubDate()));
            holder.tvAuthor.setText(AppUtils.authorsArrayToString(article.getAuthor()));
            // The author view is made visible on every bind because a recycled holder may still
            // carry GONE from an earlier Letters to the Editor row. bindDescription may hide it
            // again afterwards.
            holder.tvAuthor.setVisibility(View.VISIBLE);
            // The by-line prefix follows the joined author text, so empty text hides it.
            holder.tvByAuthor.setVisibility(holder.tvAuthor.getText().toString().isEmpty()
                    ? View.GONE:View.VISIBLE);

            // IconUtils.setFreeIcon sets the padlock from the article and realm; layouts without
            // the icon skip this step.
            if(holder.ivPadlock != null) {
                IconUtils.setFreeIcon(article, realm, holder.ivPadlock, context);
            }

            bindDescription(holder, article);
            // Only the exact string "True" shows the exclusive badge; null or any other value
            // hides it.
            holder.ivExclusive.setVisibility(TextUtils.equals("True", article.getIsExclusive())?
                    View.VISIBLE:View.GONE);
        }
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Night mode is read at each inflation, so rows created after a theme change use the
        // matching layout.
        if(AppStore.ThemePrefs.isNightMode(context)) {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_rv_search_article_compact_nightmode, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(
                    R.layout.item_rv_search_article_compact,
                            parent, false);
        }

        return new ArticleHolder(view);
    }

    public class ArticleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cvArticle) CardView cvArticle;
        @BindView(R.id.llCard) LinearLayout llCard;
        @BindView(R.id.llCard2) LinearLayout llCard2;
        @BindView(R.id.tvKicker) TextView tvKicker;
        @BindView(R.id.tvTitle) TextView tvTitle;
        @BindView(R.id.tvPubDate) TextView tvPubDate;
        @BindView(R.id.tvAuthor) TextView tvAuthor;
        @BindView(R.id.tvByAuthor) TextView tvByAuthor;
        @BindView(R.id.tvDescription) TextView tvDescription;
        @BindView(R.id.ivPadlock) ImageView ivPadlock;
        @BindView(R.id.ivExclusive) ImageView ivExclusive;

        ArticleHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the BindView fields below and attaches the card click to
            // ocArticle.
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cvArticle) public void ocArticle() {
            // A tap opens the article only when results are non-empty and the network is
            // available; otherwise, including with empty results, the no-internet snackbar is
            // shown.
            if (results.size() > 0 && AppUtils.isNetworkAvailable(context)) {
                ArticleNewCMS article = getItem(getAdapterPosition());
                if(article != null) {
                    String contentType = AppUtils.setContentType(article, context);
                    AnalyticsTracker.trackSearchItemClicked(
                            context, getAdapterPosition(),article,contentType);
                    // The pager destination receives the tapped position and the article's
                    // category.
                    Bundle bundle = new Bundle();
                    bundle.putInt("articlePosition", getAdapterPosition());
                    bundle.putString("catId", article.getCatId());
                    Navigation.findNavController(view).navigate(
                                    R.id.article_viewpager, bundle);
                }
            } else {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
            }
        }
    }
}

/*
 * Lists articles saved for offline reading from a Realm query and opens the chosen one. Row
 * layouts differ between phones and tablets and between day and night themes. On phones a row tap
 * logs the selection and navigates to an article pager. On tablets a tap replaces a child fragment
 * in the detail container and highlights the selected row. The selected position is shared state:
 * row taps set it, loadArticle can reset it, and binding uses it for the highlight. On tablets a
 * Realm change listener clamps it when the results shrink and reloads the detail pane.
 */
package com.veltabex.thestarmobile.ui.adapter.phone;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.ui.news.articlelist.ArticleListFragment;
import com.veltabex.thestarmobile.ui.news.common.ArticleFragment;
import com.veltabex.thestarmobile.ui.readoffline.ReadOfflineFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.IconUtils;
import gooogle.analytics.ReadOfflineUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.listener.QuickCommandListener;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;
import androidx.navigation.Navigation;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.File;

public class ReadOfflineAdapter extends RealmRecyclerViewAdapter<ArticleNewCMS, ReadOfflineAdapter.ArticleHolder> {
    /**
     * Kept beside the base adapter's data so the click handlers can check for an empty list; on
     * tablets the change listener replaces it with each new result set.
     */
    private RealmResults<ArticleNewCMS> articles;
    /**
     * Host fragment whose context, lifecycle and child fragment manager drive tablet detail
     * loading and the empty-state display.
     */
    private Fragment fragment;
    /**
     * Index of the row shown in the tablet detail pane; it starts at the first row, and it is the
     * only row whose highlight view is visible.
     */
    private int selectedPosition = 0;
    private QuickCommandListener quickCommandListener;

    /**
     * Phone navigation finds the NavController from this view rather than from the row.
     */
    private View navigationView;
    /**
     * Passed to IconUtils when choosing the padlock icon for each row.
     */
    private Realm accessState;

    public ReadOfflineAdapter(Fragment fragment,
                              @Nullable RealmResults<ArticleNewCMS> articles,
                              Realm accessState,
                              View navigationView,
                              QuickCommandListener quickCommandListener) {
        // The true flag turns on the base adapter's automatic updates when the Realm results
        // change, so rows refresh without manual notify calls.
        super(articles, true);

        this.fragment = fragment;
        this.articles = articles;
        this.accessState = accessState;
        this.quickCommandListener = quickCommandListener;
        this.navigationView = navigationView;

        // With null results no listener is registered; phones register none either, because a
        // selection navigates away instead of filling a detail pane.
        if (articles != null) {
            if (AppUtils.isTablet(fragment.getContext())) {
                // Reload the detail pane when the offline list changes
                RealmChangeListener<RealmResults<ArticleNewCMS>> changeListener =
                        newArticles -> onArticlesChanged(newArticles);
                this.articles.addChangeListener(changeListener);
                // Stop listening once the host fragment is destroyed.
                fragment.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                    // Removing the listener on destroy stops Realm from calling onArticlesChanged
                    // after the fragment is gone, since that method uses the fragment's context
                    // and child fragment manager.
                    if (event == Lifecycle.Event.ON_DESTROY)
                        articles.removeChangeListener(changeListener);
                });
            }
        }
    }

    /**
     * Called last in binding so these controls stay hidden and the spacer stays shown; each view
     * is null-checked because only some row layouts include it.
     */
    private void hideOptionalViews(@NonNull ArticleHolder holder) {
        if (holder.llAds != null) holder.llAds.setVisibility(View.GONE);
        if (holder.flCircle != null) holder.flCircle.setVisibility(View.GONE);
        if (holder.llBookmark != null) holder.llBookmark.setVisibility(View.GONE);
        if (holder.llReadOffline != null) holder.llReadOffline.setVisibility(View.GONE);
        if (holder.space != null) holder.space.setVisibility(View.VISIBLE);
    }

    /**
     * Keeps the detail pane in step with the data: after any change it reloads the selected
     * article, or shows the empty placeholder once nothing remains.
     */
    private void onArticlesChanged(RealmResults<ArticleNewCMS> articles) {
        this.articles = articles;

        int articleSize = articles.size();
        if (articleSize > 0) {
            // Example: with five articles and the last one selected (index 4), deleting one leaves
            // a size of 4, so the selection moves to index 3, the new last row.
            if (selectedPosition >= articleSize) {
                // Selected position is out of range
                selectedPosition = articleSize - 1;
            }

            // resetPosition is false so the clamped selection is kept instead of jumping back to
            // the first row.
            loadArticle(fragment.getContext(), articles.get(selectedPosition), false);
        } else {
            // Only the offline fragment has the placeholder; any other host keeps what it already
            // shows.
            if (fragment instanceof ReadOfflineFragment)
                ((ReadOfflineFragment) fragment).showEmptyPlaceholder(true);
        }
    }

    /**
     * Chooses between the description and the author line for letter-type articles, and returns
     * early when the layout has no description view.
     */
    private void bindDescription(@NonNull ArticleHolder holder, ArticleNewCMS articleNewCMS) {
        if (holder.tvDescription == null) return;

        // Opinion pieces with the Letters kicker show the trimmed description when there is no
        // author, and the author line otherwise.
        if (TextUtils.equals(articleNewCMS.getCatId(), "Opinion") &&
                TextUtils.equals(articleNewCMS.getKicker(), "Letters")) {
            // Is letter to the editor ?
            if (articleNewCMS.getAuthor().isEmpty()) {
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvDescription.setText(articleNewCMS.getDescription().trim());
            } else {
                holder.tvAuthor.setVisibility(View.VISIBLE);
                holder.tvByAuthor.setVisibility(View.VISIBLE);
                holder.tvDescription.setVisibility(View.GONE);
            }
        } else if (TextUtils.equals(articleNewCMS.getCatId(), "Letters to the Editor")) {
            if (articleNewCMS.getAuthor().isEmpty()) {
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvAuthor.setVisibility(View.GONE);
                holder.tvByAuthor.setVisibility(View.GONE);
            } else {
                holder.tvDescription.setVisibility(View.GONE);
                holder.tvAuthor.setVisibility(View.VISIBLE);
                holder.tvByAuthor.setVisibility(View.VISIBLE);
            }
            holder.tvDescription.setText(articleNewCMS.getDescription().trim());
        } else {
            // Any other article hides the description; tvByAuthor keeps the visibility set earlier
            // in onBindViewHolder.
            holder.tvDescription.setVisibility(View.GONE);
            holder.tvAuthor.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a Glide request for the thumbnail URL and, when offline, switches to the copy saved
     * with the article if that file exists.
     */
    private void loadThumbnail(@NonNull ArticleHolder holder,
                               ArticleNewCMS articleNewCMS) {
        Context context = holder.ivThumbnail.getContext();
        String thumbUrl = articleNewCMS.getThumbUrl();

        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(thumbUrl);

        // An empty URL skips the file lookup, because no saved thumbnail name can be derived from
        // it.
        if (!AppUtils.isNetworkAvailable(context) && !TextUtils.isEmpty(thumbUrl)) {
            // Load thumbnail from cache if there is no network
            String filePath = ReadOfflineUtils.getFilePath(articleNewCMS.getGuid());
            String thumbnailFileName = ReadOfflineUtils.getThumbnailFileName(thumbUrl);

            // The file sits in a folder keyed by the article's guid and is named from the
            // thumbnail URL; if it is missing, the URL request is kept and the error drawable
            // shows when that load fails.
            File thumbnail = new File(filePath, thumbnailFileName);
            if (thumbnail.exists())
                requestBuilder = Glide.with(context)
                        .load(thumbnail);
        }

        // The image is requested at 600 by 400 pixels, and the default image shows while loading
        // and on failure.
        requestBuilder.apply(new RequestOptions()
                .override(600, 400)
                .placeholder(R.drawable.img_default_new)
                .error(R.drawable.img_default_new))
                .into(holder.ivThumbnail);
    }

    /**
     * Shows an article in the tablet detail pane and refreshes the list so the highlight follows
     * selectedPosition.
     */
    public void loadArticle(Context context, ArticleNewCMS articleNewCMS, boolean resetPosition) {
        if (resetPosition) selectedPosition = 0;
        // A full refresh is needed because both the old and the new highlighted rows change
        // visibility.
        notifyDataSetChanged();

        // Tracking uses selectedPosition after any reset, so a call with resetPosition true
        // reports position 0.
        AnalyticsTracker.trackArticleListingContentSelectGA360(context,
                selectedPosition, articleNewCMS, context.getString(R.string.ga360_content_type_article));

        ArticleFragment articleFragment = ArticleFragment.newInstance(articleNewCMS.getGuid(), articleNewCMS.getCatId(),
                true, false, false, true, false, "", 2);
        // replace removes any detail fragment already in the container, so only one article is
        // shown there at a time.
        fragment.getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.item_detail_container, articleFragment)
                .commit();
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // Four layouts are possible: tablet or compact, each with a day and a night variant chosen
        // from the current theme setting.
        View view = AppUtils.isTablet(context) ?
                LayoutInflater.from(context).inflate(!AppStore.ThemePrefs.isNightMode(context) ?
                        R.layout.item_tablet_rv_articlelist_tablet : R.layout.item_tablet_rv_articlelist_tablet_nightmode, parent, false)
                :
                LayoutInflater.from(context).inflate(!AppStore.ThemePrefs.isNightMode(context) ?
                        R.layout.item_rv_article_compact : R.layout.item_rv_article_compact_nightmode, parent, false);
        return new ArticleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
        // getItem may return null, in which case the row is left as it was.
        ArticleNewCMS articleNewCMS = getItem(position);

        if (articleNewCMS == null) return;

        if (holder.viewHighlight != null)
            holder.viewHighlight.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);

        Context context = holder.tvTitle.getContext();

        // A null kicker hides the label; a non-null kicker is shown in upper case.
        if (articleNewCMS.getKicker() == null)
            holder.tvKicker.setVisibility(View.GONE);
        else {
            holder.tvKicker.setVisibility(View.VISIBLE);
            holder.tvKicker.setText(articleNewCMS.getKicker().toUpperCase());
        }

        holder.tvTitle.setText(articleNewCMS.getTitle());
        // The pattern gives the day, the abbreviated month, a four-digit year and a 12-hour time
        // with an AM/PM marker.
        holder.tvPubDate.setText(AppUtils.epochToDateString(articleNewCMS.getPubDate(), "dd MMM yyyy hh:mm aaa"));
        holder.tvAuthor.setText(AppUtils.authorsArrayToString(articleNewCMS.getAuthor()));
        // The "by" prefix is hidden when the formatted author string is empty; bindDescription may
        // change this again for letters.
        holder.tvByAuthor.setVisibility(holder.tvAuthor.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

        if (holder.ivPadlock != null)
            IconUtils.setFreeIcon(articleNewCMS, accessState, holder.ivPadlock, context);

        // Only the exact string "True" counts; any other value, including null, hides the badge.
        holder.ivExclusive.setVisibility(
                "True".equals(articleNewCMS.getIsExclusive()) ? View.VISIBLE : View.GONE);

        // Runs after the author and by-line visibility above, so its letters rules take
        // precedence.
        bindDescription(holder, articleNewCMS);
        loadThumbnail(holder, articleNewCMS);
        hideOptionalViews(holder);
    }

    /**
     * An inner class, so the click handlers can read and update the adapter's articles,
     * selectedPosition and listener.
     */
    public class ArticleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlArticle)
        @Nullable
        RelativeLayout rlArticle;
        @BindView(R.id.cvArticle)
        @Nullable
        CardView cvArticle;
        @BindView(R.id.tvKicker)
        TextView tvKicker;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPubDate)
        TextView tvPubDate;
        @BindView(R.id.tvAuthor)
        TextView tvAuthor;
        @BindView(R.id.tvByAuthor)
        TextView tvByAuthor;
        @BindView(R.id.ivThumbnail)
        @Nullable
        ImageView ivThumbnail;
        @BindView(R.id.tvDescription)
        @Nullable
        TextView tvDescription;
        @BindView(R.id.ivPadlock)
        @Nullable
        ImageView ivPadlock;
        @BindView(R.id.ivExclusive)
        ImageView ivExclusive;
        @BindView(R.id.llBookmark)
        @Nullable
        LinearLayout llBookmark;
        @BindView(R.id.llReadOffline)
        @Nullable
        LinearLayout llReadOffline;
        @BindView(R.id.flCircle)
        @Nullable
        FrameLayout flCircle;
        @BindView(R.id.llAds)
        @Nullable
        LinearLayout llAds;
        @BindView(R.id.space)
        @Nullable
        Space space;
        @BindView(R.id.viewHighlight)
        @Nullable
        View viewHighlight;

        ArticleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Opens the phone article pager at the tapped position, passing the guid and a category
         * label as arguments.
         */
        private void openArticlePager(String articleID, String catID, int articlePosition) {
            ArticleListFragment.reloadArticleListing(false, false);

            // The destination receives the keys articlePosition, articleID and catId.
            Bundle args = new Bundle();
            args.putInt("articlePosition", articlePosition);
            args.putString("articleID", articleID);
            args.putString("catId", catID);

            Navigation.findNavController(navigationView).navigate(R.id.article_viewpager, args);
        }

        /**
         * Phone-side tracking sends the parsed lead as the content type, while loadArticle sends
         * the article content-type string.
         */
        private void trackArticleSelect(Context context, ArticleNewCMS articleNewCMS, int articlePos) {
            AnalyticsTracker.trackArticleListingContentSelectGA360(context,
                    articlePos, articleNewCMS, AppUtils.parseLeadForTracking(articleNewCMS, context));
        }

        @Optional
        @OnClick({R.id.rlArticle, R.id.cvArticle, R.id.tvKicker, R.id.tvTitle, R.id.clickableContainer})
        public void ocArticle(View v) {
            // Ignores taps once the results are empty, when no item can match the row.
            if (articles == null || articles.isEmpty()) return;

            // Setting the selection first means the tablet highlight, the tracking and the detail
            // load all use the tapped row.
            selectedPosition = getLayoutPosition();
            ArticleNewCMS articleNewCMS = getItem(selectedPosition);

            if (articleNewCMS == null) return;

            Context context = v.getContext();

            // Tablets are tracked inside loadArticle.
            if (!AppUtils.isTablet(context))
                trackArticleSelect(context, articleNewCMS, selectedPosition);

            // Phones navigate away with "Read Offline" as the category id; tablets keep the list
            // and load the detail pane without resetting the selection just made.
            if (!AppUtils.isTablet(context))
                openArticlePager(articleNewCMS.getGuid(), "Read Offline", selectedPosition);
            else
                loadArticle(context, articleNewCMS, false);
        }

        @Optional
        @OnClick(R.id.flQuickCommand)
        public void ocQuickCommand() {
            if (articles == null || articles.isEmpty())
                return;

            // The position is read at tap time, so it matches the row's current place after any
            // list updates.
            int position = getLayoutPosition();
            ArticleNewCMS articleNewCMS = getItem(position);

            // Nothing happens if the item is missing or no listener was supplied.
            if (articleNewCMS != null && quickCommandListener != null)
                quickCommandListener.onQuickCommandClicked(articleNewCMS, position);
        }
    }
}

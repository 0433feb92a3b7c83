/*
 * Shows a live Realm list of ArticleNewCMS items as tablet rows. On a tap it opens the chosen
 * article in a detail container inside RecentArticlesFragment. onBindViewHolder fills in the
 * kicker, title, date, authors, padlock and exclusive badge, and leaves the category-specific
 * rules to bindDescription and bindImage. highlightedPosition is shared state: ocArticle or
 * loadArticle sets it, notifyDataSetChanged repaints, and binding shows viewHighlight only on that
 * row.
 */
package com.veltabex.thestarmobile.ui.adapter.tablet;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.ui.foryou.editforyou.recentarticle.RecentArticlesFragment;
import com.veltabex.thestarmobile.ui.news.common.ArticleFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.IconUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;

import io.realm.RealmResults;
import io.realm.Realm;

public class RecentArticleTabletAdapter extends RealmRecyclerViewAdapter<ArticleNewCMS, RecentArticleTabletAdapter.RecentArticleViewHolder> {
  private RealmResults<ArticleNewCMS> articles;
  /**
   * Starts at 0, so the first row shows the highlight until a selection changes it.
   */
  private int highlightedPosition;
  /**
   * Supplied by the caller and handed to IconUtils.setFreeIcon; the adapter never closes it.
   */
  private Realm realm;
  /**
   * May be null, and then bindImage skips loading the thumbnail.
   */
  private Activity activity;
  private Context context;
  private RecentArticlesFragment recentArticlesFragment;

  @Override public void onBindViewHolder(@NonNull RecentArticleViewHolder holder, int position) {
    // getItem can return null, in which case only the highlight is updated for this row.
    ArticleNewCMS mArticle = getItem(position);
    if (position == highlightedPosition) {
      holder.viewHighlight.setVisibility(View.VISIBLE);
    } else {
      holder.viewHighlight.setVisibility(View.GONE);
    }

    if (mArticle != null) {
      if (mArticle.getKicker() == null)
        holder.tvKicker.setVisibility(View.GONE);
      else {
        holder.tvKicker.setVisibility(View.VISIBLE);
        holder.tvKicker.setText(mArticle.getKicker().toUpperCase());
      }
      holder.tvTitle.setText(mArticle.getTitle());
      holder.tvPubDate.setText(AppUtils.publishedTimeTSM(mArticle.getPubDate()));
      holder.tvAuthor.setText(AppUtils.authorsArrayToString(mArticle.getAuthor()));
      // The "by" label is hidden when the joined author string is empty, so a row with no authors
      // shows no dangling byline.
      holder.tvByAuthor.setVisibility(
          holder.tvAuthor.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
      if (holder.ivPadlock != null) {
        IconUtils.setFreeIcon(mArticle, realm, holder.ivPadlock, context);
      }

      bindDescription(holder, mArticle);
      bindImage(holder, mArticle);
      holder.llAds.setVisibility(View.GONE);

      holder.ivExclusive.setVisibility(
          TextUtils.equals("True",  mArticle.getIsExclusive()) ? View.VISIBLE : View.GONE);
    }
  }

  private void bindDescription(RecentArticleViewHolder holder, ArticleNewCMS article) {
    if (holder.tvDescription != null) {
      // The description is shown only for letters: catId "Opinion" with kicker "Letters", or catId
      // "Letters to the Editor". Example: "Opinion" with kicker "Analysis" hides it. getCatId must
      // be non-null here.
      if ((article.getCatId().equals("Opinion")
          && "Letters".equals(article.getKicker()))
          || article.getCatId().equals("Letters to the Editor")) {
        holder.tvDescription.setVisibility(View.VISIBLE);
        holder.tvDescription.setText(article.getDescription().trim());
      } else {
        holder.tvDescription.setVisibility(View.GONE);
      }
    }
  }

  private void bindImage(RecentArticleViewHolder holder, ArticleNewCMS article) {
    if (activity != null) {
      // The thumbnail is loaded as a 100x100 circle, with the default drawable used as the
      // placeholder and on error.
      Glide.with(activity)
          .load(article.getThumbUrl())
          .apply(RequestOptions.circleCropTransform().circleCrop())
          .apply(new RequestOptions().override(100, 100)
              .placeholder(R.drawable.img_default_new).error(R.drawable.img_default_new))

          .into(holder.ivThumbnail);
    }

    if (holder.flCircle != null) {
      // Outcomes: an Opinion non-letter shows both the circle and the image, an Opinion letter
      // hides both, and any other category hides the circle and shows the image.
      if (article.getCatId().equals("Opinion") && !"Letters"
          .equals(article.getKicker())) {
        holder.flCircle.setVisibility(View.VISIBLE);
      } else {
        holder.flCircle.setVisibility(View.GONE);
      }
    }

    if (holder.flImage != null) {
      if (article.getCatId().equals("Opinion") && "Letters"
          .equals(article.getKicker())) {
        holder.flImage.setVisibility(View.GONE);
      } else {
        holder.flImage.setVisibility(View.VISIBLE);
      }
    }
  }

  @NonNull @Override public RecentArticleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    View itemView;
    // The layout is chosen from night mode at creation time and stays fixed for that holder.
    if (AppStore.ThemePrefs.isNightMode(context)) {
      itemView = LayoutInflater.from(context)
          .inflate(R.layout.item_tablet_rv_articlelist_tablet_nightmode, parent, false);
    } else {
      itemView = LayoutInflater.from(context)
          .inflate(R.layout.item_tablet_rv_articlelist_tablet, parent, false);
    }
    return new RecentArticleViewHolder(itemView);
  }

  public RecentArticleTabletAdapter(RealmResults<ArticleNewCMS> articles, Context context,
      @Nullable Activity activity,RecentArticlesFragment recentArticlesFragment,Realm realm) {
    // Passing true makes the adapter refresh rows automatically when the articles results change.
    super(articles, true);
    this.context=context;
    this.activity = activity;
    this.recentArticlesFragment = recentArticlesFragment;
    this.articles=articles;
    this.realm = realm;
  }

  class RecentArticleViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rlArticle) RelativeLayout rlArticle;
    @BindView(R.id.tvKicker) TextView tvKicker;
    @BindView(R.id.tvTitle) TextView tvTitle;
    @BindView(R.id.tvPubDate) TextView tvPubDate;
    @BindView(R.id.tvAuthor) TextView tvAuthor;
    @BindView(R.id.ivThumbnail) ImageView ivThumbnail;
    @BindView(R.id.tvByAuthor) TextView tvByAuthor;
    @Nullable @BindView(R.id.tvDescription) TextView tvDescription;
    @Nullable @BindView(R.id.flImage) FrameLayout flImage;
    @Nullable @BindView(R.id.flCircle) FrameLayout flCircle;
    @Nullable @BindView(R.id.llAds) LinearLayout llAds;
    @Nullable @BindView(R.id.ivPadlock) ImageView ivPadlock;
    @BindView(R.id.viewHighlight) View viewHighlight;
    @BindView(R.id.cvImage) CardView cvImage;
    @BindView(R.id.ivExclusive) ImageView ivExclusive;

    public RecentArticleViewHolder(@NonNull View artucleView) {
      super(artucleView);
      ButterKnife.bind(this, artucleView);
    }

    @OnClick(R.id.rlArticle) public void ocArticle() {
      // The article is read before the checks, at the same position that becomes the highlight.
      ArticleNewCMS mArticle = getItem(getAdapterPosition());
      // An empty list and a lack of network both lead to the same no-internet snackbar.
      if (articles.size() > 0 && AppUtils.isNetworkAvailable(context)) {
        // The highlight is set before loadArticle so that its repaint and analytics index use the
        // tapped position.
        highlightedPosition = getAdapterPosition();
        loadArticle(mArticle, false);
      } else {
        AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
      }
    }
  }

  public void loadArticle(ArticleNewCMS mArticle, boolean initLoad) {
    // With initLoad true the highlight is forced to row 0 before the repaint; otherwise the
    // position set by the caller is kept.
    if (initLoad) highlightedPosition = 0;
    notifyDataSetChanged();
    // highlightedPosition is reported as the selected item's list index.
    AnalyticsTracker.trackArticleListingContentSelectGA360(context, highlightedPosition, mArticle, context.getString(R.string.ga360_content_type_article));
    ArticleFragment articleFragment =
        ArticleFragment.newInstance(mArticle.getGuid(), mArticle.getCatId(), true, false,
            false, true, true, "", 0);
    // replace keeps a single article fragment in xxx_detail_container. commitAllowingStateLoss
    // lets the transaction run even after state is saved, at the risk of that change being lost on
    // restore.
    recentArticlesFragment.getChildFragmentManager()
        .beginTransaction()
        .replace(R.id.xxx_detail_container, articleFragment)
        .commitAllowingStateLoss();
  }
}

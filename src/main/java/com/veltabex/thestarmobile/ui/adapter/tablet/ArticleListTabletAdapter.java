/*
 * Feeds a live Realm list of articles into a tablet list that sits beside a detail pane, tracking
 * which row is highlighted as the open article. Binding fills each row's text, thumbnail, ad slot
 * and sponsor line, and chooses a lifestyle layout or a standard layout per row. A row click
 * updates highlightIndex, redraws the list and then either opens ArticleFragment in the host
 * fragment's item_detail_container or fetches a single article by link through
 * ArticleResponseCallback. That callback later calls back into loadArticle or openArticleDetail,
 * so realm, context and the adapter's methods are shared with it.
 */
package com.veltabex.thestarmobile.ui.adapter.tablet;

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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.ConfigHomeBanner;
import com.veltabex.thestarmobile.network.model.ArticlesNewCMS;
import com.veltabex.thestarmobile.network.model.sponsormessage.SponsorMessageResponse;
import com.veltabex.thestarmobile.ui.news.common.ArticleFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.IconUtils;
import gooogle.analytics.SponsorUtils;
import gooogle.analytics.ValidationUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;
import io.realm.RealmRecyclerViewAdapter;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.Realm;
import io.realm.RealmResults;

import retrofit2.Call;

public class ArticleListTabletAdapter extends RealmRecyclerViewAdapter<ArticleNewCMS, ArticleListTabletAdapter.ArticleHolder> {

    Context context;
    Realm realm;

    /**
     * Adapter position drawn with the highlight bar; starts at 0, is set by a row click and is
     * reset to 0 by loadArticle for a feature article.
     */
    private int highlightIndex;
    private Fragment fragment;

    /**
     * Same results as the adapter data, indexed directly by highlightIndex to read an article's
     * link.
     */
    private RealmResults<ArticleNewCMS> articles;
    /**
     * Null when the four-argument constructor is used; ocArticle branches on it to pick the click
     * action.
     */
    private String section;

    public ArticleListTabletAdapter(@Nullable RealmResults<ArticleNewCMS> data, Context context, @Nullable Fragment fragment, Realm realm) {
        // The true flag turns on auto-update, so changes to the Realm results refresh the list
        // without manual notify calls.
        super(data, true);
        this.context = context;
        this.fragment = fragment;
        articles = data;
        highlightIndex = 0;
        this.realm = realm;
    }

    public ArticleListTabletAdapter(@Nullable RealmResults<ArticleNewCMS> data, Context context, @Nullable Fragment fragment, String section, Realm realm) {
        super(data, true);
        this.context = context;
        this.fragment = fragment;
        articles = data;
        highlightIndex = 0;
        this.section = section;
        this.realm = realm;
    }


    /**
     * Starts an asynchronous fetch of one article by its encoded link; the reply goes to
     * ArticleResponseCallback with this adapter, the section label and a view to anchor snackbars.
     * Both callers pass a section other than "Single Article", so the callback takes its
     * save-then-loadArticle branch.
     */
    private void loadCxenseArticle(View view, final String section, String link) {
        ApiService getDataService = RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class);
        String key = "YOUR_API_KEY";
        String encodedUrl = ValidationUtils.singleArticleUrl(link);
        Call<ArticlesNewCMS> call = getDataService.getSingleArticle(key, encodedUrl);
        call.enqueue(new ArticleResponseCallback(this, section, view));
    }


    /**
     * Only logged-in users trigger the request, because it needs the current user's token; on
     * success the message is stored through SponsorUtils, where bindSponsorMessage reads it, and
     * on failure the exception is only reported to Crashlytics.
     */
    private void fetchSponsorMessage() {
        if (AppStore.UserStore.isLoggedIn(realm)) {
            ApiCalls.getSubscriptionSponsorMessage(AppStore.UserStore.getCurrentUser(realm).getToken(), new ApiCallback<SponsorMessageResponse>() {
                @Override
                public void onApiSuccess(SponsorMessageResponse response) {
                    SponsorUtils.setSponsorMessage(context, response.getSponsorMessage());
                }

                @Override
                public void onApiFailed(Exception cause) {
                    FirebaseCrashlytics.getInstance().recordException(cause);
                }
            });
        }
    }


    /**
     * Replaces whatever is in item_detail_container of the host fragment's child fragment manager
     * with a new ArticleFragment for this article's guid and category, so a non-null fragment is
     * required. commitAllowingStateLoss lets the replacement go through even after the host has
     * saved its state, at the cost of that transaction possibly not surviving a restore. It is
     * package-private so ArticleResponseCallback can call it.
     */
    final void openArticleDetail(ArticleNewCMS article) {

        ArticleFragment articleDetailFragment = (
                ArticleFragment.newInstance(article.getGuid(), article.getCatId(),
                        true, false, false,
                        true, false, "", 0)
        );

        FragmentManager manager = fragment.getChildFragmentManager();
        manager.beginTransaction().replace(R.id.item_detail_container, articleDetailFragment).commitAllowingStateLoss();
    }
        /**
         * Layouts without llAds have no ad slot, so nothing is done for them.
         */
        private void updateAdSlot(ArticleHolder holder, int position) {
            if (holder.llAds == null ) return;
            boolean isAdsFree = AppUtils.isUserAdsFree(realm);

            // The position is passed one-based: adapter position 4 is checked as slot 5. The slot
            // is also hidden for ads-free users.
            if (AppUtils.isAdsPosition(position + 1) && !isAdsFree) {
                holder.llAds.setVisibility(View.VISIBLE);
                if (holder.publisherAdView != null) {
                    // The ad view stays hidden until the listener sees a completed load; the
                    // listener shows it on each load.
                    holder.publisherAdView.setVisibility(View.GONE);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    // Each bind issues a fresh request and a fresh listener, so a recycled holder
                    // reloads its ad rather than keeping the previous one.
                    holder.publisherAdView.loadAd(adRequest);
                    holder.publisherAdView.setAdListener( new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            super.onAdLoaded();
                            holder.publisherAdView.setVisibility(View.VISIBLE);
                        }
                    });
                }

            } else {
                // Hiding is needed because holders are recycled and may still show a slot from an
                // earlier position.
                holder.llAds.setVisibility(View.GONE);
            }
        }


        /**
         * Runs after onBindViewHolder has set the by-line from the author text, so for letters it
         * overrides those author views. Opinion letters and the "Letters to the Editor" category
         * show the trimmed description only when there is no author, and otherwise show the author
         * and by-line instead. Every other article hides the description and shows the author.
         */
        private void bindDescription(ArticleListTabletAdapter.ArticleHolder holder, ArticleNewCMS article) {
            if (holder.tvDescription == null) return;
            if ("Opinion".equals(article.getCatId()) && "Letters".equals(article.getKicker())) {
                if (article.getAuthor().isEmpty()) {
                    holder.tvDescription.setVisibility(View.VISIBLE);
                    holder.tvDescription.setText(article.getDescription().trim());
                } else {
                    holder.tvAuthor.setVisibility(View.VISIBLE);
                    holder.tvByAuthor.setVisibility(View.VISIBLE);
                    holder.tvDescription.setVisibility(View.GONE);
                }
            } else if ("Letters to the Editor".equals(article.getCatId())) {
                if (article.getAuthor().isEmpty()) {
                    holder.tvDescription.setVisibility(View.VISIBLE);
                    holder.tvAuthor.setVisibility(View.GONE);
                    holder.tvByAuthor.setVisibility(View.GONE);
                } else {
                    holder.tvDescription.setVisibility(View.GONE);
                    holder.tvAuthor.setVisibility(View.VISIBLE);
                    holder.tvByAuthor.setVisibility(View.VISIBLE);
                }
                // Unlike the Opinion letters branch, this category sets the description text even
                // when the description view is hidden.
                holder.tvDescription.setText(article.getDescription().trim());
            } else {
                holder.tvDescription.setVisibility(View.GONE);
                holder.tvAuthor.setVisibility(View.VISIBLE);
            }
        }

    /**
     * The sponsor line appears only on row 0, only for a "Home" article and only while the home
     * banner config is enabled. Without a stored config the method returns before touching
     * tvSponsor.
     */
    private void bindSponsorMessage(ArticleListTabletAdapter.ArticleHolder holder, int position, ArticleNewCMS article) {
        ConfigHomeBanner configHomeBanner = AppStore.CampaignStore.getConfigHomeBanner(realm);
        if (configHomeBanner == null) return;

        if (position == 0 && article.getCatId().equals("Home") && configHomeBanner.isEnabled()) {
            fetchSponsorMessage();
            // Visible only when a non-empty message is stored and the user is logged in; otherwise
            // the line is hidden.
            if (!SponsorUtils.getSponsorMessageFromPref(context).isEmpty() && AppStore.UserStore.isLoggedIn(realm)) {
                holder.tvSponsor.setVisibility(View.VISIBLE);
                holder.tvSponsor.setText(SponsorUtils.getSponsorMessageFromPref(context));
            } else {
                holder.tvSponsor.setVisibility(View.GONE);
            }
        } else if (holder.tvSponsor != null) {
            holder.tvSponsor.setVisibility(View.GONE);
        }
    }


    /**
     * Opinion pieces that are not letters get a 100x100 circle-cropped thumbnail with the circle
     * frame visible; everything else gets a 600x400 rectangular one. Loading through
     * Glide.with(fragment) ties the request to that fragment's lifecycle.
     */
    private void bindThumbnail(ArticleListTabletAdapter.ArticleHolder holder, ArticleNewCMS article) {
        if (article.getCatId().equals("Opinion") && !"Letters".equals(article.getKicker())) {
            Glide.with(fragment)
                    .asBitmap()
                    .apply(RequestOptions.circleCropTransform().circleCrop())
                    .apply(new RequestOptions().override(100, 100).
                            placeholder(R.drawable.img_default_new).
                            error(R.drawable.img_default_new))
                    .load(article.getThumbUrl())
                    .into(holder.ivThumbnail);
        } else {
            Glide.with(fragment)
                    .asBitmap()
                    .apply(new RequestOptions().override(600, 400).
                            placeholder(R.drawable.img_default_new).
                            error(R.drawable.img_default_new))
                    .load(article.getThumbUrl())
                    .into(holder.ivThumbnail);
        }

        if (holder.flCircle  != null) {
            if (article.getCatId().equals("Opinion") && !"Letters".equals(article.getKicker())) {
                holder.flCircle.setVisibility(View.VISIBLE);
            } else {
                holder.flCircle.setVisibility(View.GONE);
            }
        }

        // When the layout has an image frame, the image card is hidden for both kinds of letters
        // and shown for the rest.
        if (holder.flImage != null) {
            if (article.getCatId().equals("Opinion") && "Letters".equals(article.getKicker())) {
                holder.cvImage.setVisibility(View.GONE);
            } else if (article.getCatId().equals("Letters to the Editor")) {
                holder.cvImage.setVisibility(View.GONE);
            } else {
                holder.cvImage.setVisibility(View.VISIBLE);
            }
        }

    }


    /**
     * Articles in the listed lifestyle-type categories get type 7; every other row, including a
     * null item, gets position % 5, so position 12 yields 2. onCreateViewHolder treats types 0 to
     * 4 alike, but RecyclerView still keeps a separate recycle pool for each type.
     */
    @Override
    public int getItemViewType(int position) {
        ArticleNewCMS article = getItem(position);
        if (article == null) {
            return position % 5;
        } else {
            if (article.getCatId().equals("Lifestyle") ||
                    article.getCatId().equals("Kee\'s World") ||
                    article.getCatId().equals("Travel") ||
                    article.getCatId().equals("Living") ||
                    article.getCatId().equals("Family") ||
                    article.getCatId().equals("Health") ||
                    article.getCatId().equals("Culture") ||
                    article.getCatId().equals("Food") ||
                    article.getCatId().equals("People") ||
                    article.getCatId().equals("Entertainment") ||
                    article.getCatId().equals("Dear Thelma")
            ) {
                return 7;
            } else {
                return position % 5;
            }
        }
    }

    /**
     * Resets the highlight to the top row for a feature article, redraws, records the selection
     * with the current highlightIndex and then opens the article. For the "CXENSE FOR YOU"
     * category, the link is taken from the article at highlightIndex, not from the article passed
     * in, and is fetched over the network first.
     */
    public void loadArticle(ArticleNewCMS article, boolean isFeatureArticle) {
        if (isFeatureArticle) {
            highlightIndex = 0;
        }
        notifyDataSetChanged();

        AnalyticsTracker.trackArticleListingContentSelectGA360(context, highlightIndex, article, context.getString(R.string.ga360_content_type_article));

        if (article.getCatId().equals("CXENSE FOR YOU")) {
            String link = articles.get(highlightIndex).getLink();
            loadCxenseArticle(fragment.getView(), "GET CXENSE FOR YOU", AppUtils.stripUrl(link));
        } else {
            openArticleDetail(article);
        }
    }


    /**
     * Row content is bound only when the item is non-null, but the ad slot and sponsor line are
     * updated for every position.
     */
    @Override
    public void onBindViewHolder(@NonNull ArticleListTabletAdapter.ArticleHolder holder, int position) {
        ArticleNewCMS article = getItem(position);
        if (article != null) {
            if (position == highlightIndex) {
                holder.viewHighlight.setVisibility(View.VISIBLE);
            } else {
                holder.viewHighlight.setVisibility(View.GONE);
            }
            // A null kicker hides the label; otherwise it is shown in upper case.
            if (article.getKicker() == null) {
                holder.tvKicker.setVisibility(View.GONE);
            } else {
                holder.tvKicker.setVisibility(View.VISIBLE);
                holder.tvKicker.setText(article.getKicker().toUpperCase());
            }
            holder.tvTitle.setText(article.getTitle());

            holder.tvPubDate.setText(
                    AppUtils.publishedTimeTSM(article.getPubDate())
            );

            holder.tvAuthor.setText(AppUtils.authorsArrayToString(article.getAuthor()));

            // The by-line is derived from the formatted author text, so an empty author list hides
            // it.
            holder.tvByAuthor.setVisibility(holder.tvAuthor.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);

            // The padlock is set only when the layout has one and the article has a type.
            if (holder.ivPadlock != null && article.getArticleType() != null) {
                IconUtils.setFreeIcon(article, realm, holder.ivPadlock, context);
            }

            bindDescription(holder, article);

            bindThumbnail(holder, article);

            // Only the exact string "True" shows the exclusive badge.
            holder.ivExclusive.setVisibility(TextUtils.equals("True", article.getIsExclusive()) ? View.VISIBLE : View.GONE);
        }

        updateAdSlot(holder, position);
        bindSponsorMessage(holder, position, article);

    }


    /**
     * Type 7 inflates the lifestyle row and every other type inflates the standard row, each in a
     * night-mode variant when night mode is on. Passing false for attach leaves adding the view to
     * RecyclerView.
     */
    @NonNull
    @Override
    public ArticleListTabletAdapter.ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View articleItem;

        if (viewType == 7) {
            articleItem = LayoutInflater.from(context)
                    .inflate(!AppStore.ThemePrefs.isNightMode(context) ?  R.layout.item_tablet_rv_articlelist_lifestyle_tablet : R.layout.item_tablet_rv_articlelist_lifestyle_tablet_nightmode, parent, false);
        } else {
            articleItem = LayoutInflater.from(context)
                    .inflate(!AppStore.ThemePrefs.isNightMode(context) ? R.layout.item_tablet_rv_articlelist_tablet : R.layout.item_tablet_rv_articlelist_tablet_nightmode, parent, false);
        }

        return new ArticleListTabletAdapter.ArticleHolder(articleItem);
    }


    /**
     * Inner, not static, so click handling can read and change the adapter's highlightIndex,
     * articles and section. Fields marked Nullable are absent from some row layouts.
     */
    public class ArticleHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlArticle)
        RelativeLayout rlArticle;
        @BindView(R.id.tvKicker)
        TextView tvKicker;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPubDate)
        TextView tvPubDate;
        @BindView(R.id.tvAuthor)
        TextView tvAuthor;
        @BindView(R.id.ivThumbnail)
        ImageView ivThumbnail;

        @BindView(R.id.tvByAuthor)
        TextView tvByAuthor;
        @BindView(R.id.tvDescription)
        @Nullable
        TextView tvDescription;

        @BindView((R.id.flImage))
        @Nullable
        FrameLayout flImage;

        @BindView((R.id.flCircle))
        @Nullable
        FrameLayout flCircle;

        @BindView(R.id.llAds)
        @Nullable
        LinearLayout llAds;

        @BindView(R.id.publisherAdView)
        AdView publisherAdView;

        @BindView(R.id.ivPadlock)
        @Nullable
        ImageView ivPadlock;

        @BindView(R.id.viewHighlight)
        View viewHighlight;

        @BindView(R.id.cvImage)
        CardView cvImage;

        @BindView(R.id.ivExclusive)
        ImageView ivExclusive;

        @BindView(R.id.tvSponsor)
        @Nullable
        TextView tvSponsor;

        ArticleHolder(View articleItem) {
            super(articleItem);
            ButterKnife.bind(this, articleItem);
        }

        /**
         * A click does nothing but show a no-internet snackbar when the list is empty or there is
         * no network. Otherwise the row becomes highlighted and the list redraws. With no section,
         * or the "For You" section, the article goes through loadArticle. The "CXENSE FOR YOU"
         * section fetches the article by link. Any other section only moves the highlight.
         */
        @OnClick(R.id.rlArticle)
        public void ocArticle() {

            ArticleNewCMS article = getItem(getAdapterPosition());

            if (articles.size() > 0 && AppUtils.isNetworkAvailable(context)) {

                highlightIndex = getAdapterPosition();
                notifyDataSetChanged();
                if (section != null) {
                    if (section.equals("For You")) {
                        loadArticle(article, false);
                    } else if (section.equals("CXENSE FOR YOU")) {
                        String link = articles.get(highlightIndex).getLink();
                        loadCxenseArticle(fragment.getView(), "CXENSE FOR YOU", AppUtils.stripUrl(link));
                    }
                } else {
                    loadArticle(article, false);
                }

            } else {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
            }

        }
    }

}

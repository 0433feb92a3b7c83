/*
 * Shows a Realm-backed list of recent articles as cards and handles the four actions on each card.
 * The adapter inflates a day or night layout and fills each holder from the ArticleNewCMS at its
 * position. It draws the bookmark and read-offline state by querying AppStore through Realm. A
 * card tap opens the article either in a detail container or through navigation. A bookmark tap
 * calls the bookmark API and, on a 200 status, flips the local bookmark flag and rebinds the row.
 * Read-offline and quick command taps go to listeners the owner installs with the two setters.
 */
package com.veltabex.thestarmobile.ui.adapter.phone;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.BookmarkData;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity;
import com.veltabex.thestarmobile.ui.foryou.editforyou.recentarticle.RecentArticlesFragment;
import com.veltabex.thestarmobile.ui.news.common.ArticleFragment;
import com.veltabex.thestarmobile.ui.readoffline.dialog.ReadOfflineDialog;

import io.realm.RealmRecyclerViewAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.analytics.IconUtils;
import gooogle.analytics.ReadOfflineUtils;
import gooogle.analytics.AppUtils;
import gooogle.analytics.AnalyticsTracker;
import gooogle.listener.QuickCommandListener;
import gooogle.migration.AppStore;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;

import io.realm.RealmResults;
import io.realm.Realm;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

public class RecentArticleAdapter extends RealmRecyclerViewAdapter<ArticleNewCMS, RecentArticleAdapter.ArticleHolder> {

    private RecentArticlesFragment fragment;
    private Context context;
    private Realm realm;
    /**
     * The same results passed to the superclass, kept so that click handlers can check for an
     * empty list before reading a position.
     */
    private RealmResults<ArticleNewCMS> articles;
    private QuickCommandListener quickCommandListener;
    private ReadOfflineUtils.ReadOfflineToggler readOfflineListener;
    /**
     * Chooses how a card tap opens the article. True swaps an ArticleFragment into the detail
     * container; false navigates to the article pager.
     */
    private boolean showInDetail;

    public RecentArticleAdapter(RealmResults<ArticleNewCMS> articles, Context context, RecentArticlesFragment fragment, Realm realm, boolean showInDetail) {
        // Setting autoUpdate to true makes the Realm adapter listen for changes in the results and
        // notify the RecyclerView itself, so changes to the results need no manual notify calls.
        super(articles, true);
        this.context = context;
        this.fragment = fragment;
        this.realm = realm;
        this.articles = articles;
        this.showInDetail = showInDetail;
    }

    public class ArticleHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tvKicker)
        TextView tvKicker;
        @BindView(R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.tvPubDate)
        TextView tvPubDate;
        @BindView(R.id.tvAuthor)
        TextView tvAuthor;
        @BindView(R.id.llReadOffline)
        LinearLayout llReadOffline;
        @BindView(R.id.llBookmark)
        LinearLayout llBookmark;
        @BindView(R.id.ivReadOffline)
        ImageView ivReadOffline;
        @BindView(R.id.ivBookmark)
        ImageView ivBookmark;
        @BindView(R.id.tvByAuthor)
        TextView tvByAuthor;
        @BindView(R.id.tvReadOffline)
        TextView tvReadOffline;
        @BindView(R.id.tvDescription)
        @Nullable
        TextView tvDescription;
        @BindView(R.id.tvBookmark)
        TextView tvBookmark;
        @BindView(R.id.cvArticle)
        CardView cvArticle;
        @BindView(R.id.ivPadlock)
        @Nullable
        ImageView ivPadlock;
        @BindView(R.id.ivExclusive)
        ImageView ivExclusive;

        public ArticleHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.cvArticle)
        public void ocArticle() {
            // Both conditions share one else branch, so an empty list also shows the no-internet
            // snackbar. getItem can return null, which the check below handles by doing nothing.
            if (articles.size() > 0 && AppUtils.isNetworkAvailable(context)) {
                ArticleNewCMS article = getItem(getAdapterPosition());

                if (article != null) {
                    if (showInDetail) {
                        ArticleFragment articleFragment = ArticleFragment.newInstance(
                                article.getGuid(),
                                article.getCatId(),
                                true,
                                false,
                                false,
                                true,
                                false,
                                "",
                                0
                        );
                        // Replacing rather than adding means the detail container holds one
                        // article fragment at a time.
                        fragment.getActivity()
                                .getSupportFragmentManager()
                                .beginTransaction()
                                .replace(R.id.xxx_detail_container, articleFragment)
                                .commit();
                    } else {
                        // The tap is tracked with the row position before navigating. The
                        // destination receives only the position and the category id, not the
                        // guid.
                        AnalyticsTracker.trackArticleListingContentSelectGA360(context, getAdapterPosition(),
                                article, context.getString(R.string.ga360_content_type_article));

                        Bundle args = new Bundle();
                        args.putInt("articlePosition", getAdapterPosition());
                        args.putString("catId", article.getCatId());
                        Log.d("ZZZ", "Recent Article");

                        Navigation
                                .findNavController(itemView)
                                .navigate(R.id.article_viewpager, args);
                    }
                }
            } else {
                AppUtils.makeSnackbar(itemView.getResources().getString(R.string.no_internet_message),
                    context, true, true);
            }
        }

        @OnClick(R.id.llBookmark)
        public void ocBookmark() {
            ArticleNewCMS article = getItem(
                getAdapterPosition()
            );

            // Missing network or a null item shows the snackbar. A signed-out user gets a tracking
            // event and the sign-up prompt instead of an API call. Only a signed-in user on a
            // non-empty list reaches the request, and the current local bookmark flag decides
            // between remove and add.
            if (article != null && AppUtils.isNetworkAvailable(context)) {
                if (AppStore.UserStore.getCurrentUser(realm) != null) {
                    if (articles.size() > 0) {
                        if (AppStore.ArticleStore.isBookmarked(realm, String.valueOf(article.getGuid())))
                            removeBookmark(article, getAdapterPosition(), itemView);
                        else
                            addBookmark(article, getAdapterPosition(), itemView);
                    }
                } else {
                    AnalyticsTracker.trackArticleListingBookmarkClickGA360(context, article,
                        context.getString(R.string.ga360_content_type_article), true);
                    CTADialogActivity.start(context, context.getString(R.string.ga360_itemlist_welcome_popup_from_bookmark));
                }
            } else {
                AppUtils.makeSnackbar(itemView.getResources().getString(R.string.no_internet_message),
                    context, true, true);
            }
        }

        @OnClick(R.id.llReadOffline)
        public void ocReadOffline() {
            if (articles.size() <= 0) {
                return;
            }

            // Read offline is limited to subscribers. Non-subscribers see ReadOfflineDialog in the
            // fragment's child manager and nothing is toggled. No network check is made on this
            // path.
            if (!AppUtils.isUserSubscriber(realm)) {
                ReadOfflineDialog.show(fragment.getChildFragmentManager());
                return;
            }

            // The layout position is used here and also handed to the listener as the row index.
            int position = getLayoutPosition();
            ArticleNewCMS article = getItem(position);
            if (readOfflineListener != null && article != null)
                readOfflineListener.toggleReadOffline(article.getGuid(), article.getLink(), position);
        }

        @OnClick(R.id.flQuickCommand)
        public void ocQuickCommand() {
            // An empty list and a missing network both end with the main snackbar before any item
            // lookup.
            if (articles.size() <= 0 || !AppUtils.isNetworkAvailable(context)) {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
                return;
            }

            int adapterPosition = getLayoutPosition();
            ArticleNewCMS item = getItem(adapterPosition);
            if (item != null && quickCommandListener != null) {
                quickCommandListener.onQuickCommandClicked(item, adapterPosition);
            }
        }
    }

    /**
     * Adds a bookmark on the server for the signed-in user. The request body is BookmarkData
     * serialized to JSON and posted through the JSON Retrofit instance. Local state changes only
     * in the response callback, so the icon stays as it was until the server answers.
     */
    private void addBookmark(ArticleNewCMS article, int position, View view) {

        String token = AppStore.UserStore.getCurrentUser(realm).getToken();

        BookmarkData bookmarkData = new BookmarkData(token, article);
        String json = BookmarkData.toJson(bookmarkData);

        RequestBody rb = RequestBody.create(MediaType.parse("application/json"), json);
        ApiService apiService = RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class);
        // On Android, Retrofit's enqueue runs the call in the background and delivers onResponse
        // or onFailure on the main thread, so the callbacks can update views directly.
        apiService.addRemoveBookmark("API_KEY_PLACEHOLDER", rb).enqueue(new Callback<ResponseBase>() {
            @EverythingIsNonNull
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                ResponseBase resp = response.body();
                // A null body makes getStatus throw inside this try, and the exception is recorded
                // to Crashlytics without any message to the user.
                try {
                    if (resp.getStatus() == 200) {
                        String userJourney = AppUtils.parseLeadForTracking(article, context);
                        AnalyticsTracker.trackColumnistListingBookmarkClickGA360(context, article, userJourney, true);
                        // The flag is toggled and the bookmark list refreshed before
                        // notifyItemChanged, so the rebind reads the new state through
                        // bindActionState.
                        AppStore.ArticleStore.toggleBookmark(realm, article);
                        AppStore.BookmarkStore.updateBookmarkItemList(realm);

                        AppUtils.makeSnackbar(view.getResources().getString(R.string.msg_bookmark_added),
                            context, true, false);
                        notifyItemChanged(position);
                    } else if (resp.getStatus() == 401) {
                        // A 401 signs the user out and sends them to log in, passing along the
                        // request URL and the code. Any other status shows a toast only when the
                        // body carries a message.
                        AppStore.UserStore.logoutUserAndLogin(context, realm, call.request().url().toString(), "401");
                    } else if (resp.getMessage() != null) {
                        Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @EverythingIsNonNull
            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                // Network or parsing failures are recorded and reported with the same generic
                // toast as a failed response.
                FirebaseCrashlytics.getInstance().recordException(t);
                Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Mirrors addBookmark for removal. The body carries only the guid and the archive flag instead
     * of the whole article, and the tracking call passes false.
     */
    private void removeBookmark(ArticleNewCMS article, int position, View view) {

        String token = AppStore.UserStore.getCurrentUser(realm).getToken();

        BookmarkData bookmarkData = new BookmarkData(token, article.getGuid(), article.isArchive());
        String json = BookmarkData.toJson(bookmarkData);

        RequestBody rb = RequestBody.create(MediaType.parse("application/json"), json);
        ApiService apiService = RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class);
        apiService.addRemoveBookmark("API_KEY_PLACEHOLDER", rb).enqueue(new Callback<ResponseBase>() {
            @EverythingIsNonNull
            @Override
            public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                ResponseBase resp = response.body();
                try {
                    if (resp.getStatus() == 200) {
                        String userJourney = AppUtils.parseLeadForTracking(article, context);
                        AnalyticsTracker.trackColumnistListingBookmarkClickGA360(context, article, userJourney, false);

                        // Here the snackbar is shown before the local toggle. The toggle still
                        // precedes notifyItemChanged, so the row redraws as not bookmarked.
                        AppUtils.makeSnackbar(
                            view.getResources().getString(R.string.msg_bookmark_removed),
                            context, true, true
                        );
                        AppStore.ArticleStore.toggleBookmark(realm, article);
                        AppStore.BookmarkStore.updateBookmarkItemList(realm);

                        notifyItemChanged(position);
                    } else if (resp.getStatus() == 401) {
                        AppStore.UserStore.logoutUserAndLogin(context, realm, call.request().url().toString(), "401");
                    } else if (resp.getMessage() != null) {
                        Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }
            }

            @EverythingIsNonNull
            @Override
            public void onFailure(Call<ResponseBase> call, Throwable t) {
                FirebaseCrashlytics.getInstance().recordException(t);
                Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Draws the bookmark and read-offline controls from stored state rather than from the article
     * object, so it runs on every bind. Example: a bookmarked article in night mode gets the icon
     * and text colour IconUtils returns for (true, true), plus the bookmarked label.
     */
    private void bindActionState(ArticleHolder holder, ArticleNewCMS article) {
        boolean bookmarked = AppStore.ArticleStore.isBookmarked(realm, String.valueOf(article.getGuid()));
        boolean nightMode = AppStore.ThemePrefs.isNightMode(context);

        holder.ivBookmark.setImageResource(IconUtils.getBookmarkIcon(bookmarked, nightMode));
        holder.tvBookmark.setText(bookmarked ?
            R.string.bookmarked : R.string.bookmark
        );
        holder.tvBookmark.setTextColor(IconUtils.getBookmarkTextColor(bookmarked, nightMode, context));

        // INVISIBLE rather than GONE keeps the control's space in the layout for short-hand and
        // live-blog items.
        holder.llReadOffline.setVisibility(
            article.isShortHandOrLiveBlog() ? View.INVISIBLE : View.VISIBLE
        );

        // The status is looked up by guid and link and fed to three IconUtils mappings, so the
        // icon, label and colour come from the same value.
        int status = AppStore.ArticleStore.getReadOfflineStatus(realm, article.getGuid(), article.getLink());
        holder.ivReadOffline.setImageResource(IconUtils.getReadOfflineIcon(status));
        holder.tvReadOffline.setText(IconUtils.getReadOfflineText(status, context));
        holder.tvReadOffline.setTextColor(IconUtils.getReadOfflineTextColor(status, nightMode, context));
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder vh, int position) {
        ArticleNewCMS article = getItem(position);
        if (article != null) {
            // A null kicker hides the view. A present kicker is shown upper-cased, using the
            // default locale.
            if (article.getKicker() == null)
                vh.tvKicker.setVisibility(View.GONE);
            else {
                vh.tvKicker.setVisibility(View.VISIBLE);
                vh.tvKicker.setText(article.getKicker().toUpperCase());
            }

            vh.tvTitle.setText(article.getTitle());
            vh.tvPubDate.setText(AppUtils.publishedTimeTSM(article.getPubDate()));
            vh.tvAuthor.setText(AppUtils.authorsArrayToString(article.getAuthor()));
            // The "by" label follows the formatted author text: an empty string from
            // authorsArrayToString hides it.
            vh.tvByAuthor.setVisibility(
                vh.tvAuthor.getText().toString().isEmpty() ? View.GONE : View.VISIBLE
            );

            // The padlock exists only in layouts that include it, so it is set only when it was
            // bound.
            if (vh.ivPadlock != null) {
                IconUtils.setFreeIcon(article, realm, vh.ivPadlock, context);
            }

            vh.tvDescription.setVisibility(View.GONE);
            bindActionState(vh, article);
            // The exclusive badge shows only for the exact, case-sensitive string True. Null or
            // any other value hides it.
            vh.ivExclusive.setVisibility(
                TextUtils.equals("True", article.getIsExclusive()) ?
                    View.VISIBLE : View.GONE
            );
        }
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Night mode is read each time a holder is created. An existing holder keeps the layout it
        // was inflated with when it is rebound.
        View view = LayoutInflater.from(context).inflate(
            !AppStore.ThemePrefs.isNightMode(context) ?
                R.layout.item_rv_recent_article : R.layout.item_rv_recent_article_nightmode, parent, false
        );
        return new ArticleHolder(view);
    }

    /**
     * Until this is called, a quick command tap runs the holder's checks and then does nothing.
     */
    public void setListener(QuickCommandListener quickCommandListener) {
        this.quickCommandListener = quickCommandListener;
    }

    /**
     * Until this is called, a subscriber's read-offline tap finds no listener and changes nothing.
     */
    public void setReadOfflineListener(ReadOfflineUtils.ReadOfflineToggler readOfflineListener) {
        this.readOfflineListener = readOfflineListener;
    }
}

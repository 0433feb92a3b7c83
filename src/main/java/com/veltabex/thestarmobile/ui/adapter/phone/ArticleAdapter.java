/*
 * The adapter is built with automatic updates, so rows redraw when the Realm results change, and
 * getItem can return null, which every path checks. Each bind reads bookmark and read-offline
 * state from the store. The holder routes taps to four actions: opening the pager, toggling read
 * offline through the host's listener, toggling a bookmark through the API, and quick commands
 * passed to the host. The two listeners are optional and are set after construction; while one is
 * unset, its taps do nothing.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity;
import com.veltabex.thestarmobile.ui.readoffline.dialog.ReadOfflineDialog;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.IconUtils;
import gooogle.analytics.ReadOfflineUtils;
import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.listener.QuickCommandListener;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmRecyclerViewAdapter;
import io.realm.RealmResults;

/**
 * Phone article list of a section or of the For You feed, from a live Realm result. A tap opens
 * the article pager at the row; each row also offers read offline and quick commands.
 */
public class ArticleAdapter extends RealmRecyclerViewAdapter<ArticleNewCMS, ArticleAdapter.ArticleHolder> {

    /**
     * Told when a row opens an article, so the host can skip its refresh when it resumes.
     */
    public interface ResumeListener {
        /**
         * Called with true just before navigating; this adapter never calls it with false.
         */
        void isResume(boolean isResume);
    }

    private final Context context;
    private final Fragment fragment;
    private final Realm realm;
    private final View rootView;
    /**
     * Null for the For You constructor; openArticle then uses each article's own category.
     */
    @Nullable
    private final String catId;
    /**
     * Set only by the second constructor; otherwise null, and opening skips the notice.
     */
    @Nullable
    private ResumeListener resumeListener;
    private QuickCommandListener quickCommandListener;
    private ReadOfflineUtils.ReadOfflineToggler readOfflineListener;

    public ArticleAdapter(RealmResults<ArticleNewCMS> articles, Context context, Fragment fragment, Realm realm,
                          View rootView, String catId) {
        // The true argument turns on automatic updates, so changes to the Realm results redraw the
        // list without manual notify calls.
        super(articles, true);
        this.context = context;
        this.fragment = fragment;
        this.realm = realm;
        this.rootView = rootView;
        this.catId = catId;
    }

    /**
     * For lists whose rows carry their own category (For You), with a listener told on open.
     */
    public ArticleAdapter(RealmResults<ArticleNewCMS> articles, Context context, Fragment fragment, Realm realm,
                          ResumeListener resumeListener, View rootView) {
        // Delegates with a null category, then stores the listener that the main constructor
        // leaves unset.
        this(articles, context, fragment, realm, rootView, null);
        this.resumeListener = resumeListener;
    }

    public void setListener(QuickCommandListener quickCommandListener) {
        this.quickCommandListener = quickCommandListener;
    }

    public void setReadOfflineListener(ReadOfflineUtils.ReadOfflineToggler readOfflineListener) {
        this.readOfflineListener = readOfflineListener;
    }

    @NonNull
    @Override
    public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(!AppStore.ThemePrefs.isNightMode(context) ?
                R.layout.item_rv_article_compact : R.layout.item_rv_article_compact_nightmode, parent, false);
        return new ArticleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
        ArticleNewCMS article = getItem(position);
        // getItem returns null once the results are no longer valid, and the row is then left
        // unbound.
        if (article == null) return;

        // Hidden when null and set visible otherwise, so a recycled row that hid the kicker shows
        // it again.
        if (article.getKicker() == null) {
            holder.tvKicker.setVisibility(View.GONE);
        } else {
            holder.tvKicker.setVisibility(View.VISIBLE);
            holder.tvKicker.setText(article.getKicker().toUpperCase());
        }
        holder.tvTitle.setText(article.getTitle());
        holder.tvPubDate.setText(AppUtils.publishedTimeTSM(article.getPubDate()));
        holder.tvAuthor.setText(AppUtils.authorsArrayToString(article.getAuthor()));
        // The "by" label depends on the text just set, so it is hidden whenever the joined author
        // string is empty.
        holder.tvByAuthor.setVisibility(holder.tvAuthor.getText().toString().isEmpty() ? View.GONE : View.VISIBLE);
        holder.tvDescription.setVisibility(View.GONE);
        // Only the exact string "True" shows the badge; TextUtils.equals treats null as unequal.
        holder.ivExclusive.setVisibility(TextUtils.equals("True", article.getIsExclusive()) ? View.VISIBLE : View.GONE);
        IconUtils.setFreeIcon(article, realm, holder.ivPadlock, context);

        // Glide is bound to the fragment's lifecycle; thumbnails are resized to 600 by 400 pixels,
        // with the default image while loading and on error.
        Glide.with(fragment)
                .load(article.getThumbUrl())
                .apply(new RequestOptions().override(600, 400)
                        .placeholder(R.drawable.img_default_new)
                        .error(R.drawable.img_default_new))
                .into(holder.ivThumbnail);

        // Bookmark state is read from the local store on every bind, which is why toggleBookmark
        // updates the store and calls notifyItemChanged after a successful call.
        boolean isBookmarked = AppStore.ArticleStore.isBookmarked(realm, article.getGuid());
        boolean isNightMode = AppStore.ThemePrefs.isNightMode(context);
        holder.ivBookmark.setImageResource(IconUtils.getBookmarkIcon(isBookmarked, isNightMode));
        holder.tvBookmark.setText(isBookmarked ? R.string.bookmarked : R.string.bookmark);
        holder.tvBookmark.setTextColor(IconUtils.getBookmarkTextColor(isBookmarked, isNightMode, context));
        holder.llAds.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the space of the control for shorthand and live blog
        // articles.
        holder.llReadOffline.setVisibility(article.isShortHandOrLiveBlog() ? View.INVISIBLE : View.VISIBLE);
        // Read-offline status is looked up by guid and link, and one status value drives the icon,
        // the text and the colour.
        int status = AppStore.ArticleStore.getReadOfflineStatus(realm, article.getGuid(), article.getLink());
        holder.ivReadOffline.setImageResource(IconUtils.getReadOfflineIcon(status));
        holder.tvReadOffline.setText(IconUtils.getReadOfflineText(status, context));
        holder.tvReadOffline.setTextColor(IconUtils.getReadOfflineTextColor(status, isNightMode, context));
    }

    public class ArticleHolder extends RecyclerView.ViewHolder {
        final TextView tvKicker;
        final TextView tvTitle;
        final TextView tvPubDate;
        final TextView tvAuthor;
        final TextView tvByAuthor;
        final TextView tvDescription;
        final ImageView ivThumbnail;
        final ImageView ivPadlock;
        final ImageView ivExclusive;
        final LinearLayout llBookmark;
        final ImageView ivBookmark;
        final TextView tvBookmark;
        final LinearLayout llReadOffline;
        final ImageView ivReadOffline;
        final TextView tvReadOffline;
        final LinearLayout llAds;

        ArticleHolder(View itemView) {
            super(itemView);
            tvKicker = itemView.findViewById(R.id.tvKicker);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvPubDate = itemView.findViewById(R.id.tvPubDate);
            tvAuthor = itemView.findViewById(R.id.tvAuthor);
            tvByAuthor = itemView.findViewById(R.id.tvByAuthor);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            ivThumbnail = itemView.findViewById(R.id.ivThumbnail);
            ivPadlock = itemView.findViewById(R.id.ivPadlock);
            ivExclusive = itemView.findViewById(R.id.ivExclusive);
            llBookmark = itemView.findViewById(R.id.llBookmark);
            ivBookmark = itemView.findViewById(R.id.ivBookmark);
            tvBookmark = itemView.findViewById(R.id.tvBookmark);
            llReadOffline = itemView.findViewById(R.id.llReadOffline);
            ivReadOffline = itemView.findViewById(R.id.ivReadOffline);
            tvReadOffline = itemView.findViewById(R.id.tvReadOffline);
            llAds = itemView.findViewById(R.id.llAds);

            // Card, title, kicker and thumbnail all open the article; listeners are set once per
            // holder and read the position at tap time.
            itemView.findViewById(R.id.cvArticle).setOnClickListener(v -> openArticle());
            tvTitle.setOnClickListener(v -> openArticle());
            tvKicker.setOnClickListener(v -> openArticle());
            ivThumbnail.setOnClickListener(v -> openArticle());
            llReadOffline.setOnClickListener(v -> toggleReadOffline());
            llBookmark.setOnClickListener(v -> toggleBookmark());
            itemView.findViewById(R.id.flQuickCommand).setOnClickListener(v -> openQuickCommand());
        }

        private void openArticle() {
            int position = getAdapterPosition();
            // NO_POSITION means the row is being removed or is not yet laid out, and the tap is
            // then ignored.
            ArticleNewCMS article = position == RecyclerView.NO_POSITION ? null : getItem(position);
            if (article == null) return;
            // The connection check comes before analytics and navigation, so an offline tap logs
            // nothing.
            if (!AppUtils.isNetworkAvailable(context)) {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
                return;
            }
            AnalyticsTracker.trackArticleListingContentSelectGA360(context, position, article,
                    context.getString(R.string.ga360_content_type_article));
            if (resumeListener != null) resumeListener.isResume(true);

            Bundle args = new Bundle();
            args.putInt("articlePosition", position);
            args.putString("articleID", article.getGuid());
            // A fixed catId wins; without one, as in For You, the article's own category is
            // passed, so a For You row from a given section opens with that section's id.
            args.putString("catId", catId != null ? catId : article.getCatId());
            Navigation.findNavController(rootView).navigate(R.id.article_viewpager, args);
        }

        private void toggleReadOffline() {
            int position = getLayoutPosition();
            ArticleNewCMS article = position == RecyclerView.NO_POSITION ? null : getItem(position);
            if (article == null) return;
            // Non-subscribers get the read-offline dialog on the fragment's child manager, and the
            // listener is not called.
            if (!AppUtils.isUserSubscriber(realm)) {
                ReadOfflineDialog.show(fragment.getChildFragmentManager());
                return;
            }
            // Without a listener from the host, a subscriber's tap does nothing.
            if (readOfflineListener != null) {
                readOfflineListener.toggleReadOffline(article.getGuid(), article.getLink(), position);
            }
        }

        /**
         * Signed-out users get the call-to-action dialog; otherwise the server adds or removes the
         * bookmark and, on a 200, the store follows and the row is redrawn.
         */
        private void toggleBookmark() {
            int position = getLayoutPosition();
            ArticleNewCMS article = position == RecyclerView.NO_POSITION ? null : getItem(position);
            if (article == null || !AppUtils.isNetworkAvailable(context)) {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
                return;
            }
            User user = AppStore.UserStore.getCurrentUser(realm);
            if (user == null) {
                CTADialogActivity.start(context, context.getString(R.string.ga360_itemlist_welcome_popup_from_bookmark));
                return;
            }
            // Read before the request, so the choice between add and remove and the final message
            // both reflect the state at tap time, not after the store changes.
            boolean isBookmarked = AppStore.ArticleStore.isBookmarked(realm, article.getGuid());
            ApiCallback<ResponseBase> callback = new ApiCallback<ResponseBase>() {
                @Override
                public void onApiSuccess(ResponseBase response) {
                    // Success is judged by the status in the body: 401 logs the user out and sends
                    // them to log in, and any status other than 200 shows a failure snackbar.
                    if (response.getStatus() == 401) {
                        AppStore.UserStore.logoutUserAndLogin(context, realm, "https://api.newsapp.example/tsol/app/v11/user/bookmark/add", "401");
                    } else if (response.getStatus() != 200) {
                        AppUtils.makeSnackbarMain(R.string.api_fail, context, true);
                    } else if (article.isValid()) {
                        AppStore.ArticleStore.toggleBookmark(realm, article);
                        AppStore.BookmarkStore.updateBookmarkItemList(realm);
                        AppUtils.makeSnackbarMain(isBookmarked ? R.string.msg_bookmark_removed : R.string.msg_bookmark_added, context, true);
                        // Redraws the row so the icon and label reread the updated store.
                        notifyItemChanged(position);
                    }
                }

                @Override
                public void onApiFailed(Exception e) {
                    // Network or parse failures are logged to Crashlytics and shown as a generic
                    // failure.
                    FirebaseCrashlytics.getInstance().recordException(e);
                    AppUtils.makeSnackbarMain(R.string.api_fail, context, true);
                }
            };
            if (isBookmarked) {
                // Removal sends only the guid and the archive flag, while adding sends the whole
                // article.
                ApiCalls.Bookmarks.removeBookmarkApi(user.getToken(), article.getGuid(), article.isArchive(), callback);
            } else {
                ApiCalls.Bookmarks.addBookmarkApi(user.getToken(), article, callback);
            }
        }

        private void openQuickCommand() {
            int position = getLayoutPosition();
            ArticleNewCMS article = position == RecyclerView.NO_POSITION ? null : getItem(position);
            if (article == null || !AppUtils.isNetworkAvailable(context)) {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
                return;
            }
            // Quick commands are handled by the host; the adapter passes only the article and its
            // position.
            if (quickCommandListener != null) {
                quickCommandListener.onQuickCommandClicked(article, position);
            }
        }
    }
}

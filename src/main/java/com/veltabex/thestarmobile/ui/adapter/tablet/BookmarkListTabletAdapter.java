/*
 * Shows a folder's articles, or the user's bookmarked articles, from a Realm collection in a
 * staggered tablet grid. Position 0 is a header row, the articles sit at positions 1 to n, and n+1
 * is a loading footer. Article rows are bound from article fields and from AppStore lookups for
 * bookmark, read-offline and offline-limit state, and they switch between large and compact cards
 * by position. Row taps open the article, remove the bookmark through the API, raise a quick
 * command, or toggle offline reading through listeners the caller sets. In edit mode those taps
 * are ignored, and checkboxes fill checkedItems instead, with its count reported to
 * CheckedListener.
 */
package com.veltabex.thestarmobile.ui.adapter.tablet;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.BookmarkData;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.ui.readoffline.dialog.ReadOfflineDialog;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.IconUtils;
import gooogle.analytics.ReadOfflineUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.databinding.ItemBookmarkHeaderBinding;
import gooogle.databinding.LibraryFooterBinding;
import gooogle.listener.QuickCommandListener;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;
import io.realm.RealmRecyclerViewAdapter;

import io.realm.OrderedRealmCollection;
import io.realm.Realm;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.internal.EverythingIsNonNull;

public class BookmarkListTabletAdapter extends RealmRecyclerViewAdapter<ArticleNewCMS, BookmarkListTabletAdapter.BaseHolder> {

    private Context context;
    private Fragment fragment;
    private Realm realm;
    /**
     * The same collection handed to the base adapter. getItemCount, getItemViewType, setAllChecked
     * and isAllChecked read it directly, so those calls need it non-null.
     */
    private OrderedRealmCollection<ArticleNewCMS> items;
    /**
     * Null when listing plain bookmarks. A folder hides the header container and the row bookmark
     * and read-offline buttons, and it changes the catId passed to the article screen.
     */
    private MyLibraryFolder folder;

    private ReadOfflineUtils.ReadOfflineToggler readOfflineListener;

    /**
     * Articles ticked in edit mode. The list outlives rebinds, so a recycled row can restore its
     * checkbox from it.
     */
    private ArrayList<ArticleNewCMS> checkedItems = new ArrayList<>();
    private BookmarkListTabletAdapter.CheckedListener checkedListener;
    /**
     * When true, each row's tap handlers return at once and every row shows its checkbox.
     */
    private boolean editMode;
    private QuickCommandListener itemListener;
    /**
     * Controls the footer progress bar; it is set only through setLoadMore.
     */
    private boolean loadingMore;

    /**
     * Receives the checked count. updateTotalChecked is called after bulk changes, and
     * onCheckedClickedUpdated after a single checkbox tap, together with whether every item is now
     * ticked.
     */
    public interface CheckedListener {
        void updateTotalChecked(int noChecked);

        void onCheckedClickedUpdated(View view, boolean isAllChecked, int noChecked);
    }

    public BookmarkListTabletAdapter(@Nullable OrderedRealmCollection<ArticleNewCMS> data,
                                     Context context, Fragment fragment, Realm realm,
                                     @Nullable MyLibraryFolder folder,
                                     BookmarkListTabletAdapter.CheckedListener checkedListeners) {
        // Passing true lets the base adapter update the list by itself when the Realm collection
        // changes.
        super(data, true);
        this.context = context;
        this.fragment = fragment;
        this.realm = realm;
        this.items = data;
        this.folder = folder;
        this.checkedListener = checkedListeners;
        // Reports a starting count of zero at once, so checkedListeners must be non-null when the
        // adapter is built.
        checkedItems.clear();
        checkedListener.updateTotalChecked(checkedItems.size());
    }

    @Override
    public int dataOffset() {
        // Accounts for the header row: data index i is shown at adapter position i + 1.
        return 1;
    }

    // 0: header, 2: footer, 3: large card, 1: compact card
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == items.size() + 1) {
            return 2;
        } else if (position % 10 == 1 || position % 10 == 8) {
            return 3;
        } else {
            return 1;
        }
    }

    /**
     * Replaces the selection with every item or with none, reports the new count, and rebinds all
     * rows so the checkboxes match.
     */
    public void setAllChecked(boolean value) {
        checkedItems.clear();
        if (value) {
            checkedItems.addAll(items);
        }
        checkedListener.updateTotalChecked(checkedItems.size());
        notifyDataSetChanged();
    }

    public void setEditMode(boolean value) {
        editMode = value;
        notifyDataSetChanged();
    }

    public void setLoadMore(boolean loadingMore) {
        this.loadingMore = loadingMore;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        if (holder instanceof BookmarkHolder) {
            BookmarkHolder myHolder = (BookmarkHolder) holder;
            // Subtract the header row to get the data index; for example, adapter position 3 shows
            // data item 2.
            ArticleNewCMS article = getItem(position - 1);
            if (article != null) {
                myHolder.tvTitle.setText(article.getTitle());
                myHolder.tvPubDate.setText(AppUtils.publishedTimeTSM(article.getPubDate()));
                bindKicker(article, myHolder);
                bindAuthor(article, myHolder);
                bindPadlock(article, myHolder);
                bindOfflineState(myHolder, context);
                bindDescription(myHolder, article);
                bindBookmarkState(myHolder, article);
                bindThumbnail(myHolder, article);
                bindExclusive(myHolder, article);
                myHolder.checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
                // This also sets the checkbox from checkedItems, so a recycled row shows this
                // article's state rather than the previous article's state. The listener below is
                // replaced on each bind, so it always refers to the article now shown.
                myHolder.setItemChecked(checkedItems.contains(article), article);

                // click checkbox
                myHolder.checkbox.setOnClickListener(view ->
                        handleCheckBoxClick(myHolder, article, view));
            }
        } else if (holder instanceof LoadMoreHolder) {
            LoadMoreHolder myHolder = (LoadMoreHolder) holder;
            myHolder.onBind();
        } else if (holder instanceof SortFilterHolder) {
            SortFilterHolder myHolder = (SortFilterHolder) holder;
            myHolder.onBind();
        }
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // View types come from getItemViewType: 0 is the header, 2 the footer, 3 a large card, and
        // anything else a compact card.
        if (viewType == 0) {
            ItemBookmarkHeaderBinding binding = ItemBookmarkHeaderBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new SortFilterHolder(binding);
        } else if (viewType == 2) {
            LibraryFooterBinding binding = LibraryFooterBinding
                    .inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new LoadMoreHolder(binding);
        } else if (viewType == 3) {
            // Night mode is read when a row view is created, not when it is bound.
            view = LayoutInflater.from(context).inflate(
                    !AppStore.ThemePrefs.isNightMode(context) ?
                            R.layout.item_tablet_rv_bookmarks_large :
                            R.layout.item_tablet_rv_bookmarks_large_nightmode
                    , parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(
                    !AppStore.ThemePrefs.isNightMode(context) ?
                            R.layout.item_tablet_rv_bookmarks_compact :
                            R.layout.item_tablet_rv_bookmarks_compact_nightmode
                    , parent, false);
        }
        return new BookmarkHolder(view);
    }

    /**
     * Common holder type, so one adapter can hold header, footer and article rows.
     */
    class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class BookmarkHolder extends BaseHolder {
        @BindView(R.id.cvArticle)
        CardView cvArticle;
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
        @BindView(R.id.llBookmark)
        LinearLayout llBookmark;
        @BindView(R.id.llReadOffline)
        LinearLayout llReadOffline;
        @BindView(R.id.ivBookmark)
        ImageView ivBookmark;
        @Nullable
        @BindView(R.id.tvByAuthor)
        TextView tvByAuthor;
        @BindView(R.id.tvBookmark)
        TextView tvBookmark;
        @BindView(R.id.tvDescription)
        TextView tvDescription;
        @BindView(R.id.flQuickCommand)
        FrameLayout flQuickCommand;
        @Nullable
        @BindView(R.id.flImage)
        FrameLayout flImage;
        @Nullable
        @BindView(R.id.flCircle)
        FrameLayout flCircle;
        @BindView(R.id.ivPadlock)
        ImageView ivPadlock;
        @BindView(R.id.llCard)
        LinearLayout llCard;
        @BindView(R.id.llCard2)
        LinearLayout llCard2;
        @BindView(R.id.ivExclusive)
        ImageView ivExclusive;
        @BindView(R.id.ivReadOffline)
        ImageView ivReadOffline;
        @BindView(R.id.tvReadOffline)
        TextView tvReadOffline;
        @BindView(R.id.checkbox)
        CheckBox checkbox;

        /**
         * Read once when the holder is created, so a changed limit reaches only holders created
         * afterwards.
         */
        int offlineLimit;
        /**
         * Data index of the last card tap, as computed by getItemPosition.
         */
        int clickedPosition;

        BookmarkHolder(View view) {
            super(view);
            offlineLimit = AppStore.BookmarkStore.getOfflineLimit(context);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.cvArticle)
        public void ocArticle() {
            if (editMode)
                return;

            clickedPosition = getItemPosition();
            // Data indices at or past the limit (the faded rows) need a network connection to
            // open. Example: with a limit of 20, index 19 opens offline and index 20 shows the snackbar.
            boolean overLimitOffline = clickedPosition >= offlineLimit;
            if (overLimitOffline && !AppUtils.isNetworkAvailable(context)) {
                AppUtils.makeSnackbarMain(
                        R.string.bookmark_offline_reach_limit, context, true);
            } else {
                openArticle();
            }
        }

        /**
         * Passes the data index as articlePosition, and either the folder's category id or
         * "Bookmark" as catId, then navigates from this row's view.
         */
        private void openArticle() {
            ArticleNewCMS article = null;
            if (getItemPosition() != -1)
                article = getItem(getItemPosition());
            if (article != null) {
                AnalyticsTracker.trackBookmarkListingContentSelectGA360(context, getItemPosition(), article);

                Bundle b = new Bundle();
                b.putString("articleID", article.getGuid());
                b.putInt("articlePosition", getItemPosition());
                b.putString("catId", hasFolder() ?
                        AppUtils.getFolderArticlesCategoryId(folder.getFolderId()) :
                        "Bookmark");
                Navigation.findNavController(itemView).navigate(R.id.article_viewpager, b);
            }
        }

        @OnClick(R.id.llBookmark)
        public void ocBookmark() {
            if (editMode)
                return;

            int position = getItemPosition();
            ArticleNewCMS article = getItem(position);
            // Without a network, the tap only shows a snackbar; nothing is sent and no local state
            // changes.
            if (AppUtils.isNetworkAvailable(context)) {
                if (article != null) {
                    AnalyticsTracker.trackBookmarkListingBookmarkClickGA360(context, article, false);
                    removeBookmark(article, position);
                }
            } else {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
            }
        }

        /**
         * Sends the current user's token with the article's guid and archive flag as a JSON body.
         * Only a status of 200 in the response body changes the local Realm state and the row.
         */
        private void removeBookmark(ArticleNewCMS article, int position) {
            String token = AppStore.UserStore.getCurrentUser(realm).getToken();

            RequestBody rb = RequestBody.create(MediaType.parse("application/json"),
                    BookmarkData.toJson(new BookmarkData(token, article.getGuid(), article.isArchive())));

            RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class)
                    .addRemoveBookmark("YOUR_API_KEY", rb).enqueue(new Callback<ResponseBase>() {
                @Override
                @EverythingIsNonNull
                public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                    ResponseBase rb = response.body();
                    // Any exception raised while handling the reply, including from the local
                    // store updates, is recorded to Crashlytics rather than rethrown.
                    try {
                        if (rb.getStatus() == 200) {
                            AppUtils.makeSnackbarMain(R.string.msg_bookmark_removed, context, true);
                            AppStore.ArticleStore.unbookmarkArticle(realm, article);
                            AppStore.ArticleStore.removeFromBookmarkedArticleList(realm, article);
                            AppStore.BookmarkStore.updateBookmarkItemList(realm);
                            // position + 1 turns the data index back into the adapter position
                            // past the header; for example, data index 4 refreshes row 5.
                            notifyItemChanged(position + 1);
                        } else if (rb.getMessage() != null) {
                            Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                    }
                }

                @Override
                @EverythingIsNonNull
                public void onFailure(Call<ResponseBase> call, Throwable t) {
                    // A network or parsing failure is recorded and then shown with the same
                    // api_fail toast.
                    FirebaseCrashlytics.getInstance().recordException(t);
                    Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT).show();
                }
            });
        }

        @OnClick(R.id.flQuickCommand)
        public void ocQuickCommand() {
            if (editMode)
                return;

            // The network check comes before the lookup, so an offline tap never reaches the
            // listener.
            if (!AppUtils.isNetworkAvailable(context)) {
                AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
                return;
            }

            int position = getItemPosition();
            ArticleNewCMS article = getItem(position);
            // Nothing happens until setListener has supplied a listener.
            if (article != null && itemListener != null) {
                itemListener.onQuickCommandClicked(article, position);
            }
        }

        @OnClick(R.id.llReadOffline)
        public void ocReadOffline() {
            if (editMode) return;

            int position = getItemPosition();
            if (position == -1) return;

            // A non-subscriber gets ReadOfflineDialog in the fragment's child manager, and nothing
            // is toggled.
            if (!AppUtils.isUserSubscriber(realm)) {
                ReadOfflineDialog.show(fragment.getChildFragmentManager());
                return;
            }
            ArticleNewCMS article = getItem(position);
            // The toggle is left to the listener from setReadOfflineListener, which gets the guid,
            // the link and the data index.
            if (readOfflineListener != null && article != null)
                readOfflineListener.toggleReadOffline(article.getGuid(), article.getLink(), position);
        }

        /**
         * The checkbox has already flipped by the time its click listener runs, so its new state
         * is copied into checkedItems before the count is reported.
         */
        public void onCheckBoxClicked(View view, ArticleNewCMS data) {
            if (!editMode) return;
            setItemChecked(checkbox.isChecked(), data);
            checkedListener.onCheckedClickedUpdated(view, isAllChecked(), checkedItems.size());
        }

        /**
         * Adds or removes the article only when the list disagrees with value, so repeated calls
         * never duplicate an entry; membership uses the article's equals.
         */
        public void setItemChecked(boolean value, ArticleNewCMS data) {
            if (value && !checkedItems.contains(data)) {
                checkedItems.add(data);
            } else if (!value && checkedItems.contains(data)) {
                checkedItems.remove(data);
            }
            checkbox.setChecked(value);
        }

        // Index in the data list; row 0 of the list is the header
        private int getItemPosition() {
            return getLayoutPosition() - 1;
        }
    }

    /**
     * Footer row that spans every grid column. The footer layout's create button and divider are
     * always hidden here, which leaves only the progress bar.
     */
    class LoadMoreHolder extends BaseHolder {

        private LibraryFooterBinding binding;

        public LoadMoreHolder(LibraryFooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.llCreate.setVisibility(View.GONE);
            this.binding.viewLibraryDivider.setVisibility(View.GONE);
            // The cast holds only when the list uses a StaggeredGridLayoutManager; full span stops
            // the row from taking a single column.
            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.setFullSpan(true);
        }

        public void onBind() {
            binding.pbLoadMore.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Header row that spans every column. The sort and filter bar is always hidden, and in a
     * folder the container is also hidden when the row is created.
     */
    class SortFilterHolder extends BaseHolder {

        private ItemBookmarkHeaderBinding binding;

        public SortFilterHolder(ItemBookmarkHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.binding.llSortFilter.setVisibility(View.GONE);
            if (hasFolder())
                this.binding.flContainer.setVisibility(View.GONE);

            StaggeredGridLayoutManager.LayoutParams layoutParams =
                    (StaggeredGridLayoutManager.LayoutParams) binding.getRoot().getLayoutParams();
            layoutParams.setFullSpan(true);
        }

        /**
         * The bookmark info block appears only when no folder is set.
         */
        public void onBind() {
            if (hasFolder())
                binding.llBookmarkInfo.setVisibility(View.GONE);
            else
                binding.llBookmarkInfo.setVisibility(View.VISIBLE);
        }
    }

    private boolean hasFolder() {
        return folder != null;
    }

    private static void handleCheckBoxClick(BookmarkListTabletAdapter.BookmarkHolder
                                                    myHolder, ArticleNewCMS article, View view) {
        myHolder.onCheckBoxClicked(view, article);
    }

    private void bindExclusive(BookmarkHolder holder, ArticleNewCMS article) {
        holder.ivExclusive.setVisibility(TextUtils.equals("True", article.getIsExclusive()) ?
                View.VISIBLE : View.GONE);
    }

    /**
     * Online, every row shows at full opacity with no overlay. Offline, rows past the offline
     * limit fade to 0.1 alpha behind an overlay in the day or night fade colour.
     */
    private void bindOfflineState(BookmarkHolder holder, Context context) {
        int position = holder.getAdapterPosition();
        if (AppUtils.isNetworkAvailable(context)) {
            holder.llCard2.setAlpha(1f);
            holder.llCard.setVisibility(View.GONE);
        } else {
            // The adapter position includes the header, so position > limit means data index >=
            // limit. With a limit of 20, data index 20 (position 21) fades and index 19 (position
            // 20) does not, which matches the check in ocArticle.
            if (position > AppStore.BookmarkStore.getOfflineLimit(context)) {
                holder.llCard2.setAlpha(0.1f);
                int id = !AppStore.ThemePrefs.isNightMode(context) ?
                        R.color.color_offline_fade :
                        R.color.color_offline_fade_nightmode;
                holder.llCard.setBackgroundResource(id);
                holder.llCard.setVisibility(View.VISIBLE);
            } else {
                holder.llCard2.setAlpha(1f);
                holder.llCard.setVisibility(View.GONE);
            }
        }
    }

    private void bindBookmarkState(BookmarkHolder holder, ArticleNewCMS article) {
        boolean hasFolder = hasFolder();
        // INVISIBLE hides both buttons but keeps their space in the card.
        int visibility = hasFolder ?
                View.INVISIBLE :
                View.VISIBLE;
        holder.llBookmark.setVisibility(visibility);
        holder.llReadOffline.setVisibility(visibility);

        boolean bookmarked = AppStore.ArticleStore.isBookmarked(realm, article.getGuid());
        boolean nightMode = AppStore.ThemePrefs.isNightMode(context);
        holder.ivBookmark.setImageResource(IconUtils.getBookmarkIcon(bookmarked, nightMode));
        holder.tvBookmark.setText(bookmarked ? R.string.bookmarked : R.string.bookmark);
        holder.tvBookmark.setTextColor(IconUtils.getBookmarkTextColor(bookmarked, nightMode, context));

        // Outside folders, shorthand and live-blog articles hide the read-offline button, again
        // with INVISIBLE.
        if (visibility == View.VISIBLE)
            holder.llReadOffline.setVisibility(!article.isShortHandOrLiveBlog() ?
                    View.VISIBLE :
                    View.INVISIBLE);

        // The read-offline status, looked up by guid and link, picks the icon, label and text
        // colour together.
        int status = AppStore.ArticleStore.getReadOfflineStatus(
                realm, article.getGuid(), article.getLink());
        holder.ivReadOffline.setImageResource(IconUtils.getReadOfflineIcon(status));
        holder.tvReadOffline.setText(IconUtils.getReadOfflineText(status, context));
        holder.tvReadOffline.setTextColor(
                IconUtils.getReadOfflineTextColor(status, nightMode, context));
    }

    private void bindDescription(BookmarkHolder holder, ArticleNewCMS article) {
        if (holder.tvDescription != null) {
            // Shown only for letters: section Opinion or Popular with kicker Letters, or section
            // Letters to the Editor. For example, section Opinion with kicker Columnists hides the
            // description and keeps its space.
            boolean show =
                    ((TextUtils.equals(article.getSection(), "Opinion") ||
                            TextUtils.equals(article.getSection(), "Popular")) &&
                            TextUtils.equals(article.getKicker(), "Letters")) ||
                            TextUtils.equals(article.getSection(), "Letters to the Editor");
            if (show) {
                holder.tvDescription.setVisibility(View.VISIBLE);
                holder.tvDescription.setText(article.getDescription().trim());
            } else {
                holder.tvDescription.setVisibility(View.INVISIBLE);
            }
        }
    }

    private void bindThumbnail(BookmarkHolder holder, ArticleNewCMS article) {
        if (article == null)
            return;

        String section = article.getSection();
        String kicker = article.getKicker();
        // Opinion pieces other than letters get a 100 by 100 circle-cropped image, and flCircle is
        // shown below. Every other article gets a 600 by 400 image. Both requests fall back to
        // img_default_new while loading or on error, and the fragment bounds the load's lifecycle.
        if (TextUtils.equals(section, "Opinion") &&
                !TextUtils.equals(kicker, "Letters")) {
            Glide.with(fragment).asBitmap()
                    .apply(RequestOptions.circleCropTransform())
                    .apply(new RequestOptions()
                            .override(100, 100)
                            .placeholder(R.drawable.img_default_new)
                            .error(R.drawable.img_default_new))
                    .load(article.getThumbUrl())
                    .into(holder.ivThumbnail);
        } else {
            Glide.with(fragment).asBitmap()
                    .apply(new RequestOptions()
                            .override(600, 400)
                            .placeholder(R.drawable.img_default_new)
                            .error(R.drawable.img_default_new))
                    .load(article.getThumbUrl())
                    .into(holder.ivThumbnail);
        }

        if (holder.flCircle != null) {
            if (TextUtils.equals(section, "Opinion") &&
                    !TextUtils.equals(kicker, "Letters")) {
                holder.flCircle.setVisibility(View.VISIBLE);
            } else {
                holder.flCircle.setVisibility(View.GONE);
            }
        }

        // && binds tighter than ||, so this reads as (Opinion or Popular) with kicker Letters, or
        // Letters to the Editor. That is the same test as bindDescription, so letter rows drop the
        // image and show the description.
        if (holder.flImage != null &&
                ((TextUtils.equals(section, "Opinion") ||
                        TextUtils.equals(section, "Popular")) &&
                        TextUtils.equals(kicker, "Letters") ||
                        TextUtils.equals(section, "Letters to the Editor"))) {
            holder.flImage.setVisibility(View.GONE);
        } else if (holder.flImage != null) {
            holder.flImage.setVisibility(View.VISIBLE);
        }
    }

    private void bindAuthor(ArticleNewCMS article, BookmarkHolder holder) {
        holder.tvAuthor.setText(AppUtils.authorsArrayToString(article.getAuthor()));
        // With no authors the "by" label is hidden too.
        if (holder.tvByAuthor != null)
            holder.tvByAuthor.setVisibility(holder.tvAuthor.getText().toString().isEmpty() ?
                    View.INVISIBLE : View.VISIBLE);
    }

    private void bindKicker(ArticleNewCMS article, BookmarkHolder myHolder) {
        if (article.getKicker() == null)
            myHolder.tvKicker.setVisibility(View.GONE);
        else {
            myHolder.tvKicker.setVisibility(View.VISIBLE);
            myHolder.tvKicker.setText(article.getKicker().toUpperCase());
        }
    }

    private void bindPadlock(ArticleNewCMS article, BookmarkHolder myHolder) {
        if (myHolder.ivPadlock != null) {
            ImageView padlockImageView = myHolder.ivPadlock;
            IconUtils.setFreeIcon(article, realm, padlockImageView, context);
        }
    }

    /**
     * Empties the selection without telling the listener or rebinding, so visible checkboxes keep
     * their tick until their next bind.
     */
    public void clearChecked() {
        checkedItems.clear();
    }

    /**
     * Returns the adapter's own list rather than a copy, so later taps change what the caller
     * holds.
     */
    public ArrayList<ArticleNewCMS> getCheckedList() {
        return checkedItems;
    }

    public int getDataItemCount() {
        return items.size();
    }

    @Override
    public int getItemCount() {
        // Adds the header and footer rows, so an empty collection still yields 2.
        return items.size() + 2;
    }

    /**
     * Compares counts only; with zero items and nothing checked, it returns true.
     */
    public boolean isAllChecked() {
        return checkedItems.size() == items.size();
    }

    public void setListener(QuickCommandListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setReadOfflineListener(ReadOfflineUtils.ReadOfflineToggler readOfflineListener) {
        this.readOfflineListener = readOfflineListener;
    }
}

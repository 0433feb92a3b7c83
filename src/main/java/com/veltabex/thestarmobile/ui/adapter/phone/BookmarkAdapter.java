/*
 * Shows bookmarked articles, or the articles of one library folder, from a Realm collection in a
 * RecyclerView. Position 0 is a header row, then there is one row per article, then a footer row.
 * The constructor picks the default sort from whether a folder is given; the header marks the sort
 * or section filter with a dot when it differs from its default. Edit mode reveals checkboxes
 * whose selection lives in checkedItems and is reported to the SelectionListener. Article rows
 * open the article, send a bookmark request and update Realm, toggle read offline, or forward to a
 * quick command listener; each of these returns early in edit mode.
 */
package com.veltabex.thestarmobile.ui.adapter.phone;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.AppConstants;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.BookmarkData;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.Sort;
import com.veltabex.thestarmobile.ui.bookmark.bookmarklist.BookmarkListFragment;
import com.veltabex.thestarmobile.ui.readoffline.dialog.ReadOfflineDialog;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.IconUtils;
import gooogle.analytics.ReadOfflineUtils.ReadOfflineToggler;
import gooogle.network.ApiService;
import gooogle.network.RetrofitProvider;
import gooogle.databinding.ItemBookmarkHeaderBinding;
import gooogle.databinding.LibraryFooterBinding;
import gooogle.listener.QuickCommandListener;
import gooogle.migration.AppStore;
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

public class BookmarkAdapter extends RealmRecyclerViewAdapter<ArticleNewCMS, BookmarkAdapter.BaseHolder> {
    private Fragment fragment;
    private Context context;
    private Realm realm;
    private OrderedRealmCollection<ArticleNewCMS> items;
    private QuickCommandListener quickCommandListener;

    /**
     * Controls the footer's progress bar and is set through setLoadMore.
     */
    private boolean loadingMore;
    /**
     * When true, checkboxes show, the header's sort and filter are disabled, and every article
     * click handler returns early.
     */
    private boolean editMode;

    /**
     * Articles ticked in edit mode. setItemChecked checks membership with contains before adding,
     * so it never adds duplicates.
     */
    private ArrayList<ArticleNewCMS> checkedItems = new ArrayList<>();
    private ReadOfflineToggler readOfflineListener;
    private MyLibraryFolder folder;
    /**
     * Default sort chosen in the constructor. It is compared with currentSort to decide whether
     * the header's sort dot shows.
     */
    private Sort sortOption;

    /**
     * The header's filter dot is hidden only while this equals "All Sections".
     */
    private String filterSection = "All Sections";
    private Sort currentSort;
    private SelectionListener selectionListener;

    public BookmarkAdapter(
            @Nullable OrderedRealmCollection<ArticleNewCMS> items,
            Context context,
            Fragment fragment,
            Realm realm,
            @Nullable MyLibraryFolder folder,
            SelectionListener selectionListener) {
        // Passing true asks RealmRecyclerViewAdapter to refresh automatically when the Realm
        // collection changes. items is also kept here because getDataItemCount and setAllChecked
        // read it directly.
        super(items, true);

        // saving reference to adapter class
        this.items = items;
        this.context = context;
        this.fragment = fragment;
        this.realm = realm;
        this.folder = folder;
        this.selectionListener = selectionListener;
        // A folder list defaults to sorting by story-added date, and the plain bookmark list to
        // bookmarked date.
        this.sortOption =  hasFolder() ?
                AppConstants.SortOptions.STORY_ADDED_DATE :
                AppConstants.SortOptions.BOOKMARKED_DATE;
        currentSort = sortOption;

        // clear checked items and notify selection listener of what is total checked items
        checkedItems.clear();
        // Reports zero right away, so selectionListener must be non-null when the adapter is
        // built.
        this.selectionListener.updateTotalChecked(checkedItems.size());
    }

    @Override
    public int dataOffset() {
        // The header row comes before the articles.
        return 1;
    }

    /**
     * Position 0 is the header (type 0), position dataCount+1 is the footer (type 2), and anything
     * else is an article (type 1). With 3 articles, positions 1 to 3 are articles and position 4
     * is the footer.
     */
    @Override
    public int getItemViewType(int position) {
        if(position == 0){
            return 0;
        } else if(position == getDataItemCount() + 1){
            return 2;
        }
        return 1;
    }

    @Override
    public int getItemCount() {
        // Always two more than the article count, so the header and footer show even with no items
        // or a null collection.
        return getDataItemCount() + 2;
    }

    public int getDataItemCount(){
        return items == null ? 0 : items.size();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        BaseHolder viewHolder;

        if(i == 0){
            ItemBookmarkHeaderBinding headerBinding = ItemBookmarkHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new HeaderHolder(headerBinding);
        } else if(i == 2){
            LibraryFooterBinding footerBinding = LibraryFooterBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            viewHolder = new LoadMoreHolder(footerBinding);
        }
        else{
            View view;
            // Night mode inflates a separate layout. Both layouts must contain every id
            // BookmarkHolder binds, except flImage and flCircle, which may be absent.
            if (!AppStore.ThemePrefs.isNightMode(context))
                view = LayoutInflater.from(context).inflate(R.layout.item_rv_article_compact, viewGroup, false);
            else
                view = LayoutInflater.from(context).inflate(R.layout.item_rv_article_compact_nightmode, viewGroup, false);
            viewHolder = new BookmarkHolder(view);
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder viewHolder, int position) {
        if(viewHolder instanceof BookmarkHolder){
            BookmarkHolder holder = (BookmarkHolder) viewHolder;
            // Adapter positions are shifted by the header, so the article index is the position
            // minus one.
            ArticleNewCMS article = getItem(position-1);

            if (article == null)
                return;

            holder.tvTitle.setText(article.getTitle());
            holder.tvPubDate.setText(AppUtils.publishedTimeTSM(article.getPubDate()));

            bindKicker(article, holder);
            bindAuthor(article, holder);
            bindPadlock(article, holder);
            bindReadOfflineAlpha(holder);
            bindBookmarkState(holder, article);
            bindThumbnail(holder, article);
            bindExclusive(holder, article);
            bindCheckbox(holder);

            // Restores the checkbox from checkedItems because holders are recycled across
            // different articles.
            holder.setItemChecked(checkedItems.contains(article), article);

            // The listener is replaced on every bind so it always refers to the article now shown.
            holder.checkbox.setOnClickListener(view -> handleCheckBoxClick(holder, article, view));
        }
        else if(viewHolder instanceof LoadMoreHolder){
            LoadMoreHolder holder = (LoadMoreHolder) viewHolder;
            holder.onBind();
        } else if(viewHolder instanceof HeaderHolder){
            HeaderHolder holder = (HeaderHolder) viewHolder;
            holder.onBind();
        }
    }

    private static void handleCheckBoxClick(BookmarkHolder holder, ArticleNewCMS article, View view) {
        holder.onCheckBoxClicked(view, article);
    }

    private boolean hasFolder(){
        return folder != null;
    }

    private void bindCheckbox(BookmarkHolder holder) {
        holder.checkbox.setVisibility(editMode ? View.VISIBLE : View.GONE);
    }

    private void bindExclusive(BookmarkHolder holder, ArticleNewCMS article) {
        // The exclusive icon shows only when the flag string is exactly "True".
        holder.ivExclusive.setVisibility(TextUtils.equals("True", article.getIsExclusive())? View.VISIBLE: View.GONE);
    }

    private void bindThumbnail(BookmarkHolder holder, ArticleNewCMS article) {
        if (article == null){
            return;
        }

        String section = article.getSection();
        String kicker = article.getKicker();

        // Opinion pieces other than Letters get a circle-cropped 100x100 image; every other
        // article gets a 600x400 image. Both show the default drawable while loading and on error.
        if (TextUtils.equals(section, "Opinion") && !TextUtils.equals(kicker, "Letters")){
            Glide.with(fragment)
                    .asBitmap()
                    .apply( RequestOptions.circleCropTransform())
                    .apply(new RequestOptions()
                            .override(100, 100)
                            .placeholder(R.drawable.img_default_new)
                            .error(R.drawable.img_default_new))
                    .load(article.getThumbUrl())
                    .into(holder.ivThumbnail);
        }else{
            Glide.with(fragment)
                    .asBitmap()
                    .apply(new RequestOptions()
                            .override(600, 400)
                            .placeholder(R.drawable.img_default_new)
                            .error(R.drawable.img_default_new))
                    .load(article.getThumbUrl())
                    .into(holder.ivThumbnail);
        }

        // If circle exists
        if (holder.flCircle != null) {
            if (TextUtils.equals(section, "Opinion") && !TextUtils.equals(kicker, "Letters")) {
                holder.flCircle.setVisibility(View.VISIBLE);
            } else {
                holder.flCircle.setVisibility(View.GONE);
            }
        }

        // If image exists
        if (holder.flImage != null) {
            if (TextUtils.equals(section, "Opinion") && TextUtils.equals(kicker, "Letters")) { // If Opinion and Letters, then hide image
                // INVISIBLE rather than GONE keeps the frame's space in the row.
                holder.flImage.setVisibility(View.INVISIBLE);
            } else {
                holder.flImage.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindBookmarkState(BookmarkHolder holder, ArticleNewCMS article) {
        // Inside a folder, the bookmark and read offline buttons are hidden but keep their space.
        int bookmarkVisibility = hasFolder() ? View.INVISIBLE : View.VISIBLE;

        holder.llBookmark.setVisibility(bookmarkVisibility);
        holder.llReadOffline.setVisibility(bookmarkVisibility);

        // The bookmark icon, label and colour are read from Realm on each bind, so a redraw after
        // toggleBookmark updates Realm shows the new state.
        boolean isBookmarked = AppStore.ArticleStore.isBookmarked(realm, article.getGuid());
        boolean isNightMode = AppStore.ThemePrefs.isNightMode(context);

        holder.ivBookmark.setImageResource(IconUtils.getBookmarkIcon(isBookmarked, isNightMode));
        holder.tvBookmark.setText(isBookmarked ? R.string.bookmarked : R.string.bookmark);
        holder.tvBookmark.setTextColor(IconUtils.getBookmarkTextColor(isBookmarked, isNightMode, context));

        if (bookmarkVisibility == View.VISIBLE){ // don't show read offline button if shorthand or live blog
            holder.llReadOffline.setVisibility(article.isShortHandOrLiveBlog() ? View.INVISIBLE: View.VISIBLE);
        }

        // Bind the read offline status
        int readOfflineStatus = AppStore.ArticleStore.getReadOfflineStatus(realm, article.getGuid(), article.getLink());
        holder.ivReadOffline.setImageResource(IconUtils.getReadOfflineIcon(readOfflineStatus));
        holder.tvReadOffline.setText(IconUtils.getReadOfflineText(readOfflineStatus, context));
        holder.tvReadOffline.setTextColor(IconUtils.getReadOfflineTextColor(readOfflineStatus, isNightMode, context));
    }

    private void bindReadOfflineAlpha(BookmarkHolder holder) {
        // Layout position includes the header. With an offline limit of 5, positions 1 to 5 (the
        // first five articles) stay opaque. From position 6 onward the row is faded and the llCard
        // overlay is shown.
        int position = holder.getLayoutPosition();
        if (AppUtils.isNetworkAvailable(context)) { // During online, all items alpha = 1
            holder.llCard2.setAlpha(1.0f);
            holder.llCard.setVisibility(View.GONE);
        } else if (position > AppStore.BookmarkStore.getOfflineLimit(context)) { // During offline, items beyond the limit are faded
            holder.llCard2.setAlpha(0.10f);
            final int drawable = (!AppStore.ThemePrefs.isNightMode(context)) ? R.color.color_offline_fade : R.color.color_offline_fade_nightmode;
            holder.llCard.setBackgroundResource(drawable);
            holder.llCard.setVisibility(View.VISIBLE);
        } else {
            holder.llCard2.setAlpha(1.0f);
            holder.llCard.setVisibility(View.GONE);
        }
    }

    private void bindPadlock(ArticleNewCMS article, BookmarkHolder holder) {
        if (holder.ivPadlock != null) {
            IconUtils.setFreeIcon(article, realm, holder.ivPadlock, context);
        }
    }

    private void bindAuthor(ArticleNewCMS article, BookmarkHolder holder) {
        holder.tvAuthor.setText(AppUtils.authorsArrayToString(article.getAuthor()));
        // The "by" label is cleared when the joined author string is empty. Otherwise the layout's
        // original text, saved in byAuthorText, is restored, because a recycled holder may have
        // had it cleared.
        if(holder.tvAuthor.getText().toString().isEmpty()){
            holder.tvByAuthor.setText("");
        } else {
            holder.tvByAuthor.setText(holder.byAuthorText);
        }
    }

    private void bindKicker(ArticleNewCMS article, BookmarkHolder holder) {
        if(article.getKicker() == null){
            holder.tvKicker.setVisibility(View.GONE);
        }else {
            // The kicker is upper-cased with the default locale; a null kicker hides the view
            // instead.
            holder.tvKicker.setText(article.getKicker().toUpperCase());
            holder.tvKicker.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empties the selection without notifying the listener or redrawing any rows.
     */
    public void clearChecked(){ checkedItems.clear(); }

    /**
     * Returns the adapter's own list, so callers that change it change the selection.
     */
    public ArrayList<ArticleNewCMS> getCheckedList() {
        return checkedItems;
    }

    /**
     * Compares sizes only, which works because setItemChecked keeps checkedItems free of
     * duplicates. items must be non-null here.
     */
    public boolean isAllChecked(){ return checkedItems.size() == items.size(); }

    /**
     * Replaces the selection with all current items or with none, reports the new count, and
     * redraws so every checkbox follows.
     */
    public void setAllChecked(boolean checked)
    {
        checkedItems.clear();

        if (checked)
            checkedItems.addAll(items);

        selectionListener.updateTotalChecked(checkedItems.size());

        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    /**
     * Within this adapter, only the header's filter dot reads filterSection.
     */
    public void setFilter(String filter){
        this.filterSection = filter;
        notifyDataSetChanged();
    }

    public void setListener(QuickCommandListener quickCommandListener) {
        this.quickCommandListener = quickCommandListener;
    }

    public void setLoadMore(boolean loadMore){
        this.loadingMore = loadMore;
        notifyDataSetChanged();
    }

    public void setReadOfflineListener(ReadOfflineToggler readOfflineListener) {
        this.readOfflineListener = readOfflineListener;
    }

    /**
     * Within this adapter, currentSort only decides whether the header's sort dot shows.
     */
    public void setSort(Sort sort){
        this.currentSort = sort;
        notifyDataSetChanged();
    }

    /**
     * Shared base type so onCreateViewHolder and onBindViewHolder can handle all three row kinds.
     */
    class BaseHolder extends RecyclerView.ViewHolder{
        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    class HeaderHolder extends BaseHolder{
        private ItemBookmarkHeaderBinding binding;

        public HeaderHolder(ItemBookmarkHeaderBinding headerBinding) {
            super(headerBinding.getRoot());
            binding = headerBinding;

            // Sort and filter taps are forwarded to the SelectionListener. onBind disables both
            // while in edit mode.
            binding.clSort.setOnClickListener( this::onSortClick);
            binding.clFilter.setOnClickListener( this::onFilterClick);
        }

        public void onBind(){
            if (hasFolder()){
                binding.llBookmarkInfo.setVisibility(View.GONE);
            } else {
                binding.llBookmarkInfo.setVisibility(View.VISIBLE);
            }

            if(editMode){
                binding.clSort.setEnabled(false);
                binding.viewSortDisable.setVisibility(View.VISIBLE);
                binding.clFilter.setEnabled(false);
                binding.viewFilterDisable.setVisibility(View.VISIBLE);
            }
            else{ // Not in edit mode
                binding.clSort.setEnabled(true);
                binding.viewSortDisable.setVisibility(View.GONE);
                binding.clFilter.setEnabled(true);
                binding.viewFilterDisable.setVisibility(View.GONE);
            }

            // The sort and filter bar shows only on phones.
            binding.llSortFilter.setVisibility(AppUtils.isTablet(context)? View.GONE: View.VISIBLE);

            // Each dot marks a non-default choice: the sort differs from the constructor's
            // default, or the filter is not "All Sections".
            binding.viewDotSortPhone.setVisibility(sortOption.equals(currentSort)? View.GONE: View.VISIBLE);
            binding.viewDotFilterPhone.setVisibility(TextUtils.equals(filterSection, "All Sections") ? View.GONE : View.VISIBLE);

            int sortIcon = R.drawable.ic_library_sorting;
            int filterIcon = R.drawable.ic_bookmark_filter;
            int colorBlack = R.color.brownishGrey;
            int backgroundResourceId = R.drawable.bg_white_border_grey;
            int viewGray = R.color.dayModeBackgroundColor;

            // Night mode swaps the icons, text colour, backgrounds and disabled-overlay colour for
            // dark variants.
            if (AppStore.ThemePrefs.isNightMode(context)){
                sortIcon = R.drawable.ic_library_sorting_dark;
                filterIcon = R.drawable.ic_bookmark_filter_dark;
                colorBlack = R.color.colorWhite;
                backgroundResourceId = R.drawable.bg_rect_light_grey;
                viewGray = R.color.nightModeLighterDarkGray;
            }

            binding.ivSortPhone.setImageDrawable(ContextCompat.getDrawable(context, sortIcon));
            binding.ivFilterPhone.setImageDrawable(ContextCompat.getDrawable(context, filterIcon));

            int blackText = ContextCompat.getColor(context, colorBlack);
            binding.tvSortPhone.setTextColor(blackText);
            binding.tvFilterPhone.setTextColor(blackText);

            binding.clSort.setBackgroundResource(backgroundResourceId);
            binding.clFilter.setBackgroundResource(backgroundResourceId);

            binding.viewSortDisable.setBackgroundResource(viewGray);
            binding.viewFilterDisable.setBackgroundResource(viewGray);
        }

        private void onSortClick(View view) {
            if (selectionListener != null) {
                selectionListener.onSortClicked(view);
            }
        }

        private void onFilterClick(View view) {
            if (selectionListener != null) {
                selectionListener.onFilterClicked(view);
            }
        }
    }

    class LoadMoreHolder extends BaseHolder{
        private LibraryFooterBinding binding;

        public LoadMoreHolder(LibraryFooterBinding footerBinding) {
            super(footerBinding.getRoot());
            binding = footerBinding;

            // This adapter never uses the footer layout's create row and divider, so they are
            // hidden once at creation.
            binding.llCreate.setVisibility(View.GONE);
            binding.viewLibraryDivider.setVisibility(View.GONE);
        }

        public void onBind(){
            binding.pbLoadMore.setVisibility(loadingMore ? View.VISIBLE : View.GONE);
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

        @BindView(R.id.tvByAuthor)
        TextView tvByAuthor;

        @BindView(R.id.tvBookmark)
        TextView tvBookmark;

        @BindView(R.id.tvDescription)
        TextView tvDescription;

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

        @BindView(R.id.flQuickCommand)
        FrameLayout flQuickCommand;

        @BindView(R.id.ivReadOffline)
        ImageView ivReadOffline;

        @BindView(R.id.tvReadOffline)
        TextView tvReadOffline;

        @BindView(R.id.checkbox)
        CheckBox checkbox;

        /**
         * The layout's own "by" text, captured before any bind can clear it, so that bindAuthor
         * can restore it.
         */
        private final CharSequence byAuthorText;

        BookmarkHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields and wires the @OnClick methods through the matching view
            // binding.
            ButterKnife.bind(this, itemView);
            byAuthorText = tvByAuthor.getText();
        }

        @OnClick(R.id.cvArticle)
        public void ocArticle(){
            if (editMode)
                return;

            int position = getDataPosition();

            if (position != -1){
                // With a valid row but no network, a snackbar is shown instead of navigating.
                if (AppUtils.isNetworkAvailable(context)) {
                    openArticle();
                } else{
                    AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
                }
            }
        }

        @OnClick(R.id.llBookmark)
        public void ocBookmark() {
            if (editMode)
                return;

            int position = getDataPosition();
            if (position != -1){
                // getDataPosition already removed the header offset, so it indexes the article
                // collection directly.
                ArticleNewCMS article = getItem(position);

                if (AppUtils.isNetworkAvailable(context)){
                    if (article != null){
                        toggleBookmark(article, position);
                    }
                    // The row is redrawn now, and again in toggleBookmark's callback once Realm
                    // has been updated.
                    notifyItemChanged(position);
                    notifyDataSetChanged();
                }else{
                    AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
                }
            }
        }

        @OnClick(R.id.flQuickCommand)
        public void ocQuickCommand(){
            if (editMode)
                return;

            // The network check comes before the position lookup, so offline taps only show the
            // snackbar.
            if (!AppUtils.isNetworkAvailable(context)){
                AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
                return;
            }

            int position = getDataPosition();
            ArticleNewCMS article = getItem(position);

            if (article != null && quickCommandListener != null){
                quickCommandListener.onQuickCommandClicked(article, position);
            }
        }

        @OnClick(R.id.llReadOffline)
        public void ocReadOffline(){
            if (editMode)
                return;

            int position = getDataPosition();
            if (position == -1)
                return;

            // Non-subscribers see the read offline dialog instead of a toggle.
            if (!AppUtils.isUserSubscriber(realm)){
                ReadOfflineDialog.show(fragment.getChildFragmentManager());
                return;
            }

            ArticleNewCMS article = getItem(position);

            if (readOfflineListener != null && article != null){
                // Passes the article index, not the adapter position, to the toggler.
                readOfflineListener.toggleReadOffline(article.getGuid(), article.getLink(), position);
            }
        }

        public void onCheckBoxClicked(View signUpButton, ArticleNewCMS article) {
            if (!editMode)
                return;

            // The checkbox has already toggled itself when this runs, so its current state is the
            // new selection.
            setItemChecked(checkbox.isChecked(), article);
            selectionListener.onCheckedClickedUpdated(signUpButton, isAllChecked(), checkedItems.size());
        }

        public void setItemChecked(boolean checked, ArticleNewCMS article) {
            // Adds or removes only when membership actually changes, so repeating the current
            // state leaves the list as it is.
            if (checked && !checkedItems.contains(article))
                checkedItems.add(article);
            else if (!checked && checkedItems.contains(article))
                checkedItems.remove(article);

            checkbox.setChecked(checked);
        }

        private int getDataPosition(){
            return getLayoutPosition()-1;
        }

        private void openArticle(){
            ArticleNewCMS article = getItem(getDataPosition());

            if (article != null) {
                AnalyticsTracker.trackBookmarkListingContentSelectGA360(context, getDataPosition(), article);

                Bundle bundle = new Bundle();
                bundle.putString("articleID", article.getGuid());
                bundle.putInt("articlePosition", getDataPosition());
                // Folder lists pass a category id derived from the folder id; the plain list
                // passes the literal "Bookmark".
                bundle.putString("catId",
                        hasFolder() ? AppUtils.getFolderArticlesCategoryId(folder.getFolderId()) : "Bookmark");

                Navigation.findNavController(itemView).navigate(R.id.article_viewpager, bundle);
            }
        }

        private void toggleBookmark(ArticleNewCMS article, final int position){
            // The current user is read without a null check, so a logged-in user must exist here.
            String userId = AppStore.UserStore.getCurrentUser(realm).getToken();

            // The JSON body carries the user token, the article guid and the article's archive
            // flag.
            RequestBody rb = RequestBody.create(MediaType.parse("application/json"),
                    BookmarkData.toJson(new BookmarkData(userId, article.getGuid(), article.isArchive())));

            RetrofitProvider.getRetrofitJsonInstance().create(ApiService.class).addRemoveBookmark("YOUR_API_KEY", rb)
                    .enqueue(new Callback<ResponseBase>() {
                        @EverythingIsNonNull
                        @Override
                        public void onResponse(Call<ResponseBase> call, Response<ResponseBase> response) {
                            // Retrofit on Android delivers this callback on the main thread, so
                            // showing Toasts and snackbars here is allowed.
                            try {
                                ResponseBase responseBase = response.body();
                                if (responseBase == null) {
                                    Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                // The status is read from the response body, not the HTTP code.
                                // Status 200 is handled as a removal: it shows the removed
                                // message, unbookmarks the article in Realm, redraws the row and
                                // refreshes the pager tab.
                                if (responseBase.getStatus() == 200) {
                                    AnalyticsTracker.trackBookmarkListingBookmarkClickGA360(context, article, false);
                                    AppUtils.makeSnackbarMain(R.string.msg_bookmark_removed, context, true);

                                    // Update realm
                                    AppStore.ArticleStore.unbookmarkArticle(realm, article);
                                    AppStore.ArticleStore.removeFromBookmarkedArticleList(realm, article);
                                    AppStore.BookmarkStore.updateBookmarkItemList(realm);

                                    // Notify adapter
                                    notifyItemChanged(position + 1);
                                    
                                    // Update unbookmark count in view pager tab
                                    if (fragment instanceof BookmarkListFragment) {
                                        ((BookmarkListFragment)fragment).updateViewPager();
                                    }
                                } else if (responseBase.getStatus() == 401) {
                                    // A 401 logs the user out and sends them to login, passing the
                                    // failing URL and status.
                                    AppStore.UserStore.logoutUserAndLogin(context, realm, call.request().url().toString(), responseBase.getStatus()+"");
                                } else {
                                    // Any other status shows the failure toast only when the body
                                    // carries a message.
                                    if (responseBase.getMessage() != null) {
                                        Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            } catch (IllegalStateException e) {
                                // An IllegalStateException thrown while handling the response is
                                // recorded instead of crashing the app.
                                FirebaseCrashlytics.getInstance().recordException(e);
                            }
                        }

                        @EverythingIsNonNull
                        @Override
                        public void onFailure(Call<ResponseBase> call, Throwable t) {
                            // On a network or parsing failure, the user sees the failure toast and
                            // the error is recorded.
                            Toast.makeText(context, R.string.api_fail, Toast.LENGTH_SHORT).show();
                            FirebaseCrashlytics.getInstance().recordException(t);
                        }
                    });
        }
    }

    /**
     * Implemented by the hosting screen. updateTotalChecked is also called from the adapter's
     * constructor, and onCheckedClickedUpdated after each checkbox tap in edit mode.
     */
    public interface SelectionListener{
        void onCheckedClickedUpdated(View v, boolean isAllChecked, int totalChecked);
        void updateTotalChecked(int totalChecked);
        void onSortClicked(View view);
        void onFilterClicked(View view);
    }
}

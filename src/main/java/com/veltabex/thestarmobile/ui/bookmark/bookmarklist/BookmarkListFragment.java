/*
 * Shows a list of bookmarked articles that the user can page through, pull to refresh, sort,
 * filter, share, unbookmark, delete in bulk or send to a folder. onCreateView builds a
 * BookmarkListPresenterImpl, which hands itself back through setPresenter and then calls back into
 * this view. showBookmarkArticle installs a phone or tablet adapter, and updateLoadMore re-arms
 * the endless-scroll listener after each page arrives. Sort order, section filter, edit mode and
 * the check-all flag are kept in fields and pushed into whichever adapter is current and into the
 * parent BookmarkFragment. EventBus, the connection listener and the network receiver are each
 * registered in one lifecycle callback and released in its partner.
 */
package com.veltabex.thestarmobile.ui.bookmark.bookmarklist;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.AppConstants;
import com.veltabex.thestarmobile.MyApplication;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.network.model.Sort;
import com.veltabex.thestarmobile.ui.adapter.phone.BookmarkAdapter;
import com.veltabex.thestarmobile.ui.adapter.tablet.BookmarkListTabletAdapter;
import com.veltabex.thestarmobile.ui.bookmark.BookmarkFragment;
import com.veltabex.thestarmobile.ui.bookmark.BookmarkSortFilterDialog;
import com.veltabex.thestarmobile.ui.bookmark.SortFilterItemView;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;
import com.veltabex.thestarmobile.utils.ConnectionReceiver;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.SortFilterPrefs;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import androidx.core.content.ContextCompat;
import gooogle.dialog.DeleteConfirmDialog;
import gooogle.events.RefreshEvent;
import gooogle.event.TransactionEvent;
import gooogle.listener.EndlessScrollListener;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;
import gooogle.bookmark.BookmarkPagerAdapter;
import gooogle.listener.QuickCommandListener;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view, as the connection listener that MyApplication notifies, and as the
 * pull-to-refresh handler for srlBookmark.
 */
public class BookmarkListFragment extends BaseFragment implements BookmarkListContract.BookmarkView,
        ConnectionReceiver.ConnectionListener, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Hidden or shown in showBookmarkArticle according to the login flag the presenter passes.
     */
    @BindView(R.id.bLogin)
    Button bLogin;

    /**
     * Nullable because the inflated layout may not contain a delete button, so applyTheme and
     * onViewCreated null-check it before use.
     */
    @Nullable
    @BindView(R.id.btnDelete)
    Button btnDelete;

    @BindView(R.id.rvArticle)
    RecyclerView rvArticle;

    @BindView(R.id.srlBookmark)
    SwipeRefreshLayout srlBookmark;

    @BindView(R.id.rlPromptContainer)
    RelativeLayout rlPromptContainer;

    @BindView(R.id.rlBookmarksContainer)
    RelativeLayout rlBookmarksContainer;

    @BindView(R.id.tvPromptTitle)
    TextView tvPromptTitle;

    @BindView(R.id.tvPromptSubtitle)
    TextView tvPromptSubtitle;


    /**
     * Edit bar that setEditMode slides in and out; applyTheme also recolours it.
     */
    @BindView(R.id.clEdit)
    @Nullable
    ConstraintLayout clEdit;

    @BindView(R.id.viewEditDivider)
    @Nullable
    View viewEditDivider;

    @BindView(R.id.btnAdd)
    @Nullable
    Button btnAdd;

    /**
     * Set to null by refreshFragment after the fragment is rebuilt.
     */
    private View rootView = null;
    private Unbinder unbinder;
    /**
     * Defaults to BOOKMARKED_DATE and is reset to it on pull-to-refresh; any other value makes
     * updateSortState show the parent's sort dot.
     */
    private Sort sortOrder = AppConstants.SortOptions.BOOKMARKED_DATE;
    /**
     * The literal "All Sections" is the no-filter value that updateFilterState compares against by
     * text; any other value shows the parent's filter dot.
     */
    private String selectedFilter = "All Sections";
    /**
     * Kept here so that an adapter created later in showBookmarkArticle starts in the same mode.
     */
    private boolean editMode;
    /**
     * Passed to removeCheckedBookmarks, and re-applied in updateLoadMore so that rows appended by
     * a later page also show as checked.
     */
    private boolean allChecked;
    private BroadcastReceiver networkReceiver;
    private BookmarkListContract.BookmarkPresenter presenter;

    /**
     * Holds the GUIDs of the latest delete or add-to-folder selection; it is null when that
     * selection turned out empty.
     */
    private ArrayList<String> selectedGuids;

    public BookmarkListFragment() {
    }

    /**
     * Shared by both adapter types; it opens the quick-command dialog for the given article,
     * remembering its row position.
     */
    private final QuickCommandListener quickCommandListener = (articleView, adapterPosition) ->
            showQuickCommand(articleView, adapterPosition);

    /**
     * Only the phone adapter's listener carries sort and filter clicks, so on phones the dialogs
     * are opened from inside the list. The other callbacks forward to the fragment methods of the
     * same name.
     */
    private final BookmarkAdapter.SelectionListener phoneAdapterListener = new BookmarkAdapter.SelectionListener() {
        @Override
        public void updateTotalChecked(int totalChecked) {
            BookmarkListFragment.this.updateTotalChecked(totalChecked);
        }

        @Override
        public void onFilterClicked(View v) {
            showFilterDialog();
        }

        @Override
        public void onSortClicked(View v) {
            showSortDialog();
        }

        @Override
        public void onCheckedClickedUpdated(View v, boolean checked, int position) {
            BookmarkListFragment.this.onCheckedClickedUpdated(checked, position);

        }

    };

    /**
     * Tablet counterpart with no sort or filter callbacks; it forwards checkbox counts and changes
     * only.
     */
    private final BookmarkListTabletAdapter.CheckedListener tabletAdapterListener = new BookmarkListTabletAdapter.CheckedListener() {
        @Override
        public void updateTotalChecked(int totalChecked) {
            BookmarkListFragment.this.updateTotalChecked(totalChecked);
        }

        @Override
        public void onCheckedClickedUpdated(View v, boolean checked, int position) {
            BookmarkListFragment.this.onCheckedClickedUpdated(checked, position);
        }

    };

    /**
     * Used by both the filter dialog and the sort dialog. A choice updates the field, the parent's
     * dot and the phone adapter's label, shows the spinner, and asks the presenter to reload. The
     * spinner is stopped later by isBookmarkEmpty, updateLoadMore or an event.
     */
    private final SortFilterItemView.SortFilterListener filterSortListener = new SortFilterItemView.SortFilterListener() {
        @Override
        public void onFilterItemSelected(String filter) {
            selectedFilter = filter;
            updateFilterState();

            srlBookmark.setRefreshing(true);
            // The dialog returns a display name, which the presenter turns into the filter id it
            // queries by.
            presenter.filterBookmarks(presenter.getFilterId(filter));
        }

        @Override
        public void onSortItemSelected(@NonNull Sort sort) {
            sortOrder = sort;
            updateSortState();

            srlBookmark.setRefreshing(true);
            presenter.sortBookmarks(sort);
        }
    };

    /**
     * Fires when scrolling nears the end of the list. It shows the adapter's load-more footer and
     * requests the page after currentPage, so currentPage 2 requests page 3. loadBookmarks turns
     * the listener off and updateLoadMore turns it back on, which keeps only one request in flight
     * at a time.
     */
    private final EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void loadMore(int currentPage) {
            setAdapterLoadMore(true);
            loadBookmarks((currentPage + 1), false);
            super.loadMore(currentPage);
        }
    };

    public static BookmarkListFragment getInstance() {
        return new BookmarkListFragment();
    }

    /**
     * Login button handler; it opens the login screen as a new activity.
     */
    @OnClick(R.id.bLogin)
    public void ocLogin() {
        startActivity(new Intent(getContext(), LoginActivity.class));
    }

    /**
     * Only the action type, the article id and the captured row position are used; the view and
     * the link are ignored.
     */
    private void onQuickCommandSelected(final int position,
                                        @NonNull View v,
                                        @NonNull String articleId,
                                        int type, @Nullable String link) {
        handleArticleAction(type, articleId, position);
    }

    /**
     * The tablet and phone variants do the same thing; the adapter position lets the presenter
     * update that row.
     */
    private void toggleTabletReadOffline(String guid, String link, int adapterPosition) {
        presenter.toggleReadOffline(guid, link, adapterPosition);
    }

    private void togglePhoneReadOffline(String guid, String link, int adapterPosition) {
        presenter.toggleReadOffline(guid, link, adapterPosition);
    }

    /**
     * Needs a network connection and a matching article in Realm, and returns silently if either
     * is missing. The in-code numbers pick the action: 1 tracks and shares the article, 5 tracks
     * and removes its bookmark, and any other action does nothing.
     */
    private void handleArticleAction(int actionId, String guid, int adapterPosition) {
        if (!AppUtils.isNetworkAvailable(getContext())) {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
            return;
        }

        ArticleNewCMS articleNewCMS = presenter.getSingleArticleFromRealm(guid);
        if (articleNewCMS == null) {
            return;
        }

        // 1 = share, 5 = bookmark
        if (actionId == 1) {
            AnalyticsTracker.trackBookmarkListingContentSelectGA360(getContext(),
                    adapterPosition,
                    articleNewCMS);
            AnalyticsTracker.trackArticleShareSuccessGA360(getContext(),
                    articleNewCMS,
                    getString(R.string.ga360_itemlist_bookmark));

            AppUtils.shareArticle(getContext(),
                    articleNewCMS.getSection(),
                    articleNewCMS.getTitle(),
                    articleNewCMS.getLink(),
                    articleNewCMS.getGuid(),
                    articleNewCMS.isArchive());

        } else if (actionId == 5) {
            AnalyticsTracker.trackBookmarkListingBookmarkClickGA360(getContext(),
                    articleNewCMS,
                    false);

            // The row position goes along so the presenter can update the list at that row.
            presenter.removeBookmarkSync(articleNewCMS, adapterPosition);
        }
    }

    /**
     * Starts from the day-mode colours and overwrites them when night mode is on, then applies
     * them to the views. If checkThemeChange reports that the root view was built under a
     * different theme, the whole fragment is rebuilt. onResume calls this right after
     * AppUtils.setTheme.
     */
    private void applyTheme() {
        if (getContext() == null) {
            return;
        }

        int tvPromptTitleColor = R.color.colorBlack;
        int bgEdit = R.color.dayModeBackgroundColor;
        int bgRlPromptContainer = R.color.dayModeBackgroundColor;
        int dividerDrawable = R.color.pinkishGrey;
        int btnDelBg = R.drawable.bg_white_border_curved_grey;
        int btnDelTxtColor = R.color.warmGrey;

        if (AppStore.ThemePrefs.isNightMode(getContext())) {
            tvPromptTitleColor = R.color.colorWhite;
            bgEdit = R.color.nightModeLighterDarkGray;
            bgRlPromptContainer = R.color.nightModeBackgroundDarkGray;
            dividerDrawable = R.color.transparent;
            btnDelBg = R.drawable.bg_curved_6_grey;
            btnDelTxtColor = R.color.colorWhite;
        }

        rlBookmarksContainer.setBackgroundResource(bgRlPromptContainer);
        tvPromptTitle.setTextColor(ContextCompat.getColor(getContext(), tvPromptTitleColor));
        clEdit.setBackgroundResource(bgEdit);
        viewEditDivider.setBackgroundResource(dividerDrawable);

        if (btnDelete != null) {
            btnDelete.setBackgroundResource(btnDelBg);
            btnDelete.setTextColor(ContextCompat.getColor(getContext(), btnDelTxtColor));
        }

        if (AppUtils.checkThemeChange(rootView)) {
            refreshFragment();
        }
    }

    /**
     * getCheckedGuids returns null when there is no adapter or nothing is checked (after showing a
     * toast), so no dialog opens in those cases.
     */
    private void onDeleteClicked(final View v) {
        selectedGuids = getCheckedGuids();
        if (selectedGuids == null) {
            return;
        }

        showDeleteDialog(selectedGuids);
    }

    /**
     * Navigates to the folder chooser with the checked GUIDs under "articleID" and an empty
     * "folderId". The root view captured in onViewCreated is used to find the nav controller, not
     * the clicked button.
     */
    private void onAddToFolderClicked(View root, final View v) {
        selectedGuids = getCheckedGuids();
        if (selectedGuids == null) {
            return;
        }

        Bundle b = new Bundle();
        b.putString("folderId", "");
        b.putStringArrayList("articleID", selectedGuids);

        Navigation.findNavController(root).navigate(R.id.chooseFolderFragment, b);
    }

    /**
     * Replaces exactly one character, at index 70 of the subtitle text, with the grey bookmark
     * icon. The subtitle string must be at least 71 characters long, or setSpan throws.
     */
    private void setPromptIcon() {
        ImageSpan bookmarkIcon = new ImageSpan(getContext(), R.drawable.ic_bookmark_icon_gray);
        SpannableString ss = new SpannableString(tvPromptSubtitle.getText());
        ss.setSpan(bookmarkIcon, 70, 71, 0);
        tvPromptSubtitle.setText(ss);
    }

    /**
     * Toggles the load-more footer on whichever adapter type is installed; it does nothing before
     * an adapter exists.
     */
    private void setAdapterLoadMore(boolean isLoadMore) {
        if (rvArticle == null || rvArticle.getAdapter() == null) {
            return;
        }

        RecyclerView.Adapter adapter = rvArticle.getAdapter();

        if (adapter instanceof BookmarkAdapter) {
            ((BookmarkAdapter) adapter).setLoadMore(isLoadMore);
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            ((BookmarkListTabletAdapter) adapter).setLoadMore(isLoadMore);
        }
    }

    /**
     * Drives the parent's filter dot. Only the phone adapter receives the filter label, because
     * the tablet adapter has no filter display.
     */
    private void updateFilterState() {
        int filterNotifVisibility;
        if (TextUtils.equals(selectedFilter, "All Sections")) {
            filterNotifVisibility = View.GONE;
        } else {
            filterNotifVisibility = View.VISIBLE;
        }

        BookmarkFragment parent = getParentBookmarkFragment();
        if (parent != null) {
            parent.setFilterDotVisibility(filterNotifVisibility);
        }

        RecyclerView.Adapter adapter = rvArticle.getAdapter();
        if (adapter instanceof BookmarkAdapter) {
            BookmarkAdapter bookmarkAdapter = ((BookmarkAdapter) adapter);
            bookmarkAdapter.setFilter(selectedFilter);
        }
    }

    /**
     * Like updateFilterState, this updates the parent's dot and sets the value only on the phone
     * adapter.
     */
    private void updateSortState() {
        int sortNotifVisibility;
        // The parent's sort dot is hidden only when the order equals BOOKMARKED_DATE. Every other
        // order shows it.
        if (AppConstants.SortOptions.BOOKMARKED_DATE.equals(sortOrder)) {
            sortNotifVisibility = View.GONE;
        } else {
            sortNotifVisibility = View.VISIBLE;
        }

        BookmarkFragment parent = getParentBookmarkFragment();
        if (parent != null) {
            parent.setSortDotVisibility(sortNotifVisibility);
        }

        RecyclerView.Adapter adapter = rvArticle.getAdapter();
        if (adapter instanceof BookmarkAdapter) {
            BookmarkAdapter bookmarkAdapter = ((BookmarkAdapter) adapter);
            bookmarkAdapter.setSort(sortOrder);
        }
    }

    /**
     * Only warns the user; it does not block any later loading.
     */
    private void checkConnection() {
        boolean isConnected = ConnectionReceiver.isConnected(getContext());
        if (!isConnected) {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
        }
    }

    /**
     * When offline, it stops the spinner, clears the footer, shows a message and returns, leaving
     * the scroll listener state untouched. Page 1 shows the spinner and clears the refresh-needed
     * pref, so onViewCreated will not force another reload. A refresh clears the saved sort and
     * filter and resets the fields to their defaults. The request reads sort and filter from
     * SortFilterPrefs, not from these fields.
     */
    private void loadBookmarks(int pageIndex, boolean isRefresh) {
        // Display the no internet message if network is not available
        if (!AppUtils.isNetworkAvailable(getContext())) {
            srlBookmark.setRefreshing(false);
            setAdapterLoadMore(false);
            showErrorMessage(getString(R.string.no_internet_message));
            return;
        }

        if (pageIndex == 1) {
            srlBookmark.setRefreshing(true);
            SortFilterPrefs.setBookmarkListRefresh(getContext(), false);
        }

        if (isRefresh) {
            SortFilterPrefs.clearBookmarkSortFilter(getContext());

            sortOrder = AppConstants.SortOptions.BOOKMARKED_DATE;
            selectedFilter = "All Sections";

            updateSortState();
            updateFilterState();
        }

        // Stops further scroll-triggered loads until updateLoadMore re-enables the listener with
        // the new page state.
        loadMoreListener.enabled = false;
        presenter.getAllBookmarkList(pageIndex,
                SortFilterPrefs.getSortPref(getContext()),
                SortFilterPrefs.getFilterIdPref(getContext()));
    }

    /**
     * Lets AppUtils rebuild this fragment through the parent manager, then drops the cached root
     * view.
     */
    private void refreshFragment() {
        FragmentManager fragmentManager = getParentFragmentManager();
        AppUtils.refreshFragment(fragmentManager, this);
        rootView = null;
    }

    /**
     * Returns null when this fragment is not hosted inside a BookmarkFragment; every caller checks
     * for that.
     */
    private BookmarkFragment getParentBookmarkFragment() {
        BookmarkFragment parent = null;

        Fragment fragment = getParentFragment();
        if (fragment != null && fragment instanceof BookmarkFragment) {
            return (BookmarkFragment) fragment;
        }

        return parent;
    }

    /**
     * Collects the checked articles from either adapter type and maps them to their GUIDs in the
     * adapter's order, so three checked rows give three GUIDs. It returns null, with a toast, when
     * nothing is checked, and null with no toast when there is no adapter.
     */
    private ArrayList<String> getCheckedGuids() {
        RecyclerView.Adapter adapter = rvArticle.getAdapter();
        if (adapter == null) {
            return null;
        }

        ArrayList<ArticleNewCMS> checkedGuids = new ArrayList<>();

        if (adapter instanceof BookmarkAdapter) {
            BookmarkAdapter bookmarkAdapter = ((BookmarkAdapter) adapter);
            checkedGuids.addAll(bookmarkAdapter.getCheckedList());
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            BookmarkListTabletAdapter bookmarkTabletAdapter = (BookmarkListTabletAdapter) adapter;
            checkedGuids.addAll(bookmarkTabletAdapter.getCheckedList());
        }

        if (checkedGuids.isEmpty()) {
            Toast.makeText(getContext(), R.string.error_no_items_selected, Toast.LENGTH_LONG)
                    .show();
            return null;
        }

        ArrayList<String> selectedGuids = new ArrayList<>();
        for (int i = 0; i < checkedGuids.size(); i++) {
            ArticleNewCMS article = checkedGuids.get(i);
            selectedGuids.add(article.getGuid());
        }

        return selectedGuids;
    }

    private void showQuickCommand(@NonNull ArticleNewCMS articleNewCMS, final int adapterPosition) {
        QuickCommandDialogFragment quickCommandDialogFragment =
                QuickCommandDialogFragment.newInstance(
                        articleNewCMS.getGuid(),
                        3,
                        articleNewCMS.getLink());

        // The lambda captures the row position from when the dialog opened, and the action is
        // applied to that position.
        quickCommandDialogFragment.setListener(
                (articleView, articleId, type, link) -> onQuickCommandSelected(adapterPosition, articleView, articleId, type, link));

        quickCommandDialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Swaps the list and the empty-state prompt, re-places the prompt icon, and ends any
     * pull-to-refresh spinner. It returns early once ButterKnife has cleared the views.
     */
    @Override
    public void isBookmarkEmpty(boolean isEmpty) {
        if (rvArticle == null || rlPromptContainer == null) {
            return;
        }
        rvArticle.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
        rlPromptContainer.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        setPromptIcon();
        srlBookmark.setRefreshing(false);

    }


    /**
     * Called by both adapter listeners with the check-all state and the count. It stores the state
     * for delete and paging, and mirrors it to the parent.
     */
    public void onCheckedClickedUpdated(boolean checked, int totalCheckedArticle) {
        allChecked = checked;

        BookmarkFragment parent = getParentBookmarkFragment();
        if (parent != null) {
            parent.updateChecked(checked, totalCheckedArticle);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The view is inflated with attachToRoot set to false, because the fragment manager
        // attaches it itself.
        rootView = inflater.inflate(R.layout.fragment_bookmark_list, container, false);
        AppUtils.setViewTag(rootView);

        unbinder = ButterKnife.bind(this, rootView);
        // the presenter hands itself back through setPresenter
        new BookmarkListPresenterImpl(this, getContext());
        // This must come after the constructor, because the presenter field is only set through
        // setPresenter during construction.
        presenter.start();

        return rootView;
    }

    /**
     * Ends the presenter and unregisters the network receiver that onViewCreated registered.
     */
    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.end();
        }

        AppUtils.unregisterNetworkChanges(networkReceiver, getActivity());
        super.onDestroy();
    }

    /**
     * ButterKnife's unbind sets the bound views to null, which is why the presenter callbacks
     * null-check rvArticle and srlBookmark.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Redraws every row whenever connectivity changes.
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        if (rvArticle != null && rvArticle.getAdapter() != null) {
            rvArticle.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Connection callbacks are received only between onResume and onPause.
     */
    @Override
    public void onPause() {
        super.onPause();
        MyApplication.setConnectionListener(null);
        if(presenter!=null) {
            presenter.pause();
        }
    }

    /**
     * The theme is re-read every time the fragment resumes, so a theme change made elsewhere is
     * picked up here.
     */
    @Override
    public void onResume() {
        super.onResume();

        AppUtils.setTheme(getContext());
        applyTheme();
        MyApplication.setConnectionListener(this);
    }

    /**
     * EventBus events arrive only between onStart and onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * A finished transaction ends the pull-to-refresh spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransactionEvent(TransactionEvent event) {
        if (event.isFinished) {
            srlBookmark.setRefreshing(false);
        }
    }

    /**
     * Tracks the screen view, wires the buttons and the scroll listener, and re-registers the
     * network receiver, unregistering any earlier one first. It loads page 1 when there is no
     * adapter, when the refresh pref is set, or when the existing adapter holds zero data items.
     * Otherwise the list already shown is kept.
     */
    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        AnalyticsTracker.trackScreenNameGA360(getContext(), getString(R.string.ga360_screenname_bookmark));
        checkConnection();

        unbinder = ButterKnife.bind(this, v);

        srlBookmark.setOnRefreshListener(this);
        if (networkReceiver != null) {
            AppUtils.unregisterNetworkChanges(networkReceiver, getActivity());
        }
        networkReceiver = new ConnectionReceiver();
        AppUtils.registerNetworkBroadcastForNougat(networkReceiver, getActivity());

        if(btnDelete!=null) {
            btnDelete.setOnClickListener(vRef -> onDeleteClicked(vRef));
        }
        // Passes the root view so that onAddToFolderClicked can look up navigation from it.
        btnAdd.setOnClickListener(vRef -> onAddToFolderClicked(v, vRef));
        rvArticle.addOnScrollListener(loadMoreListener);

        RecyclerView.Adapter adapter = rvArticle.getAdapter();
        if ((adapter == null || SortFilterPrefs.shouldBookmarkListRefresh(getContext()))) {
            loadBookmarks(1, false);
        } else {
            int itemCount = 0;
            if (adapter instanceof BookmarkAdapter) {
                itemCount = ((BookmarkAdapter) adapter).getDataItemCount();
            } else if (adapter instanceof  BookmarkListTabletAdapter) {
                itemCount = ((BookmarkListTabletAdapter) adapter).getDataItemCount();
            }

            if (itemCount <= 0) {
                loadBookmarks(1, false);
            }
        }
    }

    /**
     * Stores the check-all state and applies it to whichever adapter is installed, if any.
     */
    public void setAllChecked(boolean value) {
        allChecked = value;
        // update recycler view if adapter != null
        if (rvArticle != null && rvArticle.getAdapter() != null) {

            if (rvArticle.getAdapter() instanceof BookmarkAdapter) {
                BookmarkAdapter adapter = ((BookmarkAdapter) rvArticle.getAdapter());
                adapter.setAllChecked(value);
            } else if (rvArticle.getAdapter() instanceof BookmarkListTabletAdapter) {
                BookmarkListTabletAdapter adapter = ((BookmarkListTabletAdapter) rvArticle.getAdapter());
                adapter.setAllChecked(value);
            }
        }
    }

    /**
     * Always clears existing checks first. The mode is stored even when the fragment is detached,
     * so a later adapter picks it up. Pull-to-refresh is disabled while editing. On exit, the bar
     * is hidden only when the slide-out animation ends, so it stays visible while it animates.
     */
    public void setEditMode(boolean value) {
        // clear selected if any
        setAllChecked(false);

        // set adapter's edit mode state
        editMode = value;

        if (getContext() == null) {
            return;
        }

        if (value) {
            // disable swipe refresh layout
            srlBookmark.setEnabled(false);

            Animation slideUp = AnimationUtils.loadAnimation(
                    getContext(), R.anim.slide_in_bottom_up);
            clEdit.setVisibility(View.VISIBLE);
            clEdit.startAnimation(slideUp);
        } else {
            // enable swipe refresh layout
            srlBookmark.setEnabled(true);

            Animation slideDown = AnimationUtils.loadAnimation(
                    getContext(), R.anim.slide_out_bottom_down);
            slideDown.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    clEdit.setVisibility(View.GONE);
                }
            });
            clEdit.startAnimation(slideDown);
        }

        RecyclerView.Adapter adapter = rvArticle.getAdapter();

        if (adapter instanceof BookmarkAdapter) {
            BookmarkAdapter bookmarkAdapter = ((BookmarkAdapter) adapter);
            bookmarkAdapter.setEditMode(value);
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            BookmarkListTabletAdapter bookmarkTabletAdapter = (BookmarkListTabletAdapter) adapter;
            bookmarkTabletAdapter.setEditMode(value);
        }

    }



    /**
     * Builds a fresh adapter on each call. Tablets get a three-column staggered grid, and phones
     * get a linear list that also carries sort and filter. The scroll listener receives the same
     * layout manager so it can track the scroll position.
     */
    @Override
    public void showBookmarkArticle(RealmResults<ArticleNewCMS> articleNewCMSList, Realm realm,
                                    boolean isLogin) {
        if (getContext() == null || rvArticle == null) {
            return;
        }

        if (AppUtils.isTablet(getContext())) {
            BookmarkListTabletAdapter adapter = new BookmarkListTabletAdapter(
                    articleNewCMSList, getContext(), this, realm, null, tabletAdapterListener);
            adapter.setListener(quickCommandListener);
            adapter.setReadOfflineListener(this::toggleTabletReadOffline);
            adapter.setEditMode(editMode);

            StaggeredGridLayoutManager layoutManager =
                    new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);

            loadMoreListener.mLayoutManager = layoutManager;

            rvArticle.setLayoutManager(layoutManager);
            rvArticle.setAdapter(adapter);
        } else {
            BookmarkAdapter adapter = new BookmarkAdapter(
                    articleNewCMSList, getContext(), this, realm, null, phoneAdapterListener);

            adapter.setListener(quickCommandListener);
            adapter.setReadOfflineListener(this::togglePhoneReadOffline);
            adapter.setEditMode(editMode);
            adapter.setSort(sortOrder);
            adapter.setFilter(selectedFilter);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
            loadMoreListener.mLayoutManager = layoutManager;

            rvArticle.setLayoutManager(layoutManager);
            rvArticle.setAdapter(adapter);
        }

        // The login button shows only when the presenter reports that the user is not logged in.
        bLogin.setVisibility(isLogin ? View.GONE : View.VISIBLE);

        // Re-applies the stored mode, which also clears checks and syncs the edit bar and
        // pull-to-refresh with the new adapter.
        setEditMode(editMode);
    }


    /**
     * Opens the confirmation dialog and deletes only after the user confirms.
     */
    public void showDeleteDialog(ArrayList<String> selectedGuids) {
        DeleteConfirmDialog deleteConfirmDialog = DeleteConfirmDialog.showDialog(
                getChildFragmentManager(), selectedGuids);
        deleteConfirmDialog.setListener(
                v -> onDeleteConfirmed(selectedGuids, deleteConfirmDialog, v));
    }

    /**
     * allChecked lets the presenter know the whole list was selected. Checks are then cleared in
     * the adapter and the dialog is closed.
     */
    private void onDeleteConfirmed(ArrayList<String> selectedGuids,
            DeleteConfirmDialog deleteConfirmDialog, View v) {
        // perform delete checked items
        presenter.removeCheckedBookmarks(selectedGuids, allChecked);

        RecyclerView.Adapter adapter = rvArticle.getAdapter();
        if (adapter instanceof BookmarkAdapter) {
            ((BookmarkAdapter) adapter).clearChecked();
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            ((BookmarkListTabletAdapter) adapter).clearChecked();
        }

        deleteConfirmDialog.dismiss();
    }

    /**
     * Skips showing the message when the fragment is no longer attached to a context.
     */
    @Override
    public void showErrorMessage(String errorMessage) {
        if (getContext() == null) {
            return;
        }

        showBaseMessage(errorMessage);
    }



    /**
     * The section names come from the presenter, and the current filter is preselected.
     */
    public void showFilterDialog() {
        ArrayList<String> filterList = presenter.getAllFilter();

        BookmarkSortFilterDialog dialogFragment = BookmarkSortFilterDialog.newInstance(
                selectedFilter, filterList);
        dialogFragment.setListener(filterSortListener);
        dialogFragment.show(getChildFragmentManager(), "");
    }

    @Override
    public void showLoading(boolean isVisible) {
        if (getContext() == null) {
            return;
        }

        showBaseLoading(isVisible);
    }

    /**
     * The dialog offers three fixed orders, with the current order preselected.
     */
    public void showSortDialog() {
        // Display sorting related options
        ArrayList<Sort> sorts = new ArrayList<>(Arrays.asList(
                AppConstants.SortOptions.BOOKMARKED_DATE,
                AppConstants.SortOptions.EXPIRE_DATE,
                AppConstants.SortOptions.PUBLISH_DATE));

        BookmarkSortFilterDialog dialogFragment = BookmarkSortFilterDialog.newInstance(
                sortOrder, sorts);
        dialogFragment.setListener(filterSortListener);
        dialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * The count is not used; the whole list is redrawn.
     */
    @Override
    public void updateBookmarkList(int itemCount) {
        if (rvArticle != null && rvArticle.getAdapter() != null) {
            rvArticle.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Re-arms the scroll listener after a page arrives. For example, a second page that leaves 40
     * items with more available sets pageIndex 2 and itemCount 40, and the next scroll to the end
     * requests page 3. A pending check-all is re-applied so that the new rows are checked too.
     */
    @Override
    public void updateLoadMore(int currentPage, boolean hasLoadMore) {
        if (getContext() == null || rvArticle == null || srlBookmark == null) {
            return;
        }

        // reset the load more state on the adapter
        setAdapterLoadMore(false);
        srlBookmark.setRefreshing(false);

        // update load more
        RecyclerView.Adapter adapter = rvArticle.getAdapter();
        int croppedItemCount = 0;
        if (adapter instanceof BookmarkAdapter) {
            croppedItemCount = ((BookmarkAdapter) adapter).getDataItemCount();

            if (allChecked) {
                ((BookmarkAdapter) adapter).setAllChecked(true);
            }
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            croppedItemCount = ((BookmarkListTabletAdapter) adapter).getDataItemCount();

            if (allChecked) {
                ((BookmarkListTabletAdapter) adapter).setAllChecked(true);
            }
        }

        loadMoreListener.enabled = true;
        loadMoreListener.hasMore = hasLoadMore;
        loadMoreListener.itemCount = croppedItemCount;
        loadMoreListener.pageIndex = currentPage;
        loadMoreListener.isLoading = false;


    }

    public void updateTotalChecked(int totalCheckedArticle) {
        BookmarkFragment parent = getParentBookmarkFragment();
        if (parent != null) {
            parent.updateTotalChecked(totalCheckedArticle);
        }
    }

    /**
     * Updates the bookmark tab title in the activity's pager, but only if that pager uses a
     * BookmarkPagerAdapter.
     */
    @Override
    public void updateViewPager() {
        ViewPager viewPager = getActivity().findViewById(R.id.viewPager);
        if (viewPager == null) {
            return;
        }

        if (!(viewPager.getAdapter() instanceof BookmarkPagerAdapter)) {
            return;
        }

        BookmarkPagerAdapter adapter = (BookmarkPagerAdapter) viewPager.getAdapter();
        adapter.updateBookmarkTitle();
    }

    /**
     * Pull-to-refresh reloads page 1 and resets sort and filter to their defaults.
     */
    @Override
    public void onRefresh() {
        loadBookmarks(1, true);
    }

    /**
     * Clears the check state in the parent and resets the section filter. The sort order is left
     * as it is.
     */
    @Override
    public void updateViews() {
        // reset all checked button and update total checked
        onCheckedClickedUpdated(false, 0);
        updateTotalChecked(0);

        // reset the section filter
        selectedFilter = "All Sections";

        updateFilterState();
    }

    /**
     * Lets other components show or hide this list's refresh spinner.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshEvent(RefreshEvent event) {
        srlBookmark.setRefreshing(event.isRefreshing);
    }

    /**
     * Called from the presenter's constructor during onCreateView.
     */
    @Override
    public void setPresenter(BookmarkListContract.BookmarkPresenter bookmarkPresenter) {
        this.presenter = bookmarkPresenter;
    }

}

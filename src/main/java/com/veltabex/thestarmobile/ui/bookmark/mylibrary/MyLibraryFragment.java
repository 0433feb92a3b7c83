/*
 * Shows the user's library folders in a paged grid with pull-to-refresh, sorting, folder creation,
 * renaming and multi-select deletion, and shows a subscribe prompt to users who are not
 * subscribers. Requests go out through loadFolders to presenter.getFolderList. The presenter
 * answers with showFolderList, which builds a fresh LibraryFolderAdapter, and with updateLoadMore,
 * which re-arms the endless scroll listener for the next page. Edit mode, select-all counts and
 * the sort dot are shared with the parent BookmarkFragment, which this class calls back whenever
 * that fragment is its parent. The presenter field is filled only by setPresenter, and
 * onViewCreated uses it without a null check.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.AppConstants;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.Sort;
import com.veltabex.thestarmobile.ui.bookmark.BookmarkFragment;
import com.veltabex.thestarmobile.ui.bookmark.BookmarkSortFilterDialog;
import com.veltabex.thestarmobile.ui.bookmark.SortFilterItemView;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;

import gooogle.adapters.LibraryFolderAdapter;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.SortFilterPrefs;
import gooogle.analytics.SpannableUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import gooogle.navigation.BottomNavHelper;
import androidx.core.content.ContextCompat;
import gooogle.customtabs.CustomTabsHelper;
import gooogle.customtabs.CustomTabsOptions;
import gooogle.folderedit.FolderEditDialog;
import gooogle.libraryfolder.FolderDeleteDialog;
import gooogle.listener.EndlessScrollListener;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;

public class MyLibraryFragment extends BaseFragment implements MyLibraryContract.View2 {

    /**
     * Number of folders asked for per request; passed unchanged to getFolderList for every page.
     */
    private static final int PAGE_SIZE = 12;
    /**
     * Full-row span used for the first and last grid items on phones; unlike the tablet count, it
     * is not applied to the layout manager itself.
     */
    private static final int PHONE_SPAN_COUNT = 2;
    /**
     * Column count on tablets; it is applied to the grid layout manager and is also used as the
     * full-row span.
     */
    private static final int TABLET_SPAN_COUNT = 4;
    private MyLibraryContract.Presenter presenter;

    @BindView(R.id.layoutMyLibraryEmpty)
    FrameLayout layoutMyLibraryEmpty;
    @BindView(R.id.llEmpty)
    LinearLayout llEmpty;
    @BindView(R.id.tvMyLibraryTitle)
    TextView tvMyLibraryTitle;
    @BindView(R.id.tvMyLibraryDesc1)
    TextView tvMyLibraryDesc1;
    @BindView(R.id.tvMyLibraryDesc2)
    TextView tvMyLibraryDesc2;
    @BindView(R.id.viewDividerEmpty)
    View viewDividerEmpty;
    @BindView(R.id.btnCreateNew)
    TextView btnCreateNew;
    @BindView(R.id.guidelineLeft)
    Guideline guidelineLeft;
    @BindView(R.id.guidelineRight)
    Guideline guidelineRight;
    @BindView(R.id.llNonSubscribers)
    LinearLayout llNonSubscribers;
    @BindView(R.id.tvNonSubTitle)
    TextView tvNonSubTitle;
    @BindView(R.id.tvNonSubDesc)
    TextView tvNonSubDesc;
    @BindView(R.id.btnSubscribe)
    Button btnSubscribe;
    @BindView(R.id.srlLibrary)
    SwipeRefreshLayout srlLibrary;
    @BindView(R.id.rvLibrary)
    RecyclerView rvLibrary;
    @BindView(R.id.clEdit)
    ConstraintLayout clEdit;
    @BindView(R.id.viewEditDivider)
    View viewEditDivider;
    @BindView(R.id.btnDelete)
    Button btnDelete;

    /**
     * Root of the inflated layout, passed to AppUtils.checkThemeChange; refreshFragment sets it
     * back to null.
     */
    private View rootView = null;
    private Unbinder unbinder;

    /**
     * Replaced by a new instance on every showFolderList call and null until the first list
     * arrives, so every use is null-checked; it lives on the fragment, not the view, so
     * onViewCreated can see data from an earlier view.
     */
    private LibraryFolderAdapter adapter;
    /**
     * Whether multi-select edit mode is on; copied onto each new adapter in showFolderList.
     */
    private boolean editMode;
    /**
     * Select-all state, kept so that folders arriving in later pages are checked too in
     * updateLoadMore.
     */
    private boolean allChecked;
    /**
     * Current folder sort; read from SortFilterPrefs in onViewCreated, saved back in
     * showFolderList, and reset to creation order on pull-to-refresh.
     */
    private Sort sort = AppConstants.FolderSortOptions.FOLDER_CREATION;

    private final SwipeRefreshLayout.OnRefreshListener refreshListener = this::onRefresh;

    /**
     * Triggers paging as the grid scrolls; loadFolders disables it while a request is pending and
     * updateLoadMore re-enables it with the new page index and item count.
     */
    private EndlessScrollListener scrollListener = new EndlessScrollListener() {

        @Override
        public void loadMore(int page) {
            // Turns on the adapter's load-more footer; updateLoadMore or the offline branch of
            // loadFolders turns it off again.
            adapter.setLoadMore(true);
            // Requests the page after the one the listener reports, keeping the current sort.
            loadFolders(page + 1, false);
            super.loadMore(page);
        }
    };

    public MyLibraryFragment() {
    }

    public static MyLibraryFragment getInstance() {
        return new MyLibraryFragment();
    }

    /**
     * Wires listeners, grid spans and the sort UI to freshly bound views; called once per view
     * creation from onViewCreated, after sort has been read from preferences, so updateSortUi
     * shows the stored choice.
     */
    private void setupViews() {

        tvMyLibraryDesc2.setText(SpannableUtils.getStringWithImageBetween(getContext(),
                getString(R.string.my_library_empty_desc_2_part_1), getString(R.string.my_library_empty_desc_2_part_2),
                R.drawable.ic_quick_command));

        srlLibrary.setOnRefreshListener(refreshListener);
        btnCreateNew.setOnClickListener(this::onCreateNewClick);

        // The layout manager comes from the layout, not from code; the span setup below is skipped
        // when it is null.
        GridLayoutManager gridLayoutManager = (GridLayoutManager) rvLibrary.getLayoutManager();

        scrollListener.mLayoutManager = gridLayoutManager;
        rvLibrary.addOnScrollListener(scrollListener);

        final boolean isTablet = AppUtils.isTablet(getContext());

        if (gridLayoutManager != null) {
            if(isTablet) {
                gridLayoutManager.setSpanCount(TABLET_SPAN_COUNT);
            }

            // The first and last adapter positions take a full row and all others one cell; for
            // example, on a phone with 8 items, positions 0 and 7 span 2 columns, and positions 1
            // to 6 fill three rows of two.
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanSize = isTablet ? TABLET_SPAN_COUNT : PHONE_SPAN_COUNT;
                    return position == 0 || adapter.getItemCount() - 1 == position ? spanSize : 1;
                }
            });
        }

        btnDelete.setOnClickListener(this::onDeleteClick);
        updateSortUi();

        btnSubscribe.setOnClickListener(this::onSubscribeClick);
    }

    /**
     * Pushes the current sort into the adapter and shows the parent's sort dot only when the sort
     * differs from creation order, the default.
     */
    private void updateSortUi() {
        int menuDot = AppConstants.FolderSortOptions.FOLDER_CREATION.equals(sort) ? View.GONE : View.VISIBLE;

        if (adapter != null) {
            adapter.setSort(sort);
        }

        BookmarkFragment fragment = getBookmarkFragment();
        if (fragment != null) {
            fragment.setSortDotVisibility(menuDot);
        }
    }

    private void showCreateFolderDialog() {
        FolderEditDialog dialog = FolderEditDialog.showDialog(getChildFragmentManager());
        dialog.setListener(this::onFolderCreated);
    }

    /**
     * Delete checked folders by user.
     */
    private void deleteCheckedFolders() {
        // Does nothing before the first folder list has arrived.
        if(adapter == null) {
            return;
        }

        ArrayList<MyLibraryFolder> checked = adapter.getCheckedList();

        // With nothing selected, a short toast is shown and no dialog opens.
        if(checked == null || checked.isEmpty()) {
            Toast.makeText(getContext(), R.string.error_no_items_selected, Toast.LENGTH_SHORT).show();
            return;
        }

        // Only folder ids go to the delete dialog, one per checked folder.
        ArrayList<String> deletedIds = new ArrayList<>();

        for(int i = 0; i< checked.size(); i++) {
            MyLibraryFolder folder = checked.get(i);
            deletedIds.add(folder.getFolderId());
        }

        FolderDeleteDialog dialog = FolderDeleteDialog.showDialog(getChildFragmentManager(), deletedIds);
        // When the dialog reports completion, onFoldersSynced reloads the first page and asks the
        // presenter to sync.
        dialog.setListener(this::onFoldersSynced);
    }

    /**
     * Central request path: pageIndex 1 means a reload from the top and larger values mean paging;
     * isRefreshed is true only for pull-to-refresh, which resets the sort to creation order before
     * the request.
     */
    private void loadFolders(int pageIndex, boolean isRefreshed) {
        // Non-subscribers never reach the presenter's folder request; they get the subscribe
        // placeholder and the spinner is stopped.
        if(!presenter.isUserSubscriber()) {
            showEmptyPlaceholder(true);
            srlLibrary.setRefreshing(false);
            return;
        }

        // When offline, both the swipe spinner and the paging footer are stopped so neither stays
        // on, and a snackbar reports the problem.
        if(!AppUtils.isNetworkAvailable(getContext())) {
            srlLibrary.setRefreshing(false);
            if(adapter != null) {
                adapter.setLoadMore(false);
            }
            showErrorMessage(getString(R.string.no_internet_message));
            return;
        } else if(pageIndex == 1) {
            // Only first-page loads show the swipe spinner and consume the pending library refresh
            // flag that onViewCreated checks.
            srlLibrary.setRefreshing(true);
            SortFilterPrefs.setLibraryRefresh(getContext(), false);
        }

        if(isRefreshed) {
            sort = AppConstants.FolderSortOptions.FOLDER_CREATION;
            updateSortUi();
        }

        // Blocks further scroll-triggered paging until updateLoadMore re-enables the listener
        // after the presenter replies.
        scrollListener.enabled = false;
        // sort.getId() is sent as the sort key; results come back through showFolderList and
        // updateLoadMore.
        presenter.getFolderList(pageIndex, PAGE_SIZE, sort.getId());
    }

    /**
     * Hands this fragment to AppUtils.refreshFragment and drops the reference to the old root
     * view.
     */
    private void refreshFragment() {
        AppUtils.refreshFragment(getChildFragmentManager(), this);
        rootView = null;
    }

    /**
     * Returns null when this fragment is not hosted inside a BookmarkFragment; every caller checks
     * for that.
     */
    private BookmarkFragment getBookmarkFragment() {
        Fragment fragment = getParentFragment();

        if(fragment instanceof BookmarkFragment) {
            return (BookmarkFragment) fragment;
        }

        return null;
    }

    /**
     * Switches between the grid and the empty-state frame, and inside that frame chooses the
     * subscriber's empty message or the non-subscriber subscribe prompt.
     */
    private void showEmptyPlaceholder(boolean isEmpty) {
        // Bound views are null after onDestroyView unbinds them, so a call made after that returns
        // without touching them.
        if (layoutMyLibraryEmpty == null || rvLibrary  == null) {
            return;
        }

        if (isEmpty) {
            layoutMyLibraryEmpty.setVisibility(View.VISIBLE);
            rvLibrary.setVisibility(View.GONE);
        } else {
            layoutMyLibraryEmpty.setVisibility(View.GONE);
            rvLibrary.setVisibility(View.VISIBLE);
        }

        // The subscriber check is made again here, so this method alone decides which of the two
        // empty-state panels is visible.
        boolean isSubscriber = presenter.isUserSubscriber();

        if(isSubscriber) {
            llEmpty.setVisibility(View.VISIBLE);
            llNonSubscribers.setVisibility(View.GONE);
        } else {
            llEmpty.setVisibility(View.GONE);
            llNonSubscribers.setVisibility(View.VISIBLE);
        }
    }

    private final LibraryFolderAdapter.FolderActionListener adapterListener = new LibraryFolderAdapter.FolderActionListener() {

        // Used as the rename dialog's result callback: it shows the message and then redraws every
        // row of the current adapter.
        private void showMessage(String message) {
            AppUtils.makeSnackbar(message, getContext(), true, false);

            if(adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onEditTitle(View v, MyLibraryFolder folder) {
            FolderEditDialog
                    .showDialog(getChildFragmentManager(), folder.getFolderId(), false)
                    .setListener(this::showMessage);
        }

        @Override
        public void onItemClicked(View v, MyLibraryFolder folder) {
            Bundle bundle = new Bundle();
            // Passes the folder id under the key "id" to the folder detail destination.
            bundle.putString("id", folder.getFolderId());
            Navigation.findNavController(v)
                    .navigate(
                            R.id.action_bookmarkFragment_to_folderDetailFragment,
                            bundle);
        }

        @Override
        public void onSortClicked(View v) {
            showSortDialog();
        }

        @Override
        public void onCreateNewFolder(View v) {
            showCreateFolderDialog();
        }

        @Override
        public void onCheckedClickedUpdated(View v, boolean isAllChecked, int checkedCount) {
            // Stored so that updateLoadMore can extend select-all to newly loaded pages.
            allChecked = isAllChecked;

            BookmarkFragment fragment = getBookmarkFragment();

            if(fragment != null) {
                fragment.updateChecked(isAllChecked, checkedCount);
            }
        }

        @Override
        public void updateTotalChecked(int checkedCount) {
            BookmarkFragment fragment = getBookmarkFragment();

            if(fragment != null) {
                fragment.updateTotalChecked(checkedCount);
            }
        }
    };

    /**
     * After a folder is created, the list reloads from page 1 with the current sort and then the
     * dialog's message is shown.
     */
    private void onFolderCreated(String message) {
        loadFolders(1, false);
        AppUtils.makeSnackbar(message, getContext(), true, false);
    }

    /**
     * Runs when the delete dialog finishes: it reloads page 1 first, then asks the presenter to
     * sync bookmarks and folders.
     */
    private void onFoldersSynced() {
        loadFolders(1, false);
        presenter.syncBookmarkAndFolder();
    }

    private void onSubscribeClick(View v) {
        AnalyticsTracker.trackClickEventGA360(getContext(),
                getString(R.string.ga360_event_navigation),
                getString(R.string.ga360_itemlist_welcome_popup_from_bookmark),
                getString(R.string.ga360_screenname_welcome_subscribe));

        // With in-app purchase enabled, the user is sent to the profile subscription section
        // through the host activity's bottom navigation, and other host activity types get no
        // navigation; otherwise the subscription web page opens in a custom tab.
        if(presenter.isIAPEnabled()) {
            FragmentActivity activity = getActivity();
            if(activity instanceof MainActivity) {
                BottomNavHelper.navigateToProfileSubscription(
                        ((MainActivity) activity).getBottomNav());
            } else if(activity instanceof MainTabletActivity) {
                BottomNavHelper.navigateToProfileSubscription(
                        ((MainTabletActivity) activity).getBottomNav());
            }
        } else {
            Uri uri = Uri.parse("https://www.dailynews.example/subscribe");
            CustomTabsOptions options = new CustomTabsOptions();
            CustomTabsHelper.openCustomTab(getActivity(), uri, options);
        }
    }

    /**
     * Picks day or night colors and applies them to the empty-state, non-subscriber and edit-bar
     * views; it runs on every resume.
     */
    private void applyTheme() {
        int textColor1;
        int textColor2;
        int bgColor;
        int viewColor;

        if (AppStore.ThemePrefs.isNightMode(getContext())) {
            textColor1 = android.R.color.white;
            textColor2 = R.color.colorTextNightmode;
            bgColor = R.color.nightModeLighterDarkGray;
            viewColor = R.color.transparent;
        } else {
            textColor1 = android.R.color.black;
            textColor2 = R.color.colorCoolGrey;
            bgColor = R.color.dayModeBackgroundColor;
            viewColor = R.color.pinkishGrey;
        }

        tvMyLibraryTitle.setTextColor(ContextCompat.getColor(getContext(), textColor1));
        tvMyLibraryDesc1.setTextColor(ContextCompat.getColor(getContext(), textColor2));
        tvMyLibraryDesc2.setTextColor(ContextCompat.getColor(getContext(), textColor2));
        viewDividerEmpty.setBackgroundResource(textColor2);

        tvNonSubTitle.setTextColor(ContextCompat.getColor(getContext(), textColor1));
        tvNonSubDesc.setTextColor(ContextCompat.getColor(getContext(), textColor2));

        clEdit.setBackgroundResource(bgColor);
        viewEditDivider.setBackgroundResource(viewColor);

        // If AppUtils.checkThemeChange reports a change for the current root view, the fragment is
        // refreshed instead of only recolored.
        if (AppUtils.checkThemeChange(rootView)) {
            refreshFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Each view creation inflates a new layout and binds it; the matching unbind happens in
        // onDestroyView.
        rootView = inflater.inflate(R.layout.fragment_my_library, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The new presenter is not stored here; the presenter field is set only through
        // setPresenter, and onViewCreated calls it without a null check.
        new MyLibraryFolderListPresenter(this);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if(presenter != null) {
            // The presenter is ended only when the fragment itself is destroyed, not in
            // onDestroyView.
            presenter.end();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, every bound view field is null, which the null checks in
        // showEmptyPlaceholder and showFolderList rely on.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Theme and colors are reapplied each time the fragment resumes, so they follow the
        // current night-mode preference.
        AppUtils.setTheme(getContext());
        applyTheme();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On tablets the guidelines move to 25% and 75% of the width, so views constrained between
        // them use the middle half.
        if(AppUtils.isTablet(getContext())) {
            ConstraintLayout.LayoutParams leftParams = (ConstraintLayout.LayoutParams) guidelineLeft.getLayoutParams();
            leftParams.guidePercent = 0.25f;
            guidelineLeft.setLayoutParams(leftParams);

            ConstraintLayout.LayoutParams rightParams = (ConstraintLayout.LayoutParams) guidelineRight.getLayoutParams();
            rightParams.guidePercent = 0.75f;
            guidelineRight.setLayoutParams(rightParams);
        }

        // Must run before setupViews, whose updateSortUi applies this sort to the adapter and the
        // sort dot.
        sort = SortFilterPrefs.getLibrarySort(getContext());

        setupViews();
        presenter.start();

        // Reloads page 1 only when there is no adapter yet, the adapter holds no folders, or a
        // pending refresh flag is set.
        if(adapter == null || adapter.getDataItemCount() == 0 || SortFilterPrefs.shouldLibraryRefresh(getContext())) {
            loadFolders(1, false);
        }

        // Clears the article folder sort filter each time this view is created.
        SortFilterPrefs.clearArticleFolderSortFilter(getContext());
    }

    /**
     * Pull-to-refresh loads page 1 with the sort reset to creation order.
     */
    private void onRefresh() {
        loadFolders(1, true);
    }

    private void onCreateNewClick(View v) {
        showCreateFolderDialog();
    }

    private void onDeleteClick(View v) {
        deleteCheckedFolders();
    }

    /**
     * Called by the parent for select-all; the state is kept even without an adapter and is
     * applied to the adapter when one exists.
     */
    public void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;

        if(adapter != null) {
            adapter.setAllChecked(allChecked);
        }
    }

    /**
     * Entering or leaving edit mode always clears select-all first, and swipe refresh is disabled
     * while editing.
     */
    public void setEditMode(boolean editMode) {
        setAllChecked(false);

        this.editMode = editMode;

        if(editMode) {
            srlLibrary.setEnabled(false);
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom_up);
            clEdit.setVisibility(View.VISIBLE);
            clEdit.startAnimation(animation);
        } else {
            srlLibrary.setEnabled(true);

            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom_down);
            // The edit bar is hidden only when the slide-out animation ends, so it stays visible
            // while it animates away.
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    clEdit.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            clEdit.startAnimation(animation);
        }

        if(adapter != null) {
            adapter.setEditMode(editMode);
        }
    }

    @Override
    public void showLoading(boolean show) {
    }

    /**
     * Skips the snackbar when the fragment has no context, for example after it is detached.
     */
    @Override
    public void showErrorMessage(String message) {
        if(getContext() != null) {
            AppUtils.makeSnackbar(message, getContext(), true, true);
        }
    }

    /**
     * Builds a new adapter over the Realm results on every call, then decides between showing the
     * grid and showing the empty state.
     */
    @Override
    public void showFolderList(RealmResults<MyLibraryFolder> folders) {
        if(getContext() == null || rvLibrary == null) {
            return;
        }

        // The sort is saved only once a list arrives, so the preference matches the sort of the
        // last list shown.
        SortFilterPrefs.setLibrarySort(getContext(), sort);

        adapter = new LibraryFolderAdapter(folders, adapterListener, true);
        rvLibrary.setAdapter(adapter);
        srlLibrary.setRefreshing(false);

        BookmarkFragment fragment = getBookmarkFragment();

        if(fragment != null) {
            fragment.updateEditButtonVisibility();
        }

        // For an empty result, edit mode is turned off both here and in the parent, and the
        // placeholder replaces the grid.
        if(adapter.getDataItemCount() <= 0 && (folders == null || folders.isEmpty())) {
            setEditMode(false);
            showEmptyPlaceholder(true);

            if(fragment != null) {
                fragment.setEditMode(false);
            }
        } else {
            showEmptyPlaceholder(false);
            // The new adapter receives the fragment's current edit mode and sort so that its state
            // matches the fragment.
            adapter.setEditMode(editMode);
            adapter.setSort(sort);
        }
    }

    /**
     * Offers two sorts, creation order and alphabetical, with the current one preselected;
     * choosing one updates the sort dot and reloads from page 1.
     */
    public void showSortDialog() {
        ArrayList<Sort> sortValues = new ArrayList<>(Arrays.asList(
                AppConstants.FolderSortOptions.FOLDER_CREATION,
                AppConstants.FolderSortOptions.ALPHABETICAL));
        BookmarkSortFilterDialog dialog = BookmarkSortFilterDialog.newInstance(sort, sortValues);
        dialog.setListener(new SortFilterItemView.SortFilterListener() {
            @Override
            public void onSortItemSelected(Sort sortItem) {
                sort = sortItem;
                updateSortUi();
                loadFolders(1, false);
            }

            @Override
            public void onFilterItemSelected(String filter) {

            }
        });
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Called after each page reply: it hides the footer and re-arms the scroll listener with the
     * new page index, the total data item count and whether more pages exist.
     */
    @Override
    public void updateLoadMore(int pageIndex, boolean hasMore) {
        if (getContext() != null && scrollListener != null && adapter != null) {
            adapter.setLoadMore(false);
            int newCount = adapter.getDataItemCount();
            scrollListener.enabled = true;
            scrollListener.hasMore = hasMore;
            scrollListener.itemCount = newCount;
            scrollListener.pageIndex = pageIndex;
            scrollListener.isLoading = false;

            // With select-all on, folders that just arrived are checked too.
            if(allChecked) {
                adapter.setAllChecked(true);
            }
        }
    }

    /**
     * The only place where the presenter field is assigned.
     */
    @Override
    public void setPresenter(MyLibraryContract.Presenter presenter) {
        this.presenter = presenter;
    }
}

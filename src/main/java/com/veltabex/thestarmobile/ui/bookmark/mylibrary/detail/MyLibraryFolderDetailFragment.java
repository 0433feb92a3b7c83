/*
 * Shows the articles saved in one library folder as a paged list, with sorting, section filtering,
 * multi-select editing and bulk move or delete. The folder id from the fragment arguments goes to
 * the presenter, which loads pages and calls back into showArticleList and updateLoadMore. Each
 * first page builds a new phone or tablet adapter over the Realm results. Sort and filter choices,
 * edit mode and the select-all flag live in fragment fields and are pushed into whichever adapter
 * is current. Later pages come through the endless scroll listener, which is turned off while a
 * request is in flight and turned back on by updateLoadMore.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary.detail;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.AppConstants.SortOptions;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.network.model.Sort;
import com.veltabex.thestarmobile.ui.adapter.phone.BookmarkAdapter;
import com.veltabex.thestarmobile.ui.adapter.tablet.BookmarkListTabletAdapter;
import com.veltabex.thestarmobile.ui.bookmark.BookmarkSortFilterDialog;
import com.veltabex.thestarmobile.ui.bookmark.SortFilterItemView;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import androidx.core.content.ContextCompat;
import gooogle.events.library.RefreshEvent;
import gooogle.listener.QuickCommandListener;
import androidx.navigation.Navigation;
import gooogle.removearticle.RemoveArticleDialog;
import gooogle.listener.EndlessScrollListener;
import gooogle.migration.AppStore.ThemePrefs;
import gooogle.migration.AppStore;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.SortFilterPrefs;
import gooogle.analytics.SpannableUtils;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View half of the folder-detail contract; every adapter access checks for BookmarkAdapter (phone)
 * or BookmarkListTabletAdapter (tablet), because the two types share no interface here.
 */
public class MyLibraryFolderDetailFragment extends BaseFragment implements MyLibraryFolderDetailContract.View2 {

    /**
     * Number of articles requested per page from the presenter.
     */
    private static final int PAGE_SIZE = 30;

    private MyLibraryFolderDetailContract.Presenter presenter;

    private Unbinder unbinder;

    /**
     * Mirrors the select-all checkbox; it is re-applied to rows appended by later pages and passed
     * to the delete dialog.
     */
    private boolean allChecked;

    /**
     * Kept so that each adapter built in showArticleList starts in the current mode.
     */
    private boolean editMode;

    /**
     * Bound views are set by ButterKnife in onCreateView, and unbind in onDestroyView sets them
     * back to null, hence the null checks in the presenter callbacks.
     */
    @BindView(R.id.layoutToolbar)
    RelativeLayout layoutToolbar;

    @BindView(R.id.flSort)
    FrameLayout flSort;

    @BindView(R.id.flFilter)
    FrameLayout flFilter;

    @BindView(R.id.flEdit)
    FrameLayout flEdit;

    @BindView(R.id.clEdit)
    ConstraintLayout clEdit;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.layoutFolderListEmpty)
    FrameLayout layoutFolderListEmpty;

    @BindView(R.id.tvFolderEmptyTitle)
    TextView tvFolderEmptyTitle;

    @BindView(R.id.tvFolderEmptyDesc)
    TextView tvFolderEmptyDesc;

    @BindView(R.id.llContainer)
    LinearLayout llContainer;

    /**
     * On tablets these guidelines are moved to 25% and 75% so the content fills the middle half of
     * the screen.
     */
    @BindView(R.id.guidelineLeft)
    Guideline guidelineLeft;

    @BindView(R.id.guidelineRight)
    Guideline guidelineRight;

    @BindView(R.id.ivCloseEdit)
    ImageView ivCloseEdit;

    @BindView(R.id.btnEdit)
    TextView btnEdit;

    @BindView(R.id.ivBack)
    ImageView ivBack;

    @BindView(R.id.cbAll)
    CheckBox cbAll;

    @BindView(R.id.srlFolder)
    SwipeRefreshLayout srlFolder;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.ivSort)
    ImageView ivSort;

    @BindView(R.id.viewDotSort)
    View viewDotSort;

    @BindView(R.id.ivFilter)
    ImageView ivFilter;

    @BindView(R.id.viewDotFilter)
    View viewDotFilter;

    @BindView(R.id.viewEditDivider)
    View viewEditDivider;

    @BindView(R.id.btnMoveTo)
    Button btnMoveTo;

    @BindView(R.id.btnDelete)
    Button btnDelete;

    /**
     * Used by the theme-change check in applyTheme; refreshFragment clears it.
     */
    private View rootView = null;

    /**
     * Defaults that count as "no sort/filter applied": the indicator dots stay hidden while these
     * values are active.
     */
    private Sort sort = SortOptions.STORY_ADDED_DATE;
    private String filter = "All Sections";

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_folder_detail, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        // The presenter field is assigned only through setPresenter, so the start call below
        // depends on the presenter's construction having handed itself back to this view.
        String folderId = getArguments().getString("id");
        new MyLibraryFolderDetailPresenter(this, folderId);
        presenter.start();
        return rootView;
    }

    /**
     * Releases the presenter when the fragment itself is destroyed, not just its view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.end();
        }
    }

    /**
     * After this the bound view fields are null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Applied on every resume so a day/night switch made elsewhere is picked up when returning to
     * this screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        AppUtils.setTheme(getContext());
        applyTheme();
    }

    /**
     * Registered only between onStart and onStop, so RefreshEvents posted while the fragment is
     * stopped are not received.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Restores the saved sort and filter before setupViews, so the indicator dots match the stored
     * choice, then loads the first page if needed.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AppUtils.isTablet(getContext())) {
            ConstraintLayout.LayoutParams paramsLeft = (ConstraintLayout.LayoutParams) guidelineLeft.getLayoutParams();
            paramsLeft.guidePercent = 0.25f;
            guidelineLeft.setLayoutParams(paramsLeft);
            ConstraintLayout.LayoutParams paramsRight = (ConstraintLayout.LayoutParams) guidelineRight.getLayoutParams();
            paramsRight.guidePercent = 0.75f;
            guidelineRight.setLayoutParams(paramsRight);
        }
        sort = SortFilterPrefs.getArticleFolderSort(getContext());
        filter = SortFilterPrefs.getArticleFolderFilter(getContext());
        setupViews();
        // A reload is skipped only when an adapter already holds rows and the stored refresh flag
        // is off; no adapter, zero rows or a set flag each trigger loading page 1.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter != null) {
            int totalCount = 0;
            if (adapter instanceof BookmarkAdapter) {
                totalCount = ((BookmarkAdapter) adapter).getDataItemCount();
            } else if (adapter instanceof BookmarkListTabletAdapter) {
                totalCount = ((BookmarkListTabletAdapter) adapter).getDataItemCount();
            }
            if (totalCount <= 0 || SortFilterPrefs.shouldArticleFolderRefresh(getContext())) {
                loadArticles(1, false);
            }
        } else {
            loadArticles(1, false);
        }
    }

    /**
     * Presenter callback for a first page: replaces the adapter with a new one over the Realm
     * results rather than updating the existing one.
     */
    @Override
    public void showArticleList(RealmResults<ArticleNewCMS> articleResults, Realm realm) {
        // The presenter may answer after the fragment is detached or its view unbound; both cases
        // are ignored.
        if (getContext() == null) {
            return;
        }
        if (recyclerView == null) {
            return;
        }
        // The current sort and filter are stored only once a load succeeds, so onViewCreated
        // restores the last choice that produced a list.
        SortFilterPrefs.setArticleFolderSortFilter(getContext(), sort, filter);
        MyLibraryFolder folderDetail = presenter.getFolderDetail();
        // Only the phone adapter receives sort and filter; the tablet adapter is built without
        // them.
        RecyclerView.Adapter adapter;
        if (AppUtils.isTablet(getContext())) {
            BookmarkListTabletAdapter tabletAdapter = new BookmarkListTabletAdapter(articleResults, getContext(), this,
                    realm, folderDetail, tabletAdapterListener);
            tabletAdapter.setListener(itemActionListener);
            tabletAdapter.setEditMode(editMode);
            adapter = tabletAdapter;
        } else {
            BookmarkAdapter bookmarkAdapter = new BookmarkAdapter(articleResults, getContext(), this,
                    realm, folderDetail, phoneAdapterListener);
            bookmarkAdapter.setListener(itemActionListener);
            bookmarkAdapter.setEditMode(editMode);
            bookmarkAdapter.setSort(sort);
            bookmarkAdapter.setFilter(filter);
            adapter = bookmarkAdapter;
        }
        // The swipe spinner started by loadArticles for page 1 is stopped here.
        recyclerView.setAdapter(adapter);
        srlFolder.setRefreshing(false);
        int totalCount = 0;
        if (adapter instanceof BookmarkAdapter) {
            totalCount = ((BookmarkAdapter) adapter).getDataItemCount();
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            totalCount = ((BookmarkListTabletAdapter) adapter).getDataItemCount();
        }
        // The empty state leaves edit mode and hides the edit button, since there is nothing to
        // select.
        if (totalCount <= 0 && (articleResults == null || articleResults.isEmpty())) {
            setEditMode(false);
            showEmptyPlaceholder(true);
            btnEdit.setVisibility(View.GONE);
        } else {
            showEmptyPlaceholder(false);
            // setEditMode hides the edit button while editing, so it is shown again only outside
            // edit mode.
            if (!editMode) {
                btnEdit.setVisibility(View.VISIBLE);
            }
            // Gives the scroll listener the current row count to measure the scroll position
            // against.
            loadMoreListener.itemCount = totalCount;
        }
    }

    /**
     * Errors are shown as a snackbar using the same helper as showMessage, with the persistent
     * flag always true.
     */
    @Override
    public void showErrorMessage(String message) {
        if (getContext() == null) {
            return;
        }
        AppUtils.makeSnackbar(message, getContext(), true, true);
    }

    @Override
    public void showLoading(boolean show) {
        if (getContext() == null) {
            return;
        }
        showBaseLoading(show);
    }

    @Override
    public void showMessage(String message, boolean persistent) {
        if (getContext() == null) {
            return;
        }
        AppUtils.makeSnackbar(message, getContext(), true, persistent);
    }

    /**
     * Presenter callback after a page is appended: stops the adapter's load-more indicator and
     * re-arms the scroll listener with the new page index and row count.
     */
    @Override
    public void updateLoadMore(int pageIndex, boolean hasMore) {
        if (getContext() == null) {
            return;
        }
        if (recyclerView == null || recyclerView.getAdapter() == null) {
            return;
        }
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        setAdapterLoadMore(false);
        int totalCount = 0;
        if (adapter instanceof BookmarkAdapter) {
            BookmarkAdapter bookmarkAdapter = (BookmarkAdapter) adapter;
            totalCount = bookmarkAdapter.getDataItemCount();
            // With select-all on, rows added by this page are checked too, so the selection keeps
            // covering the whole list.
            if (allChecked) {
                bookmarkAdapter.setAllChecked(true);
            }
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            BookmarkListTabletAdapter tabletAdapter = (BookmarkListTabletAdapter) adapter;
            totalCount = tabletAdapter.getDataItemCount();
            if (allChecked) {
                tabletAdapter.setAllChecked(true);
            }
        }
        // Reverses the enabled = false set in loadArticles; until this runs, scrolling requests no
        // further pages.
        loadMoreListener.enabled = true;
        loadMoreListener.hasMore = hasMore;
        loadMoreListener.itemCount = totalCount;
        loadMoreListener.pageIndex = pageIndex;
        loadMoreListener.isLoading = false;
    }

    @Override
    public void setPresenter(MyLibraryFolderDetailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns true when the back press was used to leave edit mode, so the host should not
     * navigate; false otherwise.
     */
    public boolean handleBackPressed() {
        if (editMode) {
            setEditMode(false);
            return true;
        }
        return false;
    }

    private static void navigateUp(View view) {
        Navigation.findNavController(view).navigateUp();
    }

    private void onEditClicked(View view) {
        setEditMode(true);
    }

    private void onCloseEditClicked(View view) {
        setEditMode(false);
    }

    private void onSortClicked2(View view) {
        showSortDialog();
    }

    private void onFilterClicked2(View view) {
        showFilterDialog();
    }

    /**
     * Both bulk actions stop early if nothing is checked (a toast is shown) or the device is
     * offline.
     */
    private void onMoveToClicked(MyLibraryFolder folderDetail, View view) {
        ArrayList<String> guids = getCheckedArticleGuids();
        if (guids == null) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(getContext())) {
            showErrorMessage(getString(R.string.no_internet_message));
            return;
        }
        Bundle bundle = new Bundle();
        // The destination reads the source folder under "folderId" and the selected guids under
        // "articleID".
        bundle.putString("folderId", folderDetail.getFolderId());
        bundle.putStringArrayList("articleID", guids);
        Navigation.findNavController(view).navigate(R.id.chooseFolderFragment, bundle);
    }

    /**
     * Opens a confirmation dialog for the checked articles; the select-all flag is passed along
     * with the ids, and the dialog's result comes back through onDeleteDialogResult.
     */
    private void onDeleteClicked(String folderId, View view) {
        ArrayList<String> articleIds = getCheckedArticleGuids();
        if (articleIds == null) {
            return;
        }
        if (!AppUtils.isNetworkAvailable(getContext())) {
            showErrorMessage(getString(R.string.no_internet_message));
            return;
        }
        RemoveArticleDialog.showDialog(getChildFragmentManager(), folderId, articleIds, allChecked)
                .setListener((skipReload, shouldReset) -> onDeleteDialogResult(skipReload, shouldReset));
    }

    /**
     * The checkbox has already toggled when the click arrives, so its new state is pushed to the
     * adapter.
     */
    private void onCheckAllClicked(View view) {
        setAllChecked(cbAll.isChecked());
    }

    /**
     * Reloads the first page; the event decides whether sort and filter go back to their defaults.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void MyLibraryRefreshEvent(RefreshEvent event) {
        loadArticles(1, event.isShouldReset());
    }

    /**
     * Wires the static views once per view creation; presenter.getFolderDetail must already return
     * the folder, since its name and id are read here.
     */
    private void setupViews() {
        MyLibraryFolder folderDetail = presenter.getFolderDetail();
        tvToolbarTitle.setText(folderDetail.getFolderName());

        tvFolderEmptyDesc.setText(SpannableUtils.getStringWithImageBetween(getContext(),
                getString(R.string.my_library_empty_desc_2_part_1),
                getString(R.string.empty_folder_desc_2_part_2), R.drawable.ic_quick_command));

        // Method references bind the clicks to the private handlers, whose View parameter matches
        // OnClickListener.
        ivBack.setOnClickListener(MyLibraryFolderDetailFragment::navigateUp);
        btnEdit.setOnClickListener(this::onEditClicked);
        ivCloseEdit.setOnClickListener(this::onCloseEditClicked);
        srlFolder.setOnRefreshListener(this::onRefresh);
        applySort();
        applyFilter();
        // Phones keep the layout manager from the XML; tablets swap in a three-column staggered
        // grid and show the toolbar sort and filter controls.
        if (!AppUtils.isTablet(getContext())) {
            loadMoreListener.mLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        } else {
            // The scroll listener gets the same manager the RecyclerView uses, so its position
            // checks match what is on screen.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
            loadMoreListener.mLayoutManager = layoutManager;
            recyclerView.setLayoutManager(layoutManager);
            flSort.setVisibility(View.VISIBLE);
            flFilter.setVisibility(View.VISIBLE);
        }
        recyclerView.addOnScrollListener(loadMoreListener);
        cbAll.setOnClickListener(this::onCheckAllClicked);
        // Runs before any adapter exists, so it only sets up the toolbar and the bottom bar and
        // resets the title.
        setEditMode(false);
        // The folder id is captured once here for the delete handler; move reads it from the
        // folder detail object instead.
        String folderId = getArguments().getString("id");
        btnDelete.setOnClickListener((view) -> onDeleteClicked(folderId, view));
        btnMoveTo.setOnClickListener((view) -> onMoveToClicked(folderDetail, view));
        flSort.setOnClickListener(this::onSortClicked2);
        flFilter.setOnClickListener(this::onFilterClicked2);
    }

    /**
     * Picks day resources by default and replaces them all when night mode is on, then applies
     * them to the toolbar, empty state, edit bar and delete button.
     */
    private void applyTheme() {
        if (getContext() == null) {
            return;
        }
        int toolbarBackground = R.color.colorWhite;
        int layoutBackground = R.color.dayModeBackgroundColor;
        int titleText = R.color.colorBlack;
        int descText = R.color.colorCoolGrey;
        int backIcon = R.drawable.ic_back_btn_custom_black;
        int closeEditIcon = R.drawable.ic_close_black;
        int sortIcon = R.drawable.ic_library_sorting;
        int filterIcon = R.drawable.ic_bookmark_filter;
        int dividerViewColor = R.color.pinkishGrey;
        int btnDeleteBackground = R.drawable.bg_white_border_curved_grey;
        int btnDeleteText = R.color.warmGrey;
        int clEditBackground = R.color.dayModeBackgroundColor;
        // Changing any resource here needs both the day default and the night override above to
        // stay in step.
        boolean nightMode = ThemePrefs.isNightMode(getContext());
        if (nightMode) {
            toolbarBackground = R.color.nightModeLighterDarkGray;
            layoutBackground = R.color.nightModeBackgroundDarkGray;
            titleText = R.color.colorWhite;
            descText = R.color.colorTextNightmode;
            backIcon = R.drawable.ic_back_btn_white;
            closeEditIcon = R.drawable.ic_close_white;
            sortIcon = R.drawable.ic_library_sorting_dark;
            filterIcon = R.drawable.ic_bookmark_filter_dark;
            dividerViewColor = R.color.transparent;
            btnDeleteBackground = R.drawable.bg_curved_6_grey;
            btnDeleteText = R.color.colorWhite;
            clEditBackground = R.color.nightModeLighterDarkGray;
        }
        int titleColor = ContextCompat.getColor(getContext(), titleText);
        tvFolderEmptyTitle.setTextColor(titleColor);
        tvFolderEmptyDesc.setTextColor(ContextCompat.getColor(getContext(), descText));
        layoutToolbar.setBackgroundResource(toolbarBackground);
        tvToolbarTitle.setTextColor(titleColor);
        btnEdit.setTextColor(titleColor);
        llContainer.setBackgroundResource(layoutBackground);
        ivBack.setImageDrawable(ContextCompat.getDrawable(getContext(), backIcon));
        ivCloseEdit.setImageDrawable(ContextCompat.getDrawable(getContext(), closeEditIcon));
        Drawable drawSort = ContextCompat.getDrawable(getContext(), sortIcon);
        ivSort.setImageDrawable(drawSort);
        Drawable drawFilter = ContextCompat.getDrawable(getContext(), filterIcon);
        ivFilter.setImageDrawable(drawFilter);
        clEdit.setBackgroundResource(clEditBackground);
        viewEditDivider.setBackgroundResource(dividerViewColor);
        btnDelete.setBackgroundResource(btnDeleteBackground);
        btnDelete.setTextColor(ContextCompat.getColor(getContext(), btnDeleteText));
        // If the view was inflated under the other theme, the fragment is rebuilt instead of
        // restyling the rest of the views.
        if (AppUtils.checkThemeChange(rootView)) {
            refreshFragment();
        }
    }

    /**
     * Shows or hides the adapter's loading-more indicator; nothing happens without an adapter.
     */
    private void setAdapterLoadMore(boolean loadMore) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof BookmarkAdapter) {
            ((BookmarkAdapter) adapter).setLoadMore(loadMore);
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            ((BookmarkListTabletAdapter) adapter).setLoadMore(loadMore);
        }
    }

    /**
     * Clearing rootView makes the next theme check start from the rebuilt view.
     */
    private void refreshFragment() {
        AppUtils.refreshFragment(getChildFragmentManager(), this);
        rootView = null;
    }

    /**
     * The field is updated even when no adapter exists yet, so it still applies to rows that
     * arrive later through updateLoadMore.
     */
    private void setAllChecked(boolean allChecked) {
        this.allChecked = allChecked;
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        if (adapter instanceof BookmarkAdapter) {
            ((BookmarkAdapter) adapter).setAllChecked(allChecked);
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            ((BookmarkListTabletAdapter) adapter).setAllChecked(allChecked);
        }
    }

    /**
     * Switches between browsing and selecting: edit mode shows the checkbox and close icon, hides
     * back and edit, and disables sort, filter and pull-to-refresh so the list cannot change
     * during selection.
     */
    private void setEditMode(boolean editMode) {
        this.editMode = editMode;
        // Entering or leaving edit mode always starts from an empty selection.
        setAllChecked(false);
        if (editMode) {
            cbAll.setVisibility(View.VISIBLE);
            ivCloseEdit.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.GONE);
            ivBack.setVisibility(View.GONE);
            // Both enabled and clickable are cleared so the frames ignore taps while the bottom
            // bar is up.
            flSort.setEnabled(false);
            flFilter.setEnabled(false);
            flSort.setClickable(false);
            flFilter.setClickable(false);
            srlFolder.setEnabled(false);
            Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_bottom_up);
            clEdit.setVisibility(View.VISIBLE);
            clEdit.startAnimation(slide);
        } else {
            cbAll.setVisibility(View.GONE);
            ivCloseEdit.setVisibility(View.GONE);
            btnEdit.setVisibility(View.VISIBLE);
            ivBack.setVisibility(View.VISIBLE);
            flSort.setEnabled(true);
            flFilter.setEnabled(true);
            flSort.setClickable(true);
            flFilter.setClickable(true);
            srlFolder.setEnabled(true);
            Animation slide = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_bottom_down);
            // The bar is hidden only when the slide-out ends; hiding it at once would cut off the
            // animation.
            slide.setAnimationListener(new Animation.AnimationListener() {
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
            clEdit.startAnimation(slide);
        }
        // The adapter is updated after the bar so rows show or hide their checkboxes in the new
        // mode.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof BookmarkAdapter) {
            ((BookmarkAdapter) adapter).setEditMode(editMode);
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            ((BookmarkListTabletAdapter) adapter).setEditMode(editMode);
        }
        // Clears the checkbox and, via updateTotalChecked with 0, puts the folder name back as the
        // title.
        cbAll.setChecked(false);
        updateChecked(false, 0);
    }

    /**
     * Shows either the empty placeholder or the list, never both; calls after unbind are ignored.
     */
    private void showEmptyPlaceholder(boolean show) {
        if (layoutFolderListEmpty == null || recyclerView == null) {
            return;
        }
        if (show) {
            layoutFolderListEmpty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            layoutFolderListEmpty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Filter options come from the presenter, with the current filter preselected; the choice
     * returns through filterSortListener.
     */
    private void showFilterDialog() {
        BookmarkSortFilterDialog dialog = BookmarkSortFilterDialog.newInstance(filter, presenter.getFilters());
        dialog.setListener(filterSortListener);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * Only two sort orders are offered: date added to the folder and publish date.
     */
    private void showSortDialog() {
        BookmarkSortFilterDialog dialog = BookmarkSortFilterDialog.newInstance(sort,
                new ArrayList<Sort>(Arrays.asList(SortOptions.STORY_ADDED_DATE, SortOptions.PUBLISH_DATE)));
        dialog.setListener(filterSortListener);
        dialog.show(getChildFragmentManager(), "");
    }

    /**
     * The dot marks a filter other than "All Sections"; only the phone adapter is told the filter.
     */
    private void applyFilter() {
        viewDotFilter.setVisibility(TextUtils.equals(filter, "All Sections") ? View.GONE : View.VISIBLE);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof BookmarkAdapter) {
            ((BookmarkAdapter) adapter).setFilter(filter);
        }
    }

    /**
     * The dot marks any sort other than date added; as with the filter, only the phone adapter
     * receives it.
     */
    private void applySort() {
        viewDotSort.setVisibility(SortOptions.STORY_ADDED_DATE.equals(sort) ? View.GONE : View.VISIBLE);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter instanceof BookmarkAdapter) {
            ((BookmarkAdapter) adapter).setSort(sort);
        }
    }

    /**
     * Keeps the select-all checkbox and the toolbar title in step with the adapter's selection.
     */
    private void updateChecked(boolean allChecked, int totalChecked) {
        cbAll.setChecked(allChecked);
        updateTotalChecked(totalChecked);
    }

    /**
     * The title shows a selection count while anything is checked, otherwise the folder name; for
     * example 4 checked formats d_articles_selected with 4, and 0 restores the name.
     */
    private void updateTotalChecked(int totalChecked) {
        MyLibraryFolder folderDetail = presenter.getFolderDetail();
        String title = totalChecked > 0 ? getString(R.string.d_articles_selected, totalChecked) : folderDetail.getFolderName();
        tvToolbarTitle.setText(title);
    }

    /**
     * Collects the guids of checked rows in the adapter's order; returns null with no adapter, or
     * after a toast when nothing is checked, and callers treat null as "do nothing".
     */
    private ArrayList<String> getCheckedArticleGuids() {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        if (adapter == null) {
            return null;
        }
        ArrayList<ArticleNewCMS> checkedArticles = new ArrayList<>();
        if (adapter instanceof BookmarkAdapter) {
            checkedArticles.addAll(((BookmarkAdapter) adapter).getCheckedList());
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            checkedArticles.addAll(((BookmarkListTabletAdapter) adapter).getCheckedList());
        }
        if (checkedArticles.isEmpty()) {
            Toast.makeText(getContext(), R.string.error_no_items_selected, Toast.LENGTH_LONG).show();
            return null;
        }
        ArrayList<String> articleIdList = new ArrayList<>();
        for (int i = 0; i < checkedArticles.size(); i++) {
            articleIdList.add(checkedArticles.get(i).getGuid());
        }
        return articleIdList;
    }

    /**
     * Requests one page from the presenter; page 1 marks a full reload, and higher pages are
     * appended through updateLoadMore.
     */
    private void loadArticles(int page, boolean resetSortFilter) {
        // Offline, the spinner and load-more indicator are cleared and an error shown; the scroll
        // listener is left as it was.
        if (!AppUtils.isNetworkAvailable(getContext())) {
            srlFolder.setRefreshing(false);
            setAdapterLoadMore(false);
            showErrorMessage(getString(R.string.no_internet_message));
            return;
        }
        // A first-page load clears the stored refresh flag, so onViewCreated will not reload again
        // only because of it.
        if (page == 1) {
            srlFolder.setRefreshing(true);
            SortFilterPrefs.setArticleFolderRefresh(getContext(), false);
        }
        // Reset restores the default sort and filter before the request, so the request below uses
        // the defaults.
        if (resetSortFilter) {
            sort = SortOptions.STORY_ADDED_DATE;
            filter = "All Sections";
            applySort();
            applyFilter();
        }
        // Disabled while the request is pending so scrolling cannot ask for the next page twice.
        loadMoreListener.enabled = false;
        presenter.getArticleList(getContext(), page, PAGE_SIZE, sort.getId(), filter);
    }

    // The list is only cleared and reloaded when the dialog reports false
    private void onDeleteDialogResult(boolean skipReload, boolean shouldReset) {
        if (skipReload) {
            return;
        }
        // The selection is dropped before reloading because the checked rows may no longer be in
        // the folder.
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        allChecked = false;
        cbAll.setChecked(false);
        if (adapter instanceof BookmarkAdapter) {
            ((BookmarkAdapter) adapter).clearChecked();
        } else if (adapter instanceof BookmarkListTabletAdapter) {
            ((BookmarkListTabletAdapter) adapter).clearChecked();
        }
        loadArticles(1, shouldReset);
    }

    /**
     * Pull-to-refresh reloads from page 1 and also resets sort and filter to their defaults.
     */
    private void onRefresh() {
        loadArticles(1, true);
    }

    /**
     * Runs an action chosen in the quick-command dialog; nothing happens offline or if the guid no
     * longer matches an article in Realm.
     */
    private void handleArticleAction(int action, String guid, int position) {
        if (!AppUtils.isNetworkAvailable(getContext())) {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
            return;
        }
        ArticleNewCMS article = presenter.getSingleArticleFromRealm(guid);
        if (article == null) {
            return;
        }
        // 1: share, 5: toggle bookmark
        if (action == 1) {
            AnalyticsTracker.trackBookmarkListingContentSelectGA360(getContext(), position, article);
            AnalyticsTracker.trackArticleShareSuccessGA360(getContext(), article,
                    getString(R.string.ga360_itemlist_bookmark));
            AppUtils.shareArticle(getContext(),
                    article.getSection(),
                    article.getTitle(),
                    article.getLink(),
                    article.getGuid(),
                    article.isArchive());
        } else if (action == 5) {
            presenter.toggleBookmarkSync(getContext(), article);
        }
    }

    /**
     * Forwards only the action, guid and position from the dialog result.
     */
    private void onQuickCommandResult(int articlePosition, View view, String guid, int action, String articleLink) {
        handleArticleAction(action, guid, articlePosition);
    }

    /**
     * When the listener asks for more, the loading indicator is shown and the page after the one
     * it reports is requested; for example page 2 loads page 3.
     */
    private final EndlessScrollListener loadMoreListener = new EndlessScrollListener() {
        @Override
        public void loadMore(int page) {
            MyLibraryFolderDetailFragment.this.setAdapterLoadMore(true);
            MyLibraryFolderDetailFragment.this.loadArticles(page + 1, false);
            super.loadMore(page);
        }
    };

    /**
     * Row action taps from either adapter open the quick-command dialog for that article.
     */
    private final QuickCommandListener itemActionListener = (article, articlePosition) -> {
        showQuickCommand(article, articlePosition);
    };

    /**
     * The dialog is told the current folder id; its result goes back through onQuickCommandResult
     * together with the row position captured here.
     */
    private void showQuickCommand(ArticleNewCMS article, int articlePosition) {
        MyLibraryFolder folderDetail = presenter.getFolderDetail();
        QuickCommandDialogFragment dialogFragment = QuickCommandDialogFragment.newInstance(article.getGuid(), 3, article.getLink(), folderDetail.getFolderId());

        dialogFragment.setListener((view, guid, action, articleLink) -> {
            onQuickCommandResult(articlePosition, view, guid, action, articleLink);
        });
        dialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Phone adapter callbacks: besides selection updates, it also routes sort and filter taps to
     * the same dialogs as the tablet toolbar controls.
     */
    private final BookmarkAdapter.SelectionListener phoneAdapterListener = new BookmarkAdapter.SelectionListener() {
        @Override
        public void onFilterClicked(View v) {
            showFilterDialog();
        }

        @Override
        public void onSortClicked(View v) {
            showSortDialog();
        }

        @Override
        public void updateTotalChecked(int totalChecked) {
            MyLibraryFolderDetailFragment.this.updateTotalChecked(totalChecked);
        }

        @Override
        public void onCheckedClickedUpdated(View v, boolean allChecked, int totalChecked) {
            MyLibraryFolderDetailFragment.this.allChecked = allChecked;
            MyLibraryFolderDetailFragment.this.updateChecked(allChecked, totalChecked);
        }
    };

    /**
     * Tablet adapter callbacks: only selection updates, since sort and filter sit in the toolbar
     * on tablets.
     */
    private final BookmarkListTabletAdapter.CheckedListener tabletAdapterListener = new BookmarkListTabletAdapter.CheckedListener() {

        @Override
        public void onCheckedClickedUpdated(View v, boolean allChecked, int totalChecked) {
            MyLibraryFolderDetailFragment.this.allChecked = allChecked;
            MyLibraryFolderDetailFragment.this.updateChecked(allChecked, totalChecked);
        }

        @Override
        public void updateTotalChecked(int totalChecked) {
            MyLibraryFolderDetailFragment.this.updateTotalChecked(totalChecked);
        }
    };

    /**
     * Shared by the sort and filter dialogs; each choice updates the field and its indicator, then
     * reloads page 1 without resetting the other setting.
     */
    private final SortFilterItemView.SortFilterListener filterSortListener = new SortFilterItemView.SortFilterListener() {
        @Override
        public void onFilterItemSelected(String newFilter) {
            filter = newFilter;
            applyFilter();
            loadArticles(1, false);
        }

        @Override
        public void onSortItemSelected(Sort newSort) {
            sort = newSort;
            applySort();
            loadArticles(1, false);
        }
    };

}

/*
 * Shows a paged grid of library folders so the user can pick an existing folder or create a new
 * one, with an empty state for subscribers and a subscribe prompt for everyone else. onCreateView
 * reads the folderId and articleID arguments and constructs ChooseFolderPresenter without keeping
 * a reference, so the presenter field is filled only through setPresenter. onViewCreated then
 * wires the views, starts the presenter and requests page 1. Paging runs as a loop: loadFolderPage
 * disables the EndlessScrollListener and asks the presenter for a page, and updateLoadMore
 * re-enables it with the new page index, item count and whether more exist. A non-error
 * showMessage flags the library and folder lists for refresh and pops the back stack.
 */
package com.veltabex.thestarmobile.ui.bookmark.mylibrary.choosefolder;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.MyLibraryFolder;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;

import gooogle.adapters.LibraryFolderAdapter;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.SortFilterPrefs;
import gooogle.listener.EndlessScrollListener;
import gooogle.base.BaseFragment;
import gooogle.customtabs.CustomTabsHelper;
import gooogle.customtabs.CustomTabsOptions;
import androidx.core.content.ContextCompat;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;
import gooogle.folderedit.FolderEditDialog;
import gooogle.navigation.BottomNavHelper;

import io.realm.RealmResults;

import java.util.ArrayList;

public class LibraryChooseFolderFragment extends BaseFragment implements LibraryChooseFolderContract.LibraryChooseFolderView {

    /**
     * Number of folders asked for per request; the presenter compares each page against it to
     * decide whether more pages exist.
     */
    private static final int PAGE_SIZE = 12;
    /**
     * Grid columns used on phones and tablets; the phone count is assumed to be the span count set
     * on the layout manager, since only tablets call setSpanCount.
     */
    private static final int SPAN_COUNT_PHONE = 2;
    private static final int SPAN_COUNT_TABLET = 4;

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
    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.srlFolder)
    SwipeRefreshLayout srlFolder;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LibraryChooseFolderContract.LibraryChooseFolderPresenter presenter;

    private View rootView = null;
    private Unbinder unbinder;
    private LibraryFolderAdapter adapter;

    /**
     * loadMore receives the index of the last loaded page, so it requests the next one (page 2
     * after page 1) after first switching on the adapter's load-more row.
     */
    private final EndlessScrollListener scrollListener = new EndlessScrollListener() {
        @Override
        public void loadMore(int pageIndex) {
            adapter.setLoadMore( true );
            loadFolderPage( pageIndex + 1 );

            super.loadMore( pageIndex );
        }
    };

    /**
     * Only item clicks and the create-new tile do anything on this screen; picking a folder hands
     * it to the presenter, and the other callbacks are empty.
     */
    private final LibraryFolderAdapter.FolderActionListener adapterListener = new LibraryFolderAdapter.FolderActionListener() {

        @Override
        public void onItemClicked( View v, MyLibraryFolder item) {
            presenter.toExistingFolder( item );
        }

        @Override
        public void onEditTitle(View v, MyLibraryFolder item) { }

        @Override
        public void onCheckedClickedUpdated(View v, boolean hasChanged, int totalAdded) { }

        @Override
        public void onCreateNewFolder( View v ) {
            LibraryChooseFolderFragment.this.showCreateFolderDialog();
        }

        @Override
        public void updateTotalChecked(int totalAdded) { }

        @Override
        public void onSortClicked(View v) { }
    };

    private void showCreateFolderDialog() {
        // The name entered in the dialog is passed straight to presenter.toNewFolder through
        // createNewFolder.
        FolderEditDialog.showDialog(getChildFragmentManager(), null, true)
                .setListener(newFolderName -> createNewFolder(newFolderName));
    }

    private void createNewFolder( String newFolderName ) {
        presenter.toNewFolder( newFolderName );
    }

    private void loadFolderPage( int pageIndex ) {
        // The subscriber check comes first, so non-subscribers see the subscribe prompt and no
        // request is made for them.
        if( !presenter.isUserSubscriber() ) {
            showEmptyPlaceholder(true);
            srlFolder.setRefreshing(false);
            return;
        }

        // When offline, the refresh spinner and load-more row are cleared and a snackbar is shown
        // instead of calling the presenter.
        if( !AppUtils.isNetworkAvailable( getContext() ) ) {
            srlFolder.setRefreshing(false);
            adapter.setLoadMore( false );
            showErrorMessage(getString(R.string.no_internet_message));
            return;
        }

        // Only a first-page load (initial or pull-to-refresh) shows the swipe spinner; later pages
        // rely on the adapter's load-more row.
        if( pageIndex == 1 ) {
            srlFolder.setRefreshing( true );
        }

        // The listener stays disabled until updateLoadMore runs, so further scrolling cannot
        // request the same page twice while one is in flight.
        scrollListener.enabled = false;
        presenter.getFolderList( pageIndex, PAGE_SIZE );
    }

    private void setupViews() {
        ivBack.setOnClickListener(this::onBackClicked);
        srlFolder.setOnRefreshListener(this::onRefreshRequested);

        // The grid layout manager is expected to come from the layout; the scroll listener is
        // given it before being attached.
        GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
        scrollListener.mLayoutManager = layoutManager;
        recyclerView.addOnScrollListener( scrollListener );

        final boolean isTablet = AppUtils.isTablet(getContext());

        if( layoutManager != null ) {
            if( isTablet ) {
                layoutManager.setSpanCount(SPAN_COUNT_TABLET);
            }

            // The first and last adapter positions span the whole row and everything else takes
            // one column; on a phone with 8 items, positions 0 and 7 take 2 spans and positions 1
            // to 6 take 1 each.
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int spanCount = isTablet ? SPAN_COUNT_TABLET : SPAN_COUNT_PHONE;

                    return position == 0 || position == (adapter.getItemCount() - 1) ? spanCount : 1;
                }
            });
        }

        btnCreateNew.setOnClickListener(this::onCreateFolderClicked);
        btnSubscribe.setOnClickListener(this::onSubscribeClicked);
    }

    private void refreshFragment() {
        // rootView is cleared after the refresh so that onCreateView inflates a new one.
        AppUtils.refreshFragment( getChildFragmentManager(), LibraryChooseFolderFragment.this );
        rootView = null;
    }

    private void onRefreshRequested() {
        loadFolderPage(1);
    }

    private void onBackClicked(View v) {
        Navigation.findNavController( rootView ).popBackStack();
    }

    private void onCreateFolderClicked(View v) {
        showCreateFolderDialog();
    }

    /**
     * The click is tracked first; with IAP enabled the bottom navigation of either main activity
     * opens the subscription screen (any other host activity does nothing), otherwise the
     * subscription page opens in a Custom Tab.
     */
    private void onSubscribeClicked(View v) {
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation), getString(R.string.ga360_itemlist_welcome_popup_from_bookmark), getString(R.string.ga360_screenname_welcome_subscribe));

        if( presenter.isIAPEnabled() ) {
            FragmentActivity activity = getActivity();

            if( activity instanceof MainActivity ) {
                BottomNavHelper.navigateToProfileSubscription( ((MainActivity) activity).getBottomNav() );
            } else if( activity instanceof MainTabletActivity ) {
                BottomNavHelper.navigateToProfileSubscription( ((MainTabletActivity) activity).getBottomNav() );
            }

        } else {
            CustomTabsHelper.openCustomTab( getActivity(), Uri.parse("https://www.dailypaper.example/subscribe"), new CustomTabsOptions() );
        }
    }

    private void showEmptyPlaceholder( boolean isToShow ) {
        // The bound views are null after onDestroyView, so late calls return here without touching
        // them.
        if( layoutMyLibraryEmpty == null || recyclerView == null ) {
            return;
        }

        if( isToShow ) {
            layoutMyLibraryEmpty.setVisibility( View.VISIBLE );
            recyclerView.setVisibility( View.GONE );
        } else {
            layoutMyLibraryEmpty.setVisibility( View.GONE );
            recyclerView.setVisibility(View.VISIBLE);
        }

        // Which content shows inside the placeholder depends on subscription: the empty-library
        // text for subscribers, the subscribe prompt for others.
        if( presenter.isUserSubscriber() ) {
            llEmpty.setVisibility( View.VISIBLE );
            llNonSubscribers.setVisibility( View.GONE );
        } else {
            llEmpty.setVisibility( View.GONE );
            llNonSubscribers.setVisibility( View.VISIBLE );
        }
    }

    private void applyThemeColors() {
        int themeTextColor;
        int textColorSecond;
        int backgroundColor;
        int containerColor;
        int backButtonIcon;

        // Night mode selects each colour and the back icon as a set, so the title, descriptions,
        // toolbar and container always change together.
        final boolean isNightMode = AppStore.ThemePrefs.isNightMode( getContext() );

        if( isNightMode ) {
            themeTextColor = android.R.color.white;
            textColorSecond = R.color.colorTextNightmode;
            backgroundColor = R.color.nightModeLighterDarkGray;
            containerColor = R.color.nightModeBackgroundDarkGray;
            backButtonIcon = R.drawable.ic_back_btn_white;
        } else {
            themeTextColor = android.R.color.black;
            textColorSecond = R.color.colorCoolGrey;
            backgroundColor = R.color.colorWhite;
            containerColor = R.color.dayModeBackgroundColor;
            backButtonIcon = R.drawable.ic_back_btn_custom_black;
        }

        tvMyLibraryTitle.setTextColor( ContextCompat.getColor(getContext(), themeTextColor) );
        tvMyLibraryDesc1.setTextColor( ContextCompat.getColor(getContext(), textColorSecond) );
        tvMyLibraryDesc2.setTextColor( ContextCompat.getColor(getContext(), textColorSecond) );
        // The divider takes the secondary text colour as its background.
        viewDividerEmpty.setBackgroundResource( textColorSecond );

        tvNonSubTitle.setTextColor( ContextCompat.getColor(getContext(), themeTextColor) );
        tvNonSubDesc.setTextColor( ContextCompat.getColor(getContext(), textColorSecond) );

        llContainer.setBackgroundResource( containerColor );
        layoutToolbar.setBackgroundResource( backgroundColor );
        tvToolbarTitle.setTextColor( ContextCompat.getColor(getContext(), themeTextColor) );

        ivBack.setImageDrawable( ContextCompat.getDrawable(getContext(), backButtonIcon));

        // When AppUtils.checkThemeChange reports true for the current root view, the fragment is
        // refreshed through refreshFragment.
        if( AppUtils.checkThemeChange( rootView ) ) {
            refreshFragment();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_my_library_choose_folder, container, false);

        unbinder = ButterKnife.bind(this, rootView);

        // folderId defaults to an empty string and articleIds to null when the arguments lack
        // them.
        String folderId = "";
        ArrayList<String> articleIds = null;

        if( getArguments().containsKey("folderId") ) {
            folderId = getArguments().getString("folderId");
        }

        if( getArguments().containsKey("articleID") ) {
            articleIds = getArguments().getStringArrayList("articleID");
        }

        // Create the presenter
        new ChooseFolderPresenter(this, articleIds, folderId );

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter is ended in onDestroy rather than onDestroyView, so it outlives the view
        // for as long as the fragment exists.
        if( presenter != null ) {
            presenter.end();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind, every bound view field is null, which is why the view callbacks check for
        // null views or a missing context.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();

        AppUtils.setTheme( getContext() );
        applyThemeColors();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // On tablets, the guidelines move to 25% and 75% of the width, narrowing the content to
        // the middle half.
        if( AppUtils.isTablet( getContext() ) ) {
            ConstraintLayout.LayoutParams constraintLayoutParamsLeft = (ConstraintLayout.LayoutParams) guidelineLeft.getLayoutParams();
            constraintLayoutParamsLeft.guidePercent = 0.25f;
            guidelineLeft.setLayoutParams(constraintLayoutParamsLeft);

            ConstraintLayout.LayoutParams constraintLayoutParamsRight = (ConstraintLayout.LayoutParams) guidelineRight.getLayoutParams();
            constraintLayoutParamsRight.guidePercent = 0.75f;
            guidelineRight.setLayoutParams(constraintLayoutParamsRight);
        }

        // setupViews must run before the first load, because loadFolderPage uses the refresh
        // layout and relies on the scroll listener already being attached.
        setupViews();
        presenter.start();
        this.loadFolderPage(1);
    }

    @Override
    public void setPresenter(LibraryChooseFolderContract.LibraryChooseFolderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showLoading(boolean isLoading) {
        if( getContext() == null ) {
            return;
        }

        showBaseLoading(isLoading);
    }

    @Override
    public void showFolderList(RealmResults<MyLibraryFolder> folderList) {
        if( getContext() == null || recyclerView == null ) {
            return;
        }

        // A new adapter is built for each list delivered, so the list scrolls back to the top
        // after a refresh.
        adapter = new LibraryFolderAdapter( folderList, adapterListener, false );
        recyclerView.setAdapter( adapter );

        srlFolder.setRefreshing( false );

        // The placeholder shows only when the adapter has no data items and the list is null or
        // empty.
        if( adapter.getDataItemCount() <= 0 && (folderList == null || folderList.isEmpty()) ) {
            showEmptyPlaceholder(true);
        } else {
            showEmptyPlaceholder(false);
        }
    }

    @Override
    public void showMessage(String message, boolean isError) {
        if( getContext() == null ) {
            return;
        }

        AppUtils.makeSnackbar(message, getContext(), true, isError);

        // Success flags both the library and the article-folder lists for refresh before leaving
        // this screen.
        if( !isError ) {
            SortFilterPrefs.setLibraryRefresh( getContext(), true );
            SortFilterPrefs.setArticleFolderRefresh( getContext(), true );

            Navigation.findNavController(rootView).popBackStack();
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if( getContext() == null ) {
            return;
        }
        AppUtils.makeSnackbar(message, getContext(), true, true);
    }

    @Override
    public void updateLoadMore(int pageIndex, boolean hasMore) {
        // Calls that arrive before any adapter exists, or after detach, are ignored.
        if( getContext() != null && adapter != null ) {
            adapter.setLoadMore( false );

            final int itemCount = adapter.getDataItemCount();

            // The listener gets back the state it needs to trigger the next load; for example,
            // page 2 with 24 data items and hasMore true lets the next scroll near the end request
            // page 3.
            scrollListener.enabled = true;
            scrollListener.hasMore = hasMore;
            scrollListener.itemCount = itemCount;
            scrollListener.pageIndex = pageIndex;
            scrollListener.isLoading = false;
        }
    }

}

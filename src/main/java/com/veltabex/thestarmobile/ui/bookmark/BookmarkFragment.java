/*
 * Hosts a tabbed pager under a toolbar with sort, filter, edit and select-all controls, and keeps
 * that toolbar in step with an edit-mode flag. The flag lives in a LiveData observed with the view
 * lifecycle; each change runs refreshEditMode, which toggles controls, clears the selection and
 * pushes the mode into the page currently shown. Toolbar clicks reach that page through
 * getCurrentFragment, and public methods let other code update the title, check box, dots and
 * mode. A Realm opened in onViewCreated and closed in onDestroyView is shared by the pager adapter
 * and the store queries.
 */
package com.veltabex.thestarmobile.ui.bookmark;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.bookmark.bookmarklist.BookmarkListFragment;
import com.veltabex.thestarmobile.ui.bookmark.mylibrary.MyLibraryFragment;
import com.veltabex.thestarmobile.widget.CustomViewPager;

import gooogle.analytics.AppUtils;
import gooogle.base.BaseFragment;
import gooogle.bookmark.BookmarkPagerAdapter;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.AbstractList;

public class BookmarkFragment extends BaseFragment {

    @BindView(R.id.llContainer)
    LinearLayout llContainer;
    @BindView(R.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.btnEdit)
    TextView btnEdit;
    @BindView(R.id.flSort)
    FrameLayout flSort;
    @BindView(R.id.ivSort)
    ImageView ivSort;
    @BindView(R.id.viewDotSort)
    View viewDotSort;
    @BindView(R.id.flFilter)
    FrameLayout flFilter;
    @BindView(R.id.ivFilter)
    ImageView ivFilter;
    @BindView(R.id.viewDotFilter)
    View viewDotFilter;
    @BindView(R.id.ivCloseEdit)
    ImageView ivCloseEdit;
    @BindView(R.id.cbAll)
    CheckBox cbAll;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    CustomViewPager viewPager;
    @BindView(R.id.divider1)
    View divider1;
    @BindView(R.id.divider2)
    View divider2;
    @BindView(R.id.viewDisable)
    View viewDisable;

    /**
     * Valid only while the view exists: it is opened in onViewCreated and closed in onDestroyView,
     * and both the pager adapter and the store queries in updateEditButtonVisibility use it.
     */
    private Realm realm;
    /**
     * Its readers unbox getValue() directly, so they rely on setupListeners having set it to false
     * first; before that the value is null.
     */
    private MutableLiveData<Boolean> editMode = new MutableLiveData<>();
    private Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_bookmark, container, false);
        // Kept so onDestroyView can clear the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every bound view field; the Realm is closed here to match its opening in
        // onViewCreated, so a recreated view opens a fresh instance.
        unbinder.unbind();
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The theme is reapplied on each resume so a night-mode change made elsewhere shows when
        // the user returns.
        applyTheme();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The Realm must be open before setupViewPager hands it to the adapter, and setupListeners
        // runs before setupViewPager so editMode has a value before the tab callbacks that read it
        // are registered.
        realm = Realm.getDefaultInstance();
        setupListeners();
        setupViewPager();
    }

    private Fragment getCurrentFragment(){
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter instanceof BookmarkPagerAdapter) {
            // Resolves the page shown at the selected tab, under the tag the adapter added it with.
            // Null when no BookmarkPagerAdapter is set or the pager has not added the page yet
            // (instantiateItem there would add a second one), and callers' instanceof checks then do nothing.
            return getChildFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + tabLayout.getSelectedTabPosition());
        }
        return null;
    }

    private void setupListeners() {
        // Tied to the view lifecycle, so the observer fires only while the view is started and is
        // removed with it; each value, including the initial false, ends in refreshEditMode.
        editMode.observe(getViewLifecycleOwner(), isEditMode -> onEditModeChanged(isEditMode));
        btnEdit.setOnClickListener(view -> onEditClicked(view));
        ivCloseEdit.setOnClickListener(view -> onCloseEditClicked(view));
        flSort.setOnClickListener(view -> onSortClicked(view));
        flFilter.setOnClickListener(view -> onFilterClicked(view));
        cbAll.setOnClickListener(view -> onSelectAllClicked(view));

        // Default mode
        editMode.setValue(false);
    }

    private void onSortClicked(View view) {
        // Sort is ignored while editing; otherwise the shown page opens its own dialog, and
        // nothing happens when no matching page is found.
        if (editMode.getValue()) {
            return;
        }
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BookmarkListFragment) {
            ((BookmarkListFragment) fragment).showSortDialog();
        } else if (fragment instanceof MyLibraryFragment) {
            ((MyLibraryFragment) fragment).showSortDialog();
        }
    }

    private void onFilterClicked(View view) {
        if (editMode.getValue()) {
            return;
        }
        Fragment fragment = getCurrentFragment();
        // Only the bookmark list page has a filter dialog; on any other page the click does
        // nothing.
        if (fragment instanceof BookmarkListFragment) {
            ((BookmarkListFragment) fragment).showFilterDialog();
        }
    }

    private void applyTheme() {
        if (getContext() == null) {
            return;
        }

        // Day-mode defaults for four values; the night branch overrides them, and both branches
        // assign the four declared below.
        int textColor = R.color.colorTabDefault;
        int editLayoutBgColor = R.color.fadedGray;
        int drawable = R.drawable.ic_close_black;
        int tabCustomDrawable = R.drawable.ic_library_sorting;

        int tabBgColor, pageBgColor, tabSelectColor, disableBgColor;
        if (AppStore.ThemePrefs.isNightMode(getContext())) {
            textColor = R.color.colorTabDefaultNightmode;
            editLayoutBgColor = R.color.transparent;
            drawable = R.drawable.ic_close_white;
            tabCustomDrawable = R.drawable.ic_library_sorting_dark;
            tabBgColor = R.color.nightModeLighterDarkGray;
            pageBgColor = R.color.nightModeBackgroundDarkGray;
            tabSelectColor = R.color.colorWhite;
            disableBgColor = R.color.nightModeBackgroundDarkGray;
        } else {
            tabBgColor = R.color.colorWhite;
            pageBgColor = R.color.dayModeBackgroundColor;
            tabSelectColor = R.color.colorBlack;
            disableBgColor = R.color.dayModeBackgroundColor;
        }

        llContainer.setBackgroundResource(pageBgColor);
        layoutToolbar.setBackgroundResource(tabBgColor);

        tvToolbarTitle.setTextColor(ContextCompat.getColor(getContext(), tabSelectColor));
        btnEdit.setTextColor(ContextCompat.getColor(getContext(), tabSelectColor));
        // Unselected tabs use textColor and the selected tab shares the title's colour.
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), textColor), ContextCompat.getColor(getContext(), tabSelectColor));

        divider1.setBackgroundResource(editLayoutBgColor);
        divider2.setBackgroundResource(editLayoutBgColor);

        ivCloseEdit.setImageDrawable(ContextCompat.getDrawable(getContext(), drawable));
        viewDisable.setBackgroundResource(disableBgColor);

        ivSort.setImageDrawable(ContextCompat.getDrawable(getContext(), tabCustomDrawable));
    }

    private void setupViewPager() {
        // Built on the child fragment manager, so its pages live under this fragment and
        // getCurrentFragment can look them up by tag.
        BookmarkPagerAdapter pagerAdapter = new BookmarkPagerAdapter(getChildFragmentManager(), 1, getContext(), realm);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // Needs at least two tabs; tab 1 gets a custom view whose tvCustomTab text the listener
        // below colours by theme on select and unselect.
        tabLayout.getTabAt(1)
                .setCustomView(R.layout.view_tab_my_library);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tabs without a custom view return null here, so only tab 1 is recoloured.
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvCustomTab = customView.findViewById(R.id.tvCustomTab);
                    int textColor = AppStore.ThemePrefs.isNightMode(getContext()) ? R.color.colorWhite : R.color.colorBlack;
                    tvCustomTab.setTextColor(ContextCompat.getColor(getContext(), textColor));
                }
                // Switching tabs changes which store decides the edit, sort and filter buttons, so
                // they are recomputed.
                updateEditButtonVisibility();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View customView = tab.getCustomView();
                if (customView != null) {
                    TextView tvCustomTab = customView.findViewById(R.id.tvCustomTab);
                    int textColor = AppStore.ThemePrefs.isNightMode(getContext()) ? R.color.colorTabDefaultNightmode : R.color.colorTabDefault;
                    tvCustomTab.setTextColor(ContextCompat.getColor(getContext(), textColor));
                }
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void onEditModeChanged(Boolean isEditMode) {
        // The passed value is not used; refreshEditMode rereads editMode itself.
        refreshEditMode();
    }

    private void onEditClicked(View view) {
        editMode.setValue(true);
    }

    private void onCloseEditClicked(View view) {
        editMode.setValue(false);
    }

    private void onSelectAllClicked(View view) {
        onSelectAllChanged();
    }

    private void onSelectAllChanged() {
        boolean isCheckedAll = cbAll.isChecked();

        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BookmarkListFragment) {
            ((BookmarkListFragment) fragment).setAllChecked(isCheckedAll);
        } else if (fragment instanceof MyLibraryFragment) {
            ((MyLibraryFragment) fragment).setAllChecked(isCheckedAll);
        }
    }

    private void refreshEditMode() {
        // Edit mode shows select-all and close, hides edit, locks swiping and shows the
        // viewDisable overlay; leaving it reverses each of these.
        if (editMode.getValue()) {
            cbAll.setVisibility(View.VISIBLE);
            ivCloseEdit.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.GONE);
            viewPager.setSwipeEnabled(false);
            viewDisable.setVisibility(View.VISIBLE);
        } else {
            cbAll.setVisibility(View.GONE);
            ivCloseEdit.setVisibility(View.GONE);
            btnEdit.setVisibility(View.VISIBLE);
            viewPager.setSwipeEnabled(true);
            viewDisable.setVisibility(View.GONE);
        }

        // Every mode change starts with nothing selected: the box is unchecked, and a total of 0
        // resets the title to the header.
        cbAll.setChecked(false);
        updateChecked(false, 0);

        // Only the page currently shown is told the new mode here.
        Fragment fragment = getCurrentFragment();
        if (fragment instanceof BookmarkListFragment) {
            ((BookmarkListFragment) fragment).setEditMode(editMode.getValue());
        } else if (fragment instanceof MyLibraryFragment) {
            ((MyLibraryFragment) fragment).setEditMode(editMode.getValue());
        }

        // Runs last so it sees the new mode, which keeps btnEdit hidden while editing.
        updateEditButtonVisibility();
    }

    /**
     * Sets the check box and then rebuilds the title from the count.
     */
    public void updateChecked(boolean isCheckedAll, int totalChecked) {
        cbAll.setChecked(isCheckedAll);
        updateTotalChecked(totalChecked);
    }

    /**
     * Visibility starts as VISIBLE and drops to GONE when the selected tab has nothing to edit;
     * btnEdit is also hidden in edit mode. Sort and filter are only changed on tablets, so on
     * phones they keep whatever state they already have.
     */
    public void updateEditButtonVisibility() {
        boolean isTablet = AppUtils.isTablet(getContext());
        boolean isBookmarkTabSelected = isBookmarkTabSelected();
        int visibility = View.VISIBLE;
        if (isBookmarkTabSelected) {
            // Hide edit button if there is no bookmark item
            if (AppStore.BookmarkStore.getBookmarkItemList(realm).isEmpty()) {
                visibility = View.GONE;
            }
            btnEdit.setVisibility(!editMode.getValue() ? visibility : View.GONE);

            // On tablets sort and filter follow the availability of bookmark items
            if (isTablet) {
                flSort.setVisibility(visibility);
                flFilter.setVisibility(visibility);
            }
        } else {
            AbstractList folderItems = AppStore.LibraryFolderStore.getFolderList(realm, "MY LIBRARY FOLDER");
            // Library tab: hidden unless the user is a subscriber and the store holds at least one
            // folder under that name; a subscriber with zero folders gets GONE.
            if (!AppUtils.isUserSubscriber(realm) || folderItems.isEmpty()) {
                visibility = View.GONE;
            }
            btnEdit.setVisibility(editMode.getValue() ? View.GONE : visibility);

            // On tablets sort follows the availability of folders, filter is hidden
            if (isTablet) {
                flSort.setVisibility(visibility);
                flFilter.setVisibility(View.GONE);
            }
        }
    }

    public void updateTotalChecked(int totalChecked) {
        String title;
        // For example, 3 checked on the bookmark tab formats d_articles_selected with 3; a count
        // of 0 or below falls back to the plain header.
        if (isBookmarkTabSelected()) {
            title = getString(R.string.d_articles_selected, totalChecked);
        } else {
            title = getString(R.string.d_folders_selected, totalChecked);
        }

        if (totalChecked <= 0) {
            title = getString(R.string.bookmarks_header);
        }

        tvToolbarTitle.setText(title);
    }

    private boolean isBookmarkTabSelected() {
        // Position 0 counts as the bookmark tab and every other position as the library tab.
        return tabLayout.getSelectedTabPosition() == 0;
    }

    /**
     * Sets the flag for outside callers; the observer then runs refreshEditMode.
     */
    public void setEditMode(boolean isEdit) {
        editMode.setValue(isEdit);
    }

    /**
     * Returns true when the press was used to leave edit mode, false when the caller should handle
     * it.
     */
    public boolean handleBackPressed() {
        if (editMode.getValue()) {
            editMode.setValue(false);
            return true;
        }
        return false;
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    public void setFilterDotVisibility(int visible) {
        viewDotFilter.setVisibility(visible);
    }

    public void setSortDotVisibility(int visible) {
        viewDotSort.setVisibility(visible);
    }
}

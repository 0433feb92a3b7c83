/*
 * Shows a two-tab page, topics first and authors second, whose pager pages are EditTopicFragment
 * and MyColumnistFragment. onCreateView inflates the day or night layout once and caches it. It
 * then builds the tabs, reads the IS_TOPIC argument and creates EditForYouPresenter, whose start
 * selects the starting tab. Two listeners keep tab clicks and pager swipes in step, and each tab
 * selection logs a screen name. onResume checks for a theme change and, when it finds one, clears
 * the cached view so that the next onCreateView inflates the layout for the new theme.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.foryou.editforyou.columnist.MyColumnistFragment;
import com.veltabex.thestarmobile.ui.foryou.editforyou.topic.EditTopicFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.base.BaseFragment;
import androidx.annotation.NonNull;
import androidx.navigation.Navigation;
import gooogle.migration.AppStore;

public class EditForYouFragment extends BaseFragment implements EditForYouContract.View2 {

    @BindView(R.id.tlTab)
    TabLayout tlTab;
    @BindView(R.id.vpList)
    ViewPager vpList;
    /**
     * Cached root view; while it is non-null, onCreateView returns it without inflating, binding
     * or creating a presenter again.
     */
    private View rootView = null;
    private Unbinder unbinder;
    private EditForYouContract.Presenter presenter;
    /**
     * Starting tab choice; it stays true when there are no arguments or when the IS_TOPIC key is
     * missing.
     */
    private boolean showTopicsFirst = true;
    private static final String TOPIC_FLAG_KEY = "IS_TOPIC";

    private void setupTabs() {
        // removeAllTabs empties the layout, so the topics tab added next is the first tab and is
        // selected as it is added, before any selection listener exists.
        tlTab.removeAllTabs();
        tlTab.addTab(tlTab.newTab().setText(getString(R.string.topics)));
        tlTab.addTab(tlTab.newTab().setText(getString(R.string.authors)));
        FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getChildFragmentManager(), 1) {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                return position == 0 ? EditTopicFragment.newInstance() : MyColumnistFragment.newInstance();
            }

        };
        vpList.setAdapter(adapter);
        // Pager swipes select the matching tab, and the listener below moves the pager on tab
        // clicks, so the two stay in step either way.
        vpList.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tlTab));
        tlTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                vpList.setCurrentItem(tab.getPosition(), true);
                // Any tab other than the first is tracked as the columnist screen.
                if(tab.getPosition() == 0){
                    AnalyticsTracker.trackScreenNameGA360(getContext(), getString(R.string.ga360_screenname_edit_foryou_topics));
                }else{
                    AnalyticsTracker.trackScreenNameGA360(getContext(), getString(R.string.ga360_screenname_edit_foryou_columnist));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void refreshOnThemeChange() {
        boolean isThemeChanged = AppUtils.checkThemeChange(rootView);
        if (isThemeChanged) {
            refreshFragment();
        }
    }
    private void refreshFragment(){
        AppUtils.refreshFragment(getFragmentManager(), this);
        rootView = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // If tablet, set the orientation of this screen to landscape
        if (AppUtils.isTablet(getContext())) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            int layoutId;
            if (!AppStore.ThemePrefs.isNightMode(getContext())) {
                layoutId = R.layout.activity_edit_my_feed;
            } else {
                layoutId = R.layout.activity_edit_my_feed_nightmode;
            }
            rootView = inflater.inflate(layoutId, null);
            AppUtils.setViewTag(rootView);
            unbinder = ButterKnife.bind(this, rootView);
            setupTabs();
            if (getArguments() != null) {
                showTopicsFirst = getArguments().getBoolean(TOPIC_FLAG_KEY, true);
            }
            // The constructor calls setPresenter on this fragment, so presenter is set before
            // start() on the next line; start then calls showTopicOrColumnistTab.
            new EditForYouPresenter(this, showTopicsFirst);
            presenter.start();
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder holds the binding from the latest bind call; unbinding the same binding twice
        // throws IllegalStateException.
        unbinder.unbind();
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshOnThemeChange();
    }

    @Override
    public void showTopicOrColumnistTab(boolean topic) {
        // Tab 0 is already selected after setupTabs, so selecting it again counts only as a
        // reselect and onTabSelected logs nothing; this branch logs the topics screen instead. For
        // the authors tab, onTabSelected logs a change from 0 to 1, and the else-if logs only when
        // tab 1 was already selected.
        if (topic) {
            AnalyticsTracker.trackScreenNameGA360(getContext(), getString(R.string.ga360_screenname_edit_foryou_topics));
        } else if (tlTab.getSelectedTabPosition() == 1) {
            AnalyticsTracker.trackScreenNameGA360(getContext(), getString(R.string.ga360_screenname_edit_foryou_columnist));
        }

        tlTab.getTabAt(topic ? 0 : 1).select();
    }

    @Override
    public void showLoading(boolean isLoading) {

    }

    @Override
    public void showErrorMessage(String errorMessage) {

    }

    @Override
    public void setPresenter(EditForYouContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.ibBack)
    public void ocBack()
    {
        Navigation.findNavController(rootView).popBackStack();
    }
}

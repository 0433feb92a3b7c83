/*
 * Lists recent articles for a topic or a columnist, chosen by the isTopic and keyword arguments,
 * under a header card with a follow toggle. onCreateView inflates the layout once and builds a
 * RecentArticlePresenter that registers itself through setPresenter. It starts the presenter and
 * asks it for an API fetch, and the screen is then filled through the View2 callbacks. Tablets get
 * an adapter that opens the first article once per load. Phones get one with quick-command and
 * read-offline callbacks. While the fragment is started, follow events from the EventBus trigger a
 * fresh follow-status read, and onResume reapplies the theme colours.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.recentarticle;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.ui.adapter.phone.RecentArticleAdapter;
import com.veltabex.thestarmobile.ui.adapter.tablet.RecentArticleTabletAdapter;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;

import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import androidx.annotation.NonNull;
import gooogle.base.BaseFragment;
import gooogle.event.RefreshFollowEvent;
import gooogle.migration.AppStore;
import androidx.navigation.Navigation;

import io.realm.Realm;
import io.realm.RealmResults;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecentArticlesFragment extends BaseFragment implements RecentArticlesContract.View2, SwipeRefreshLayout.OnRefreshListener {
    //if the layout has a detail container
    private boolean hasDetailContainer;
    @BindView(R.id.rvArticle)
    RecyclerView rvArticle;

    private RecentArticlesContract.Presenter presenter;
    /**
     * Stays false when there are no arguments, but becomes true when arguments exist without an
     * isTopic entry.
     */
    private boolean isTopic;
    private Unbinder unbinder;
    private View rootView = null;
    /**
     * Null unless supplied in the arguments; it is passed unchanged to the presenter.
     */
    private String keyword;

    @BindView(R.id.srlContainer)
    SwipeRefreshLayout srlContainer;
    @BindView(R.id.ivFollowUnfollow)
    ImageView ivFollowUnfollow;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvDesc)
    TextView tvDesc;
    @BindView(R.id.ibBack)
    ImageButton ibBack;
    @BindView(R.id.layoutToolbar)
    RelativeLayout layoutToolbar;
    @BindView(R.id.ivColumnistPic)
    ImageView ivColumnistPic;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.tvLabel)
    TextView tvLabel;
    @BindView(R.id.btnScrollToTop)
    Button btnScrollToTop;
    /**
     * Lets the tablet change listener open the first article only once per load; onRefresh sets it
     * back to true.
     */
    private boolean firstLoad = true;

    public RecentArticlesFragment() {
    }

    @Override
    public void onRefresh() {
        // Reset before fetching so the refreshed list opens its first article again on tablets.
        firstLoad = true;
        presenter.getArticlesApi();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The root is cached, so returning to this fragment reuses the view without a second
        // presenter or fetch; refreshFragment clears it to force a rebuild.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.activity_recent_article, null);
            // applyTheme later passes this same root to checkThemeChange.
            AppUtils.setViewTag(rootView);
            unbinder = ButterKnife.bind(this, rootView);

            if (getArguments() != null) {
                isTopic = getArguments().getBoolean("isTopic", true);
                keyword = getArguments().getString("keyword");
            }

            // The new instance is not kept here; presenter.start below only works because it was
            // handed back through setPresenter.
            new RecentArticlePresenter(this, isTopic, keyword, getContext());
            presenter.start();
            // Fetches from the API on first creation only; later fetches come from pull to
            // refresh.
            presenter.getArticlesApi();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the presenter only on final destruction, since the cached root and its presenter
        // outlive onDestroyView.
        presenter.end();
    }

    @Override
    public void onDestroyView() {

        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        applyTheme();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so follow events posted while the fragment
        // is stopped are not delivered here.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this, view);
        // hasDetailContainer is only ever set to true here and never reset to false.
        if (view.findViewById(R.id.xxx_detail_container) != null)
            hasDetailContainer = true;
        srlContainer.setOnRefreshListener(this);
        btnScrollToTop.setOnClickListener((v) -> scrollToTop(v));
        // The screen name and page type reported depend on isTopic.
        if (isTopic) {
            //Google analytics stuff
            AnalyticsTracker.trackScreenNamePageTypeGA360(getContext(), getString(R.string.ga360_screenname_topic), getString(R.string.ga360_pagetype_topic));
        } else {
            //Google analytics stuff
            AnalyticsTracker.trackScreenNamePageTypeGA360(getContext(), getString(R.string.ga360_screenname_columnist), getString(R.string.ga360_pagetype_columnist));
        }
    }

    private void scrollToTop(View v) {
        // The button is hidden at once rather than waiting for the scroll listener to reach
        // position 0.
        rvArticle.smoothScrollToPosition(0);
        btnScrollToTop.setVisibility(View.GONE);
    }

    @Override
    public void setCard(String imageUrl, String title, String description, boolean isFollowed) {
        // Returns early when the views were unbound before the follow status arrived.
        if (tvTitle == null) return;
        tvTitle.setText(title);
        ivFollowUnfollow.setImageResource(isFollowed ? R.drawable.ic_followed_tick_oval : R.drawable.ic_add_follow_oval);
        // Columnists get a description and a circular 100 by 100 photo, and topics hide both
        // views.
        if (!isTopic) {
            tvDesc.setText(description);
            // The default image is shown while loading and if the load fails.
            Glide.with(this)
                    .load(imageUrl)
                    .apply(RequestOptions.circleCropTransform().circleCrop())
                    .apply(new RequestOptions()
                            .override(100, 100)
                            .placeholder(R.drawable.img_default_new)
                            .error(R.drawable.img_default_new))
                    .into(ivColumnistPic);
        } else {
            tvDesc.setVisibility(View.GONE);
            ivColumnistPic.setVisibility(View.GONE);
        }
    }

    @Override
    public void showArticle(RealmResults<ArticleNewCMS> articles, Realm realm) {
        // Returns without effect once the views are unbound.
        if (rvArticle == null) return;
        // bind article list or feeds to adapter
        if (AppUtils.isTablet(getContext())) {
            RecentArticleTabletAdapter adapter = new RecentArticleTabletAdapter(articles, getContext(), getActivity(), this, realm);
            rvArticle.setLayoutManager(new LinearLayoutManager(getContext()));
            // Each change to the results calls loadFirstArticle, which acts only while firstLoad
            // is true and the list is non-empty.
            articles.addChangeListener(changes -> loadFirstArticle(articles, adapter, changes));
            rvArticle.setAdapter(adapter);
        } else {
            RecentArticleAdapter adapter = new RecentArticleAdapter(articles, getContext(), this, realm, hasDetailContainer);
            // A row's item callback opens the quick-command dialog, and its read-offline callback
            // passes guid, link and position on to the presenter.
            adapter.setListener((g, p) -> showQuickCommand(g, p));
            adapter.setReadOfflineListener((guid, link, position) -> onToggleReadOffline(guid, link, position));
            rvArticle.setLayoutManager(new LinearLayoutManager(getContext()));
            rvArticle.setAdapter(adapter);
        }
        // Removes any item animator so rows redrawn through notifyItemChanged change without
        // animation.
        if (rvArticle.getItemAnimator() != null)
            rvArticle.setItemAnimator(null);

        // Both checks run on every scroll. A downward move shows the button, and a fully visible
        // first item hides it. The cast holds because both branches above set a
        // LinearLayoutManager.
        rvArticle.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {
                    btnScrollToTop.setVisibility(View.VISIBLE);
                }

                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItemPosistion = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstVisibleItemPosistion == 0) {
                    btnScrollToTop.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Example: a refresh sets firstLoad true, and when the results update with ten articles the
     * first is opened and firstLoad goes false, so later changes leave it alone; an empty update
     * keeps firstLoad true until articles arrive.
     */
    private void loadFirstArticle(RealmResults<ArticleNewCMS> articles, RecentArticleTabletAdapter adapter, RealmResults<ArticleNewCMS> changes) {
        if (!articles.isEmpty() && firstLoad) {
            adapter.loadArticle(articles.first(), true);
            firstLoad = false;
        }
    }

    @Override
    public void showEmpty(boolean isEmpty) {

    }

    @Override
    public void showErrorMessage(String message) {
        AppUtils.makeSnackbar(message, getActivity(), true, true);
    }

    @Override
    public void showLoading(boolean isLoading) {
        // Covers calls that arrive after unbind has cleared the swipe view.
        if (srlContainer != null)
            srlContainer.setRefreshing(isLoading);
    }

    @Override
    public void setPresenter(RecentArticlesContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void updateArticleAt(int position) {
        // Redraws one row; skipped when the views are unbound or no adapter has been set yet.
        if (rvArticle != null && rvArticle.getAdapter() != null)
            rvArticle.getAdapter().notifyItemChanged(position);
    }

    @OnClick(R.id.ibBack)
    public void ocBackPress() {
        Navigation.findNavController(getView()).popBackStack();
    }

    @OnClick(R.id.ivFollowUnfollow)
    public void ocFollowUnfollow() {
        // Delegates the follow or unfollow choice to the presenter.
        presenter.followUnfollowAction();
    }

    @Override
    public void showFollowSuccess(String message) {
        AppUtils.makeSnackbar(message, getContext(), true, false);
    }

    @Override
    public void showUnfollowSuccess(String message) {
        AppUtils.makeSnackbar(message, getContext(), true, false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshFollowUnfollow(RefreshFollowEvent r) {
        // Passes false for the contract's showChangeMessage flag.
        presenter.getLatestFollowStatus(false);
    }

    private void showQuickCommand(ArticleNewCMS articles, int position) {
        // The dialog gets the article's guid and link, and its result callback goes to
        // onQuickCommandResult.
        QuickCommandDialogFragment quickCommandDialogFragment = QuickCommandDialogFragment.newInstance(articles.getGuid(), 1, articles.getLink());
        quickCommandDialogFragment.setListener((source, data1, data2, data3) -> onQuickCommandResult(source, data1, data2, data3));

        // Shown through the child fragment manager, so the dialog belongs to this fragment.
        quickCommandDialogFragment.show(getChildFragmentManager(), "");
    }

    private void onQuickCommandResult(View view, String data1, int data2, String data3) {
        // Only data1 and data2 are used; the view and data3 are ignored.
        shareArticle(data1, data2);
    }

    private void onToggleReadOffline(String guid, String link, int position) {
        presenter.toggleReadOffline(guid, link, position);
    }

    private void shareArticle(String data1, int data2) {

        // Only case 1 acts. It checks the network, looks up the article by data1 in Realm, tracks
        // the share and opens the share flow. 0, 2 and any other value do nothing.
        switch (data2) {
            case 1:
                //check first if there's an internet connection or not
                if (!AppUtils.isNetworkAvailable(getContext())) {
                    AppUtils.makeSnackbar(getString(R.string.no_internet_message), getContext(), true, true);
                    return;
                }

                //find the article from realm
                ArticleNewCMS oneArticle = presenter.getSingleArticleFromRealm(data1);

                // Nothing is tracked or shared when no article matches data1.
                if (oneArticle == null) {
                    return;
                }

                //Google analytics stuff
                AnalyticsTracker.trackArticleShareSuccessGA360(getContext(), oneArticle, getString(R.string.ga360_itemlist_columnist));

                AppUtils.shareArticle(getContext(), oneArticle.getCatId(), oneArticle.getTitle(), oneArticle.getLink(), oneArticle.getGuid(), oneArticle.isArchive());
                break;
            case 0:
                break;
            case 2:
                break;
        }
    }

    //************************* change theme *************************
    private void applyTheme() {

        //Call method from appUtil to set theme
        AppUtils.setTheme(getActivity());

        //get boolean value from app store to verify the app theme
        boolean isNightMode = AppStore.ThemePrefs.isNightMode(getContext());
        // Each colour is chosen from the current preference, so the toolbar, back button, frame
        // and texts follow a theme change on every resume.
        layoutToolbar.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        ibBack.setImageResource(isNightMode? R.drawable.ic_back_btn_white : R.drawable.ic_back_btn_custom_black);
        ibBack.setBackgroundResource(isNightMode? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        frameLayout.setBackgroundResource(isNightMode? R.color.nightModeBackgroundDarkGray : R.color.colorWhite);
        tvTitle.setTextColor(getResources().getColor(isNightMode ? R.color.colorWhite : R.color.colorBlack));
        tvDesc.setTextColor(getResources().getColor(isNightMode ? R.color.colorWhite : R.color.colorBlack));
        tvLabel.setTextColor(getResources().getColor(isNightMode ? R.color.colorWhite : R.color.colorBlack));

        //call method refresh fragment from app util to recreate the fragment theme
        if (AppUtils.checkThemeChange(rootView))
            refreshFragment();
    }

    private void refreshFragment() {
        // Clearing rootView makes the next onCreateView inflate a new layout, create a new
        // presenter and fetch again.
        AppUtils.refreshFragment(getFragmentManager(), this);
        rootView = null;
    }
}

/*
 * Runs the personalised feed screen. It shows a followed-items accordion, a what's-new header, a
 * main article list and a suggested-stories list, and acts as the view half of a presenter pair.
 * onCreateView creates and starts a ForYouPresenter, and setupForYouView asks it for every
 * section. The presenter answers through the show…, setRefreshing and updateArticleAt callbacks,
 * which fill adapters and toggle visibility. Lifecycle callbacks move the connection listener, the
 * network receiver, the EventBus registration and the presenter through matching start and stop
 * points, while isNightMode and isTabletLayout decide theming and which adapter type each list
 * gets.
 */
package com.veltabex.thestarmobile.ui.foryou;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.veltabex.thestarmobile.MyApplication;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.ui.adapter.MyFollowedItemsAccordionAdapter;
import com.veltabex.thestarmobile.ui.adapter.WhatsNewHeaderAdapter;
import com.veltabex.thestarmobile.ui.adapter.phone.ArticleAdapter;
import com.veltabex.thestarmobile.ui.adapter.tablet.ArticleListTabletAdapter;
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;
import com.veltabex.thestarmobile.utils.ConnectionReceiver;

import gooogle.base.BaseFragment;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.Navigation;
import gooogle.common.FollowItem;
import gooogle.analytics.AccordionHelper;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.listener.QuickCommandListener;
import gooogle.migration.AppStore;
import gooogle.event.TransactionEvent;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.ArrayList;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ForYouFragmentNeo extends BaseFragment implements ForYouContract.View2, ConnectionReceiver.ConnectionListener,
        SwipeRefreshLayout.OnRefreshListener, ArticleAdapter.ResumeListener {

    /**
     * Static, so one value is shared by every instance of this fragment; setShouldRefresh and
     * isResume write it without needing the view.
     */
    private static boolean shouldRefresh =  true;
    /**
     * Inflated in onCreateView, tagged through AppUtils.setViewTag and later handed to
     * AppUtils.checkThemeChange; refreshFragment sets it back to null.
     */
    private View rootView = null;

    @BindView(R.id.srlForYou)
    SwipeRefreshLayout srlForYou;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivEditForYou)
    ImageView ivEditForYou;
    @BindView(R.id.rvForYou)
    RecyclerView rvForYou;
    /**
     * isTabletLayout selects ArticleListTabletAdapter over ArticleAdapter and turns on loading of
     * a first article; isNightMode is read from the theme prefs in onViewCreated and drives every
     * colour choice in applyTheme.
     */
    private boolean isTabletLayout, isNightMode;
    @BindView(R.id.nsvContainer)
    NestedScrollView nsvContainer;
    @BindView(R.id.pbLazyLoader)
    ProgressBar pbLazyLoader;
    @BindView(R.id.llEmptyState)
    LinearLayout llEmptyState;
    @BindView(R.id.rvWhatsNew)
    RecyclerView rvWhatsNew;
    @BindView(R.id.rvSuggestedStories)
    RecyclerView rvSuggestedStories;
    @BindView(R.id.tvEmptyStateTitle)
    TextView tvEmptyStateTitle;
    @BindView(R.id.tvEmptyStateMessage)
    TextView tvEmptyStateMessage;
    @BindView(R.id.rlHeader)
    RelativeLayout rlHeader;
    @BindView(R.id.rvFollowedItems)
    RecyclerView rvFollowedItems;
    @BindView(R.id.btnScrollToTop)
    Button btnScrollToTop;
    @BindView(R.id.tvParentTitle)
    TextView tvParentTitle;
    @BindView(R.id.expandableContainer)
    ExpandableLayout expandableContainer;
    @BindView(R.id.tvWhatsNew)
    TextView tvWhatsNew;
    @BindView(R.id.tvSuggested)
    TextView tvSuggested;
    @BindView(R.id.layoutToolbar)
    RelativeLayout layoutToolbar;

    /**
     * Captured in onViewCreated so onNetworkConnectionChanged can show its snackbar without
     * calling getContext at that moment.
     */
    private Context context;
    /**
     * A fresh receiver is made on each onViewCreated; the previous one is unregistered before
     * being replaced, and the last one in onDestroy.
     */
    private BroadcastReceiver connectionReceiver;
    /**
     * ButterKnife binds twice, in onCreateView and again in onViewCreated; the field keeps the
     * second binding, and that is the one onDestroyView unbinds.
     */
    private Unbinder unbinder;
    /**
     * Assigned only through setPresenter; every presenter call in this class goes through this
     * field.
     */
    private ForYouContract.Presenter presenter;

    public ForYouFragmentNeo() {
    }

    /**
     * Limits the height of the followed items list to 200 once it has been laid out,
     * otherwise lets it wrap its content.
     */
    private ViewTreeObserver.OnGlobalLayoutListener followedLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // The listener removes itself first, so each addFollowedLayoutListener call adjusts
            // the height once. Without this, the setLayoutParams below would cause another layout
            // pass and fire the listener again.
            rvFollowedItems.getViewTreeObserver().removeOnGlobalLayoutListener(this);

            final ViewGroup.LayoutParams params = rvFollowedItems.getLayoutParams();

            // The height is in pixels. A list measured at 350 is capped to 200, while one measured
            // at 120 gets WRAP_CONTENT and keeps its natural height.
            if (rvFollowedItems.getMeasuredHeight() >= 200) {
                params.height = 200;
            } else {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            rvFollowedItems.setLayoutParams(params);
        }
    };

    /**
     * Handed to each phone ArticleAdapter; a quick-command request from a row arrives here with
     * the article and its row position.
     */
    private QuickCommandListener quickCommandListener = (article, adapterPosition) -> showQuickCommandDialog(article, adapterPosition);

    /**
     * After unbinding, the bound views are null, so both add and remove do nothing once the view
     * is gone.
     */
    private void addFollowedLayoutListener() {
        if (rvFollowedItems == null) {
            return;
        }

        rvFollowedItems.getViewTreeObserver()
                .addOnGlobalLayoutListener(followedLayoutListener);
    }

    private void removeFollowedLayoutListener() {
        if (rvFollowedItems == null) {
            return;
        }

        // Called from onPause, so a height adjustment that has not run yet does not fire while the
        // fragment is paused.
        rvFollowedItems.getViewTreeObserver()
                .removeOnGlobalLayoutListener(followedLayoutListener);
    }

    private void showQuickCommandDialog(ArticleNewCMS article, int adapterPosition) {
        QuickCommandDialogFragment fragment = QuickCommandDialogFragment.newInstance(article.getGuid(), 1, article.getLink());

        // The adapter position is captured in the lambda, so the chosen command can later be
        // reported for the same row.
        fragment.setListener((view, guid, action, title) -> onQuickCommandSelected(adapterPosition, view, guid, action, title));
        fragment.show(getChildFragmentManager(), "");
    }

    private void onQuickCommandSelected(int adapterPosition, View itemView, String articleGuid, int articleAction, String articleTitle) {
        // Passes the guid, title and action on unchanged, together with the row position captured
        // when the dialog was opened.
        onArticleSelected(articleGuid, articleTitle, articleAction, adapterPosition);
    }

    private void onArticleSelected(String articleGuid, String articleTitle, int articleAction, int adapterPosition) {
        // Only action 1 is handled, and it shares the article; any other action value falls
        // through the switch and does nothing.
        switch (articleAction) {
            case 1:
                // The network check comes first, so when offline the user only gets a snackbar and
                // the article is neither looked up nor tracked.
                if (!AppUtils.isNetworkAvailable(getContext())) {
                    AppUtils.makeSnackbarMain(R.string.no_internet_message, getContext(), true);
                    return;
                }

                // The article is fetched from Realm by guid and title; if no match is found, the
                // method returns without tracking or sharing.
                ArticleNewCMS article = presenter.getSingleArticleFromRealm(articleGuid, articleTitle);

                if (article == null) {
                    return;
                }

                String leadTracking = AppUtils.parseLeadForTracking(article, getContext());
                // Both analytics events are sent before the share call starts, so they are
                // recorded even if the user then cancels the share.
                AnalyticsTracker.trackArticleListingContentSelectGA360(getContext(), adapterPosition, article, leadTracking);
                AnalyticsTracker.trackArticleShareSuccessGA360(getContext(), article, getString(R.string.ga360_foryou));
                AppUtils.shareArticle(getContext(), article.getCatId(), article.getTitle(), article.getLink(), article.getGuid(), article.isArchive());
                break;
        }
    }

    /**
     * To override colors of certain views depending on theme.
     */
    private void applyTheme() {
        // Called from onResume after AppUtils.setTheme, so every resume recolours toolbar,
        // backgrounds, titles, the edit icon and the accordion from the current isNightMode value.
        layoutToolbar.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        srlForYou.setBackgroundResource(isNightMode ? R.color.nightModeLighterDarkGray : R.color.colorWhite);
        tvToolbarTitle.setTextColor(getResources().getColor(isNightMode ? R.color.colorWhite : R.color.colorBlack));

        ivEditForYou.setImageResource(isNightMode ? R.drawable.ic_editmenu_nightmode : R.drawable.ic_editmenu_black);

        tvEmptyStateTitle.setTextColor(getResources().getColor(isNightMode ? R.color.colorWhite : R.color.colorBlack));
        tvEmptyStateMessage.setTextColor(getResources().getColor(isNightMode ? R.color.colorWhite : R.color.colorBlack));

        tvWhatsNew.setTextColor(getResources().getColor(isNightMode? R.color.colorWhite : R.color.colorBlack));
        tvSuggested.setTextColor(getResources().getColor(isNightMode? R.color.colorWhite : R.color.colorBlack));

        nsvContainer.setBackgroundResource(isNightMode ? R.color.nightModeBackgroundDarkGray : R.color.colorWhite);

        tvParentTitle.setBackgroundResource(isNightMode? R.drawable.bg_bottom_corners_curved_lightergray : R.drawable.bg_bottom_corners_curved_white);
        tvParentTitle.setTextColor(getResources().getColor(isNightMode ? R.color.colorWhite : R.color.colorBlack));

        expandableContainer.setBackgroundResource(isNightMode ? R.drawable.bg_bottom_corners_curved_lightergray : R.drawable.bg_bottom_corners_curved_white);

        // Passes true in the state slot, which ocFollowedAccordion instead fills with
        // expandableContainer.isExpanded().
        AccordionHelper.setAccordionState(tvParentTitle, expandableContainer, true, getContext(), isNightMode);

        // Runs last, after all the recolouring; when checkThemeChange reports true for the tagged
        // rootView, the fragment is refreshed through AppUtils.
        if (AppUtils.checkThemeChange(rootView)) {
            refreshFragment();
        }
    }

    /**
     * To add the beta asset to the titles and the edit icon to the empty state message
     */
    private void addBetaSpans() {
        // One ImageSpan object is set on two strings. Each span covers a single character that the
        // image draws over: index 8 of both titles and index 9 of the empty-state message.
        ImageSpan betaSpan = new ImageSpan(getContext(), R.drawable.img_foryou_beta, ImageSpan.ALIGN_BASELINE);

        SpannableString emptyStateTitle = new SpannableString(tvEmptyStateTitle.getText());
        // setSpan throws IndexOutOfBoundsException if the text is shorter than the span end, so
        // the title strings must be at least 9 characters and the message at least 10.
        emptyStateTitle.setSpan(betaSpan, 8, 9, 0);

        tvEmptyStateTitle.setText(emptyStateTitle);

        SpannableString toolbarTitle = new SpannableString(tvToolbarTitle.getText());
        toolbarTitle.setSpan(betaSpan, 8, 9, 0);

        tvToolbarTitle.setText(toolbarTitle);

        // The edit icon reads night mode straight from AppStore.ThemePrefs rather than from the
        // isNightMode field.
        ImageSpan editIconSpan = new ImageSpan(getContext(), AppStore.ThemePrefs.isNightMode(getContext()) ? R.drawable.ic_editmenu_nightmode : R.drawable.ic_editmenu_black, ImageSpan.ALIGN_BASELINE);
        SpannableString emptyStateMessage = new SpannableString(tvEmptyStateMessage.getText());
        emptyStateMessage.setSpan(editIconSpan, 9, 10, 0);

        tvEmptyStateMessage.setText(emptyStateMessage);
    }

    private void refreshFragment() {
        // Delegates to AppUtils with this fragment. rootView is cleared afterwards, and
        // onCreateView assigns it again when it inflates the layout.
        AppUtils.refreshFragment(getFragmentManager(), this);
        rootView = null;
    }

    private void toggleSuggestedReadOffline(String articleGuid, String articleTitle, int adapterPosition) {
        // Both read-offline paths make the same presenter call; the row position goes with it, and
        // the view is later told which position to rebind through updateArticleAt.
        presenter.toggleReadOffline(articleGuid, articleTitle, adapterPosition); }

    private void toggleForYouReadOffline(String articleGuid, String articleTitle, int adapterPosition) {
        presenter.toggleReadOffline(articleGuid, articleTitle, adapterPosition);
    }

    public static void setShouldRefresh(boolean bool) {
        shouldRefresh = bool;
    }

    /**
     * Inverts the flag, so a resume signal of true sets shouldRefresh to false, and false sets it
     * to true.
     */
    @Override
    public void isResume(boolean isResume) {
        setShouldRefresh(!isResume);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_foryou_neo, container, false);
        // Tags the new root view; applyTheme later passes this same view to
        // AppUtils.checkThemeChange.
        AppUtils.setViewTag(rootView);

        unbinder = ButterKnife.bind(this, rootView);

        // Ends any presenter left from an earlier view of this same instance before a new one is
        // made, so two presenters are never active at once.
        if (presenter != null) {
            presenter.end();
        }
        // The constructed object is not kept here, so the start() call below depends on the field
        // having been set through setPresenter.
        new ForYouPresenter(this, getContext());
        presenter.start();

        // Requests all sections as soon as the presenter starts. At this point onViewCreated has
        // not yet set isTabletLayout or isNightMode.
        setupForYouView();

        // The accordion colours are reapplied only when the container is already expanded;
        // isNightMode still holds its earlier value at this point.
        if (expandableContainer.isExpanded()) {
            AccordionHelper.setAccordionState(tvParentTitle, expandableContainer, true, getContext(), isNightMode);
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The presenter and network receiver live until onDestroy, not onDestroyView, so they
        // outlast view recreation; getActivity can be null here, in which case the receiver is not
        // unregistered.
        if (presenter != null) {
            presenter.end();
        }

        if (getActivity() != null) {
            AppUtils.unregisterNetworkChanges(connectionReceiver, getActivity());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding; after this the bound views are null, which is why many
        // callbacks below check for null.
        unbinder.unbind();
    }

    /**
     * To display Snackbar if user is not connected to the Internet
     */
    @Override
    public void onNetworkConnectionChanged(boolean isConnected) {
        // A snackbar appears only when the connection is lost. Swipe-to-refresh is disabled while
        // offline and enabled again when the connection returns.
        if (!isConnected) {
            AppUtils.makeSnackbarMain(R.string.no_internet_message, context, true);
        }

        if (srlForYou != null) {
            srlForYou.setEnabled(isConnected);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears the app-wide connection listener that onResume sets, so network changes reach
        // this fragment only while it is resumed.
        MyApplication.setConnectionListener(null);

        if (presenter != null) {
            // Pauses the presenter and drops any pending height adjustment of the followed list.
            presenter.pause();
        }

        removeFollowedLayoutListener();
    }

    @Override
    public void onResume() {
        super.onResume();

        MyApplication.setConnectionListener(this);
        AppUtils.setTheme(getContext());
        applyTheme();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart and unregistered in onStop before super.onStop, so
        // onTransactionEvent is delivered only while the fragment is started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A screen-view event is sent every time the view is created, including after a theme
        // refresh.
        AnalyticsTracker.trackScreenNamePageTypeGA360(getContext(), getString(R.string.ga360_foryou), getString(R.string.ga360_foryou));
        unbinder = ButterKnife.bind(this, view);
        this.context = getContext();

        if (view.findViewById(R.id.item_detail_container) != null) {
            // The detail container is only present in the two-pane layout.
            isTabletLayout = true;
        }

        // Read here, after setupForYouView has already run in onCreateView, and then used by
        // applyTheme in onResume.
        isNightMode = AppStore.ThemePrefs.isNightMode(getContext());

        tvParentTitle.setText(getString(R.string.followed));
        srlForYou.setOnRefreshListener(this);

        // Must run after the view is bound, since it rewrites the text of three bound TextViews.
        addBetaSpans();

        if (connectionReceiver != null) {
            AppUtils.unregisterNetworkChanges(connectionReceiver, getActivity());
        }
        connectionReceiver = new ConnectionReceiver();
        // Registered on every view creation. An earlier one is released first, the last in onDestroy.
        AppUtils.registerNetworkBroadcastForNougat(connectionReceiver, getActivity());

        // The cast picks the NestedScrollView listener type so the lambda gets the
        // NestedScrollView scroll callback.
        nsvContainer.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    private void onScrollChanged(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Any downward offset shows the button: scrollY 1 shows it, scrollY 0 hides it.
        btnScrollToTop.setVisibility(scrollY > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefreshing(boolean bool) {
        // Each view is null-checked because presenter callbacks can arrive after onDestroyView has
        // unbound them.
        if (srlForYou != null) {
            srlForYou.setRefreshing(bool);
        }

        if (pbLazyLoader != null) {
            pbLazyLoader.setVisibility(bool ? View.VISIBLE : View.GONE);
        }

        if (nsvContainer != null) {
            // The scroll jumps to the top on every call, both when loading starts and when it
            // ends.
            nsvContainer.fullScroll(View.FOCUS_UP);
        }
    }

    public void setupForYouView() {
        // Makes six independent requests in this order; each result comes back through its own
        // show… callback. The swipe gesture reuses this method through onRefresh.
        presenter.getCxenseArticles();
        presenter.getForyouArticles();
        presenter.getTopicsList();
        presenter.getColumnistList();
        presenter.setupWhatsNewHeader();
        presenter.setupFollowedAccordion();
    }

    @Override
    public void showCxenseForYouFeed(RealmResults<ArticleNewCMS> articles, Realm realm) {
        // An empty result hides the Suggested heading and leaves any earlier adapter in place.
        if (!articles.isEmpty() && rvSuggestedStories != null) {
            tvSuggested.setVisibility(View.VISIBLE);
            if (isTabletLayout) {
                final ArticleListTabletAdapter articleAdapater = new ArticleListTabletAdapter(articles, getContext(), this, "CXENSE FOR YOU", realm);
                rvSuggestedStories.setAdapter(articleAdapater);

                // On tablets, the first suggested article is loaded into the detail pane only
                // while the main feed list is not shown, so a visible For You feed takes priority.
                if (!rvForYou.isShown()) { //To show for you item first before this
                    showLoading(true);
                    articleAdapater.loadArticle(articles.first(), true);
                }
            } else {
                ArticleAdapter articleAdapter = new ArticleAdapter(articles, getContext(), this, realm, this, getView());
                articleAdapter.setListener(quickCommandListener);
                // Read-offline taps from suggested rows go through toggleSuggestedReadOffline with
                // the row position.
                articleAdapter.setReadOfflineListener((articleGuid, articleTitle, adapterPosition) -> toggleSuggestedReadOffline(articleGuid, articleTitle, adapterPosition));
                rvSuggestedStories.setAdapter(articleAdapter);
            }
        } else {
            if (tvSuggested != null) {
                tvSuggested.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showEmptyState(boolean bool) {
        if (llEmptyState != null) {
            // Passing false hides the empty state but leaves rvForYou hidden; only showForYouFeed
            // makes the list visible again.
            llEmptyState.setVisibility(bool ? View.VISIBLE : View.GONE);
        }

        if (rvForYou != null && bool) {
            rvForYou.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrorMessage(String message) {
        if (getView() != null) {
            AppUtils.makeSnackbar(message, getContext(), true, true);
        }
    }

    @Override
    public void showFollowedAccordion(ArrayList<FollowItem> followedItems) {
        // An empty followed list shows the empty state and hides the accordion header.
        if (!followedItems.isEmpty()) {
            MyFollowedItemsAccordionAdapter accordionAdapter = new MyFollowedItemsAccordionAdapter(getContext(), followedItems, getView());
            // A row-direction flexbox starting at the left places the followed items next to each
            // other in rows rather than in one column.
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            rvFollowedItems.setLayoutManager(flexboxLayoutManager);
            rvFollowedItems.setAdapter(accordionAdapter);
            rlHeader.setVisibility(View.VISIBLE);
            expandableContainer.expand();

            showEmptyState(false);

            // Adds the one-time listener that caps the list height after the new items are laid
            // out.
            addFollowedLayoutListener();
        } else {
            showEmptyState(true);
            rlHeader.setVisibility(View.GONE);
        }
    }

    @Override
    public void showForYouFeed(RealmResults<ArticleNewCMS> articles, Realm realm) {
        // Empty results change nothing, so whatever showEmptyState last set stays on screen.
        if (!articles.isEmpty() && rvForYou != null) {
            llEmptyState.setVisibility(View.GONE);
            rvForYou.setVisibility(View.VISIBLE);

            if (isTabletLayout) {
                final ArticleListTabletAdapter articleAdapter = new ArticleListTabletAdapter(articles, getContext(), this, "For You", realm) ;
                rvForYou.setAdapter(articleAdapter);

                // On tablets, the first feed article opens in the detail pane right after the
                // adapter is set.
                showLoading(true);
                articleAdapter.loadArticle(articles.first(), true);
            } else {
                ArticleAdapter articleAdapter = new ArticleAdapter(articles, getContext(), this, realm, this, getView());
                articleAdapter.setListener(quickCommandListener);
                articleAdapter.setReadOfflineListener((articleGuid, articleTitle, adapterPosition) -> toggleForYouReadOffline(articleGuid, articleTitle, adapterPosition));
                rvForYou.setAdapter(articleAdapter);
            }
        }
    }

    @Override
    public void showLoading(boolean bool) {
    }

    @Override
    public void showWhatsNew(ArrayList<FollowItem> followedItems) {
        // An empty list leaves rvWhatsNew with its previous adapter, if it had one.
        if (!followedItems.isEmpty()) {
            WhatsNewHeaderAdapter whatsNewAdapter = new WhatsNewHeaderAdapter(getContext(), getView(), followedItems);
            rvWhatsNew.setAdapter(whatsNewAdapter);
        }
    }

    @Override
    public void updateArticleAt(int position) {
        // The position is not tied to one list, so the same index is rebound in both the feed and
        // the suggested list; each adapter is checked because either list may not have one yet.
        if (rvForYou != null && rvForYou.getAdapter() != null) {
            rvForYou.getAdapter().notifyItemChanged(position);
        }
        if (rvSuggestedStories != null && rvSuggestedStories.getAdapter() != null) {
            rvSuggestedStories.getAdapter().notifyItemChanged(position);
        }
    }

    @Override
    public void setPresenter(ForYouContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @OnClick(R.id.ivEditForYou)
    public void ocEditForYou() {
        // The click is tracked before navigating, so it is counted whether or not the user is
        // logged in.
        AnalyticsTracker.trackClickEventGA360(getContext(), getString(R.string.ga360_event_navigation), getString(R.string.ga360_foryou),
                                              getString(R.string.ga360_screenname_edit_foryou));
        openEditForYou();
    }

    @OnClick(R.id.tvParentTitle)
    public void ocFollowedAccordion() {
        // Passes the current expanded state to AccordionHelper, which uses it to set the title and
        // container for the next state.
        AccordionHelper.setAccordionState(tvParentTitle, expandableContainer, expandableContainer.isExpanded(), getContext(), isNightMode);
    }

    @OnClick(R.id.btnScrollToTop)
    public void ocScrollToTop() {
        // Hides the button at once instead of waiting for the scroll listener to report a scrollY
        // of 0.
        nsvContainer.fullScroll(View.FOCUS_UP);
        btnScrollToTop.setVisibility(View.GONE);
    }

    private void openEditForYou() {
        // Logged-in users go to the edit screen with IS_TOPIC set to true; anyone else gets the
        // call-to-action dialog.
        if (presenter.isLoggedIn()) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("IS_TOPIC", true);
            Navigation.findNavController(getView()).navigate(R.id.action_forYouFragmentNeo_to_editForYouFragment, bundle);
        } else {
            CTADialogActivity.start(getContext(), "");
        }
    }

    @Override
    public void onRefresh() {
        // A swipe refresh reloads all six sections, not only the feed.
        setupForYouView();
    }

    /**
     * Delivered on the main thread; the spinner stays on while the transaction is unfinished and
     * goes off when isFinished becomes true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTransactionEvent(TransactionEvent transactionEvent) {
        srlForYou.setRefreshing(!transactionEvent.isFinished);
    }
}

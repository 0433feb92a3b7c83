/*
 * Displays one news article. The presenter hands the article to showArticle, and the fragment
 * picks how to render it: a lead image or an embedded lead web view, and then either a full-screen
 * Shorthand web page or the article HTML in wvArticle. For paying article types that HTML may be
 * cut down to a faded excerpt, with a paywall web view and ad below it. Scroll listeners are
 * attached once a page finishes loading. They drive the mid-screen next-story tab, the footer ad,
 * the Outbrain smart feed and read-depth reports through presenter.sendInterUniTrackStory.
 * onResume and onPause bracket a reading session, starting timers, receivers and the presenter,
 * then removing them and reporting time spent. When there is no network and the category argument
 * is "Read Offline", offline mode loads saved files instead of remote content.
 */
package com.veltabex.thestarmobile.ui.news.common;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.amazonaws.mobile.auth.core.internal.util.ThreadUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.ArticleNewCMS;
import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.CxCampaign;
import com.veltabex.thestarmobile.data.db.model.CxenseArticle;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.network.model.storyrating.resp.UserEngagement;
import com.veltabex.thestarmobile.ui.adapter.ArticleKeywordsAdapter;
import com.veltabex.thestarmobile.ui.adapter.CxenseMoreStoriesAdapter;
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.news.articlelist.ArticleListFragment;
import com.veltabex.thestarmobile.ui.quickcommand.QuickCommandDialogFragment;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;
import com.veltabex.thestarmobile.utils.ImageViewTopCrop;
import com.veltabex.thestarmobile.widget.SmartFeedLinearLayoutManager;
import com.outbrain.OBSDK.Entities.OBRecommendation;
import com.outbrain.OBSDK.Outbrain;
import com.outbrain.OBSDK.SmartFeed.OBSmartFeed;
import com.outbrain.OBSDK.SmartFeed.OBSmartFeedListener;
import com.leinardi.android.speeddial.SpeedDialView;

import gooogle.adapters.OutbrainFeedAdapter;
import gooogle.analytics.AnalyticsTracker;
import gooogle.analytics.AppUtils;
import gooogle.analytics.BottomStrapPrefs;
import gooogle.analytics.HtmlTemplates;
import gooogle.analytics.InterstitialAdManager;
import gooogle.analytics.PaywallUtils;
import gooogle.analytics.PianoTracker;
import gooogle.analytics.ReadOfflineUtils;
import gooogle.analytics.ValidationUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import gooogle.base.BaseFragment;
import gooogle.customtabs.CustomTabsHelper;
import gooogle.customtabs.CustomTabsOptions;
import org.jsoup.nodes.Element;
import gooogle.event.ChildScrollEvent;
import org.jsoup.Jsoup;
import gooogle.migration.AppStore;
import gooogle.common.FollowItem;
import gooogle.navigation.BottomNavHelper;
import androidx.navigation.Navigation;
import androidx.webkit.WebSettingsCompat;
import androidx.webkit.WebViewFeature;
import androidx.browser.customtabs.CustomTabsIntent;

import io.realm.Realm;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * The presenter field is assigned only through setPresenter. onCreateView constructs
 * ArticlePagePresenter and then calls presenter.start() without a null check, so that call depends
 * on setPresenter having run during construction.
 */
public class ArticleFragment extends BaseFragment implements ArticleContract.ArticleView, OBSmartFeedListener {

    /**
     * Article type values that mark paid content. Both values get the padlock badge, and for
     * non-subscribers both get a truncated body from buildArticleHtml.
     */
    private static final String PREMIUM_TYPE = "Premium";
    private static final String METERED_TYPE = "Metered";
    private static final String ENCODING_UTF8 = "utf-8";
    private static final String MIME_TYPE_HTML = "text/html";
    /**
     * These tags are stored on rootView at inflation to record which theme's layout was used.
     * refreshOnThemeChange compares the tag with the current night-mode preference.
     */
    private static final int DAY_TAG = 1011;
    private static final int NIGHT_TAG = 1012;
    /**
     * Alpha of 127 out of 255, roughly half opacity, is used for the swipe tab while the reader is
     * scrolling or touching. showSwipeBarIfReady restores it to 255 after five idle seconds.
     */
    private static final int SWIPE_ALPHA_VISIBLE = 127;

    @BindView(R.id.collapsing_toolbar)
    CollapsingToolbarLayout collapsingToolbar;

    @BindView(R.id.wvLeadImg)
    WebView wvLeadImg;

    @BindView(R.id.wvArticle)
    WebView wvArticle;

    @BindView(R.id.wvShorthand)
    WebView wvShorthand;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.tvKicker)
    TextView tvKicker;

    @BindView(R.id.tvPubDate)
    TextView tvPubDate;

    @BindView(R.id.tvByAuthor)
    TextView tvByAuthor;

    @BindView(R.id.tvAuthor)
    TextView tvAuthor;

    @BindView(R.id.ibCloseAd)
    ImageButton ibCloseAd;

    @BindView(R.id.publisherAdView)
    AdView publisherAdView;

    @BindView(R.id.footerAdView)
    AdView footerAdView;

    @BindView(R.id.tvCopyright)
    TextView tvCopyright;

    @BindView(R.id.rlFooterAd)
    RelativeLayout rlFooterAd;

    @BindView(R.id.rvMoreStories)
    RecyclerView rvMoreStories;

    @BindView(R.id.ivLeadImg)
    ImageViewTopCrop ivLeadImg;

    @BindView(R.id.svContent)
    NestedScrollView svContent;

    @BindView(R.id.cvTitleCard)
    CardView cvTitleCard;

    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;

    @BindView(R.id.llContent)
    LinearLayout llContent;

    @BindView(R.id.ivSwipeNextPadlock)
    ImageView ivSwipeNextPadlock;

    @BindView(R.id.rlContainerMidSwipeNextClosed)
    RelativeLayout rlContainerMidSwipeNextClosed;

    @BindView(R.id.rl_container_swipe_next)
    RelativeLayout rlContainerSwipeNext;

    @BindView(R.id.ivPremiumFree)
    ImageView ivPremiumFree;

    @BindView(R.id.ivExclusive)
    ImageView ivExclusive;

    @BindView(R.id.tvSwipeNextTitle)
    TextView tvSwipeNextTitle;

    @BindView(R.id.tvSwipeNextKicker)
    TextView tvSwipeNextKicker;

    @BindView(R.id.tvSwipeNextPubDate)
    TextView tvSwipeNextPubDate;

    @BindView(R.id.ivThumbnailSwipeNext)
    ImageView ivThumbnailSwipeNext;

    @BindView(R.id.ivArrowSwipeLeftMidClosed)
    ImageView ivArrowSwipeLeftMidClosed;

    /**
     * Nullable because this view is bound only when the inflated layout contains it. updateDebug
     * checks for null before using it.
     */
    @BindView(R.id.tvDebug)
    @Nullable
    TextView tvDebug;

    @BindView(R.id.default_paywall_webview)
    WebView defaultPaywallWv;

    @BindView(R.id.paywall_Webview)
    WebView paywallWv;

    @BindView(R.id.llPaywallContainer)
    LinearLayout llPaywallContainer;

    @BindView(R.id.llAds)
    LinearLayout llAds;

    @BindView(R.id.rlShorthand)
    RelativeLayout rlShorthand;

    @BindView(R.id.shimmerShorthand)
    ShimmerFrameLayout shimmerShorthand;

    @BindView(R.id.shimmer_tvtitle_container)
    ShimmerFrameLayout shimmerTvtitleContainer;

    @BindView(R.id.shimmer_tvpubdate_container)
    ShimmerFrameLayout shimmerTvpubdateContainer;

    @BindView(R.id.shimmer_tvauthor_container)
    ShimmerFrameLayout shimmerTvauthorContainer;

    @BindView(R.id.shimmer_tvkicker_container)
    ShimmerFrameLayout shimmerTvKickerContainer;

    @BindView(R.id.shimmer_webview_container)
    ShimmerFrameLayout shimmerWebviewContainer;

    @BindView(R.id.btnQuickCommand)
    ImageButton btnQuickCommand;

    @BindView(R.id.sdFab)
    SpeedDialView sdFab;

    @BindView(R.id.rlBottomStrap)
    RelativeLayout rlBottomStrap;

    @BindView(R.id.tvBottomStrap)
    TextView tvBottomStrap;

    @BindView(R.id.ivCloseBottomStrap)
    ImageButton ivCloseBottomStrap;

    @BindView(R.id.rlBottomStrapArea)
    RelativeLayout rlBottomStrapArea;

    @BindView(R.id.llRatingStory)
    LinearLayout llRatingStory;

    @BindView(R.id.ratingBar)
    RatingBar storyRatingBar;

    @BindView(R.id.tvRatingTitle)
    TextView ratingTitle;

    @BindView(R.id.tvRatingDescription)
    TextView ratingDescription;

    @BindView(R.id.ratingBarProgressBar)
    ProgressBar ratingBarProgressBar;

    @BindView(R.id.rvFollowColumn)
    RecyclerView rvFollowColumn;

    @BindView(R.id.tvFollowing)
    TextView tvFollowing;

    @BindView(R.id.tvRelatedArticle)
    TextView tvRelatedArticle;

    @BindView(R.id.rvSmartfeed)
    RecyclerView rvSmartfeed;

    @BindView(R.id.rlLeadContainer)
    ConstraintLayout rlLeadContainer;

    private Unbinder unbinder;
    /**
     * Set by the close button and by setBottomStrapVisibility when the strap is shown. onResume
     * sets it back to true, so a closed footer ad returns on the next resume.
     */
    private boolean showFooterAd = true;
    /**
     * Becomes true only after the footer AdView reports a loaded ad. updateFooterAdVisibility
     * never reveals the footer before that.
     */
    private boolean footerAdLoaded = false;
    /**
     * Besides holding the layout, rootView carries the DAY_TAG or NIGHT_TAG theme tag. It is also
     * the anchor for Navigation.findNavController and AppUtils.getFragmentName.
     */
    private View rootView;
    /**
     * Holds the full-screen view handed over by a web page, for example a video. A non-null value
     * means full-screen mode is active, and onKeyDown and inCustomView rely on that.
     */
    private View customView;

    private ArticleContract.ArticlePresenter presenter;

    /**
     * Created lazily by initSmartfeed the first time read depth reaches 50%. Until then both smart
     * feed fields stay null.
     */
    public OutbrainFeedAdapter sfAdapter;

    public OBSmartFeed obSmartFeed;

    /**
     * Replaced each time loadLeadWebView or loadArticleHtml runs, so hideCustomView always acts on
     * the most recently created client.
     */
    private FullscreenChromeClient chromeClient;
    private WebChromeClient.CustomViewCallback customViewCallback;
    private boolean isNotf;
    private boolean isMoreStory;
    private boolean isTwoPane;
    /**
     * Reported by the presenter through setBottomStrapVisibility. It is one of the five conditions
     * checked in shouldShowBottomStrap.
     */
    boolean bottomStrapVisible = false;
    private ArticleFragmentViewPager.OnNextStoryClickedListener articleListener;
    /**
     * Runs showSwipeRunnable five seconds after the last scroll or touch. cancelHideTimer clears
     * every pending message on this handler.
     */
    private Handler hideHandler = new Handler();
    /**
     * Delays hideSwipeRunnable until the slide-out animation has had time to play.
     * setMidSwipeVisible removes it again if the tab slides back in first.
     */
    private Handler animHandler = new Handler();
    private FrameLayout fullscreenContainer;
    private Runnable showSwipeRunnable;
    private Runnable hideSwipeRunnable;
    /**
     * swipeNextVisible tracks whether the mid tab is currently slid in. swipeNextShown is set once
     * the presenter supplies a next article. midSwipeShown is set once the reader passes 30%
     * depth. All mid-tab changes require the last two flags.
     */
    private boolean swipeNextVisible;
    private boolean swipeNextShown;
    private boolean midSwipeShown;
    /**
     * Any finger movement on wvArticle restarts the five-second idle timer. Returning false leaves
     * the event to the web view, so scrolling and link taps still work.
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                cancelHideTimer();
                resetHideTimer();
            }

            return false;
        }
    };

    /**
     * Cleared in onPause. loadInterstitials checks this flag before counting an action toward an
     * interstitial.
     */
    private boolean interstitialsEnabled = true;
    private boolean isForYouEnabled;
    private boolean isBottomStrapEnabled;
    /**
     * True on creation and again after onDestroyView. The next onResume then starts a new timing
     * session and schedules the three-second tracking call.
     */
    private boolean refreshNeeded = true;
    /**
     * Set by buildArticleHtml when the body was cut for a non-subscriber. showPublisherAd requests
     * the in-paywall ad only when this is true.
     */
    private boolean partialContent = false;
    /**
     * paywallShown and paywallType are filled in by pianoCallback. preparePaywall reads both to
     * choose between the inline paywall markup and the default hosted paywall page. A type of
     * "free" skips the fade.
     */
    private boolean paywallShown = false;
    private String paywallType;
    private ArticleNewCMS article;
    /**
     * A single field is shared by both read-offline dialogs. A new dialog is built only when this
     * one is null or not showing, so the two never stack.
     */
    private AlertDialog removeDialog;
    private User user;
    /**
     * Derived in showArticle from whether a User was supplied. It selects the logged-in paywall
     * page and whether scroll-to-bottom listeners are attached.
     */
    private boolean isLoggedIn;
    /**
     * Set just before leaving for login, subscribe or the CTA dialog. On return, onResume calls
     * presenter.start() once more and clears the flag.
     */
    private boolean pendingPresenterStart;

    /**
     * Start of the current reading session. Time spent is computed from it in whole seconds. It
     * stays 0 until the first onResume assigns it.
     */
    private long startTimeMillis;
    /**
     * One-shot guards, so the 75% read report and the smart feed load each happen once per view.
     * onDestroyView resets all three.
     */
    private boolean shorthandEndTracked;
    private boolean articleEndTracked;
    private boolean smartfeedLoaded;
    private BroadcastReceiver shareReceiver;
    /**
     * The three-second tracking runnable and its handler. onPause removes the runnable from the
     * handler created most recently by scheduleTrackingDelay.
     */
    private Runnable pendingRunnable;

    private Handler delayHandler;

    /**
     * Runs on every scroll of the article scroll view. It restarts the idle timer, reports scroll
     * state in two-pane mode, updates read depth and decides whether the mid-screen next tab
     * should show.
     */
    private ViewTreeObserver.OnScrollChangedListener mainScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (svContent == null) return;

            cancelHideTimer();
            resetHideTimer();

            if (isTwoPane) {
                // In the two-pane layout this posts whether svContent can still scroll upward,
                // meaning it is scrolled away from the top, for any EventBus subscriber.
                EventBus.getDefault().post(new ChildScrollEvent(svContent.canScrollVertically(-1)));
            }
            trackArticleScroll(svContent);
            // The mid tab is requested only while the bottom next-story container is not on
            // screen. Once that container scrolls into view, the tab slides out.
            boolean visible = !isViewVisible(rlContainerSwipeNext);
            setMidSwipeVisible(visible);
        }
    };

    /**
     * Fires the GA360 scroll-to-bottom event once and then unregisters itself.
     * attachContentScrollListener adds it only for logged-in readers.
     */
    private ViewTreeObserver.OnScrollChangedListener articleBottomListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // canScrollVertically(1) returning false means no more content remains below, so the
            // reader has reached the bottom.
            if (svContent != null && !svContent.canScrollVertically(1/*1 for down*/)) {
                AnalyticsTracker.trackArticleScrollToBottomGA360(getContext(), article);
                svContent.getViewTreeObserver().removeOnScrollChangedListener(this);
            }
        }
    };

    /**
     * Shorthand counterpart of mainScrollListener. Read depth here comes from the web view's own
     * scroll position, because svContent is hidden while a Shorthand page is shown.
     */
    private ViewTreeObserver.OnScrollChangedListener shorthandScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            if (wvShorthand == null) return;

            cancelHideTimer();
            resetHideTimer();

            if (isTwoPane) {
                EventBus.getDefault().post(new ChildScrollEvent(wvShorthand.canScrollVertically(-1)));
            }
            trackShorthandScroll(wvShorthand);
        }
    };

    private ViewTreeObserver.OnScrollChangedListener shorthandBottomListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            // Same one-shot bottom detection as articleBottomListener, applied to the Shorthand
            // web view.
            if (wvShorthand != null && !wvShorthand.canScrollVertically(1/*1 for down*/)) {
                AnalyticsTracker.trackArticleScrollToBottomGA360(getContext(), article);
                wvShorthand.getViewTreeObserver().removeOnScrollChangedListener(this);
            }
        }
    };

    /**
     * Callback for ReadOfflineUtils.checkForUpdates. It offers either removing the saved copy of
     * the current article or downloading a newer version.
     */
    private ReadOfflineUtils.ArticleDialogListener offlineDialogCallback = new ReadOfflineUtils.ArticleDialogListener() {
        @Override
        public void showRemoveDialog() {
            if (removeDialog == null || !removeDialog.isShowing()) {
                removeDialog = new AlertDialog.Builder(getContext())
                    .setMessage(R.string.read_offline_remove_message)
                    .setPositiveButton(R.string.remove, (dialog, which) -> removeReadOfflineArticle(dialog, which))
                    .setNegativeButton(R.string.cancel_button, (dialog, which) -> dismissRemoveDialog(dialog, which)).show();
            }
        }

        @Override
        public void showUpdateDialog(ArticleNewCMS articleNewCMS) {
            if (removeDialog == null || !removeDialog.isShowing()) {
                removeDialog = new AlertDialog.Builder(getContext())
                    .setMessage(R.string.read_offline_update_message)
                    .setPositiveButton(R.string.download_latest, (dialog, which) -> downloadLatestArticle(articleNewCMS, dialog, which))
                    .setNegativeButton(R.string.read_story, (dialog, which) -> dismissUpdateDialog(dialog, which)).show();
            }
        }

        private void downloadLatestArticle(ArticleNewCMS articleNewCMS, DialogInterface dialog, int which) {
            // Re-downloads the article into storage through the presenter's Realm instance, then
            // closes the dialog.
            new ReadOfflineUtils().updateArticle(getContext(), articleNewCMS, presenter.getRealm());
            dialog.dismiss();
        }

        private static void dismissRemoveDialog(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        private static void dismissUpdateDialog(DialogInterface dialog, int which) {
            dialog.dismiss();
        }

        private void removeReadOfflineArticle(DialogInterface dialog, int which) {
            // Deletes the saved copy keyed by the current article's guid, using the presenter's
            // Realm instance.
            AppStore.ArticleStore.removeReadOffline(getContext(), presenter.getRealm(), article.getGuid(), true);
            dialog.dismiss();
        }
    };

    /**
     * PianoTracker reports whether a paywall should be shown, its type and a URL. The flags are
     * stored for preparePaywall, and the presenter is asked to fetch the paywall content from that
     * URL.
     */
    private PianoTracker.Listener pianoCallback = new PianoTracker.Listener() {
        @Override
        public void showPaywall(boolean paywall, String isLogin, String url) {
            paywallType = isLogin;
            paywallShown = paywall;
            presenter.getPaywall(url);
        }

        @Override
        public void pianoException() {
        }
    };


    /**
     * Rebuilds the fragment when the inflated layout no longer matches the night-mode preference.
     * For example, if the day layout was inflated with tag 1011 and the user has since switched to
     * night mode, refreshFragment runs and onCreateView inflates the night layout. A null tag does
     * nothing, and any exception is only recorded.
     */
    private void refreshOnThemeChange() {

        try {
            if (AppStore.ThemePrefs.isNightMode(getContext())){

                if (rootView.getTag() != null && rootView.getTag().equals(DAY_TAG)){
                    refreshFragment();
                }
            } else {
                if (rootView.getTag() != null && rootView.getTag().equals(NIGHT_TAG)){
                    refreshFragment();
                }
            }


        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }



    }

    /**
     * Chooses how to render the lead. Offline mode reads a saved thumbnail. Outside the Opinion
     * section, a lead containing an iframe with a non-empty src or a script tag goes to the web
     * view, and anything else goes to the image view. A null lead outside Opinion loads neither.
     */
    private void loadArticleContent(ArticleNewCMS article) {
        try {
            if (isOfflineMode()) {
                loadOfflineLeadImage(article);
                return;
            }

            if (!"Opinion".equals(article.getSection())) {

                String lead = article.getLead();

                if (lead != null) {
                    // The cast works because Jsoup's Elements class extends ArrayList<Element>.
                    ArrayList<Element> iframes = (ArrayList<Element>) Jsoup.parse(lead).getElementsByTag("iframe");
                    String iframe = null;
                    if (iframes != null && !iframes.isEmpty()) {
                        // Only the last iframe's src survives the loop. The check below only needs
                        // to know whether that value is non-empty.
                        for (Element iFrame : iframes) {
                            iframe = iFrame.attr("src");
                        }
                    }

                    if (!TextUtils.isEmpty(iframe) || lead.contains("<script")) {
                        loadLeadWebView(article);
                    } else {
                        loadLeadImage(article);
                    }
                }
            } else loadLeadImage(article);

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Each call creates a fresh handler. If an article is loaded, a tracking call with an empty
     * percentage and a duration of "3" is posted to run three seconds later. onPause cancels it if
     * the reader leaves sooner.
     */
    private void scheduleTrackingDelay() {
        delayHandler = new Handler();
        if (article != null) {
            pendingRunnable = () -> sendDelayedTracking();
            delayHandler.postDelayed(pendingRunnable, 3000L);
        }
    }

    /**
     * Reports the session when the fragment pauses. The percentage is the article's content length
     * only if a 75% read was reached, otherwise an empty string. Seconds use integer division, so
     * 95,400 ms is reported as "95".
     */
    private void sendPauseTracking() {
        String percentage = "";
        if (articleEndTracked || shorthandEndTracked) percentage = article.getContentLength();
        long timeSpent = System.currentTimeMillis() - startTimeMillis;

        if (article != null)
            presenter.sendInterUniTrackStory(article, percentage, String.valueOf(timeSpent / 1000));
    }

    /**
     * The kicker is upper-cased. A missing kicker, or any failure, leaves a single space in the
     * text view instead of an empty string.
     */
    private void setKicker(ArticleNewCMS mArticle) {
        try {
            if (mArticle.getKicker() != null) {
                tvKicker.setText(mArticle.getKicker().toUpperCase());
            } else {
                tvKicker.setText(" ");
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            tvKicker.setText(" ");
        }
    }

    /**
     * Both lead views start hidden. The image view is shown only when every step succeeds: a URL,
     * a thumbnail file name, the article's offline folder and the image file itself. Any missing
     * step returns and leaves the lead area empty.
     */
    private void loadOfflineLeadImage(ArticleNewCMS article) {
        ivLeadImg.setVisibility(View.GONE);
        wvLeadImg.setVisibility(View.GONE);

        // When a lead exists, its markup is stripped of tags to get the image URL. Otherwise the
        // thumbnail URL is used.
        String thumbUrl = article.getLead() != null ? ValidationUtils.strippedLeadTags(article.getLead()) : article.getThumbUrl();
        if (TextUtils.isEmpty(thumbUrl)) return;

        String thumbName = ReadOfflineUtils.getThumbnailFileName(thumbUrl);
        if (TextUtils.isEmpty(thumbName)) return;

        File folder = new File(ReadOfflineUtils.getFilePath(article.getGuid()));
        if (!folder.exists()) return;

        File image = new File(folder, thumbName);
        if (!image.exists()) return;

        ivLeadImg.setVisibility(View.VISIBLE);
        wvLeadImg.setVisibility(View.GONE);
        Glide.with(this).load(image).into(ivLeadImg);
    }

    private void loadLeadImage(ArticleNewCMS article) {
        ivLeadImg.setVisibility(View.VISIBLE);
        wvLeadImg.setVisibility(View.GONE);

        String leadUrl = article.getLead() != null ? ValidationUtils.strippedLeadTags(article.getLead()) : article.getThumbUrl();

        // opinion pieces and letters without a lead hide the lead area
        if ((article.getCatId().equals("Opinion") || article.getCatId().equals("Letters to the Editor"))
                && (article.getLead() == null || article.getLead().isEmpty())) {
            ivLeadImg.setVisibility(View.GONE);
            wvLeadImg.setVisibility(View.GONE);
        }

        // Success re-shows the image view, even for an Opinion or Letters article hidden just
        // above. Failure hides it. Returning false lets Glide still apply the result to the target
        // as usual.
        Glide.with(this).load(leadUrl).addListener(new RequestListener<Drawable>() {
            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                ivLeadImg.setVisibility(View.VISIBLE);
                return false;
            }

            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                ivLeadImg.setVisibility(View.GONE);
                return false;
            }
        }).into(ivLeadImg);
    }

    /**
     * Renders lead markup, such as an embedded player or a script, inside a JavaScript-enabled web
     * view. A FullscreenChromeClient is attached so the player can go full screen into the
     * activity's container.
     */
    private void loadLeadWebView(ArticleNewCMS article) {

        wvLeadImg.setVisibility(View.VISIBLE);
        ivLeadImg.setVisibility(View.GONE);
        if (AppUtils.isTablet(getActivity())) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) cvTitleCard.getLayoutParams();
            // On tablets the title card gets a bottom margin of -10, which pulls the following
            // content up by ten pixels.
            params.setMargins(0, 0, 0, -10);
            cvTitleCard.requestLayout();
        }

        boolean isTablet = AppUtils.isTablet(getContext());
        String leadUrl = article.getLead();
        if (isTablet) {
            // On tablets the h=413 query value in the lead markup is rewritten to h=238 before the
            // markup is wrapped by HtmlTemplates.setLeadTag.
            leadUrl = leadUrl.replace("&h=413", "&h=238");
        }

        String leadContent = HtmlTemplates.setLeadTag(leadUrl);

        // The full-screen container belongs to the activity layout, not to this fragment.
        // FullscreenChromeClient adds and removes full-screen views there.
        fullscreenContainer = (FrameLayout) getActivity().findViewById(R.id.fullscreenViewContainer);
        wvLeadImg.getSettings().setJavaScriptEnabled(true);

        chromeClient = new FullscreenChromeClient();
        wvLeadImg.setWebChromeClient(chromeClient);

        wvLeadImg.setWebViewClient(new WebViewClient());

        wvLeadImg.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvLeadImg.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Loading inline HTML with a base URL gives the page the site's origin, so relative links
        // and scripts in the lead resolve against it.
        wvLeadImg.loadDataWithBaseURL("http://www.newsportal.example/", leadContent, MIME_TYPE_HTML, ENCODING_UTF8, null);
    }

    /**
     * The padlock shows for Premium and Metered types and is hidden otherwise. The exclusive badge
     * is shown when the flag is the string "True". An exception hides both badges.
     */
    private void setPremiumBadge(ArticleNewCMS article) {
        try {
            if (PREMIUM_TYPE.equals(article.getArticleType()) || METERED_TYPE.equals(article.getArticleType())) {
                ivPremiumFree.setVisibility(View.VISIBLE);
                ivPremiumFree.setImageResource(R.drawable.ic_padlock_grey);
            } else {
                ivPremiumFree.setVisibility(View.GONE);
            }

            if ("True".equals(article.getIsExclusive())) {
                ivExclusive.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            ivPremiumFree.setVisibility(View.GONE);
            ivExclusive.setVisibility(View.GONE);
        }
    }

    /**
     * The publication time is formatted as day, short month, year and 12-hour time with an AM/PM
     * marker. A formatting failure leaves a single space.
     */
    private void setPubDate(ArticleNewCMS article) {
        try {
            tvPubDate.setText(AppUtils.epochToDateString(article.getPubDate(), "dd MMM yyyy hh:mm aaa"));
        } catch (Exception e) {
            tvPubDate.setText(" ");
        }
    }

    /**
     * The strap needs all five conditions: the user is not a subscriber, the feature is enabled in
     * config, the presenter asked for it, the reader has not closed it before, and in-app purchase
     * is enabled.
     */
    private boolean shouldShowBottomStrap() {
        return !presenter.isUserSubscriber() && isBottomStrapEnabled && bottomStrapVisible && !BottomStrapPrefs.getBottomStrapCloseClicked() && presenter.isIAPEnabled();
    }

    /**
     * If setting the title fails, the title shimmer stays visible and the text view is hidden.
     */
    private void setTitleText(ArticleNewCMS article) {
        try {
            tvTitle.setText(article.getTitle());
        } catch (Exception e) {
            shimmerTvtitleContainer.setVisibility(View.VISIBLE);
            tvTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Called from onPageFinished of the article web view client. The depth listener is always
     * added. The bottom-reached GA360 listener is added only for logged-in readers.
     */
    private void attachContentScrollListener() {
        if (svContent == null) return;

        svContent.getViewTreeObserver().addOnScrollChangedListener(mainScrollListener);

        if (!isLoggedIn) return;

        svContent.getViewTreeObserver().addOnScrollChangedListener(articleBottomListener);
    }

    /**
     * Called when the Shorthand page finishes loading. On API 23 and later this listener collapses
     * the app bar when scrolling down and expands it when scrolling up. A View holds only one
     * OnScrollChangeListener, so whichever of this and bindBottomStrapScroll runs last stays in
     * effect.
     */
    private void attachShorthandScrollListener() {
        if (wvShorthand == null) return;

        wvShorthand.getViewTreeObserver().addOnScrollChangedListener(shorthandScrollListener);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            wvShorthand.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (wvShorthand == null) return;
                    if (scrollY > oldScrollY) appBarLayout.setExpanded(false, true);
                    if (scrollY < oldScrollY) appBarLayout.setExpanded(true, true);
                }
            });

        if (!isLoggedIn) return;


        wvShorthand.getViewTreeObserver().addOnScrollChangedListener(shorthandBottomListener);
    }

    /**
     * Sends the GA360 article-load event and the story-view event with the current user. When the
     * article was opened from a notification, it also sends the notification-view event. Failures
     * are only recorded to Crashlytics.
     */
    private void trackArticleView(ArticleNewCMS article) {

        try {
            AnalyticsTracker.trackArticleLoadGA360(
                getContext(),
                article,
                AppUtils.parseLeadForTracking(article, getContext()),
                getContext().getString(R.string.ga360_itemlist_article));

            AnalyticsTracker.trackViewStory(getContext(), article.getLink(), article.getCatId(), this.user);

            if (isNotf) {
                AnalyticsTracker.trackViewNotification(getContext(), article.getLink());
            }
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Shows the hosted default paywall page in place of the inline one. The page is chosen by
     * login state. Every link tapped inside it is intercepted: links to the SSO host start login,
     * and all others save the Piano id and open subscribe.
     */
    private void showDefaultPaywall() {

        defaultPaywallWv.setVisibility(View.VISIBLE);
        paywallWv.setVisibility(View.GONE);

        // The two opposite checks load exactly one of the two hosted pages.
        if (isLoggedIn) {
            defaultPaywallWv.loadUrl("https://cdn.newsportal.example/Components/MobileApp/arwen/pianodefault_loggedin.html");
        }

        if (!isLoggedIn) {
            defaultPaywallWv.loadUrl("https://cdn.newsportal.example/Components/MobileApp/arwen/pianodefault.html");
        }

        WebViewClient myWebViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                AnalyticsTracker.trackPaywallGA360(getContext(), article, "paywall_show", null);
            }

            // Returning true stops the paywall web view from navigating, so the paywall page stays
            // in place whichever action runs.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("sso.newsportal.example")) {
                    ocLogin();
                } else {
                    savePianoId(url);
                    // ocSubscribe may navigate or open a custom tab, so it is posted to the UI
                    // thread.
                    ThreadUtils.runOnUiThread(() -> openSubscribe());
                }
                return true;
            }

            private void openSubscribe() {
                ocSubscribe();
            }
        };

        defaultPaywallWv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        defaultPaywallWv.getSettings().setJavaScriptEnabled(true);
        defaultPaywallWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        defaultPaywallWv.getSettings().setDomStorageEnabled(true);
        defaultPaywallWv.setWebViewClient(myWebViewClient);

        showPublisherAd();
    }

    /**
     * Pulls the embed URL out of a data-shorthand-embed attribute. For content <div
     * data-shorthand-embed="//host/story">, the text after the marker up to the first > is
     * ="//host/story". Removing every = and dropping the first and last characters, the quotes,
     * leaves //host/story. The method assumes the marker is present, and every = inside the URL is
     * removed as well.
     */
    private String extractShorthandUrl(String content) {
        String matchString = "data-shorthand-embed";
        String[] split = content.split(matchString);
        String shUrl = split[1].split(">")[0].replace("=", "");
        shUrl = shUrl.substring(1, shUrl.length() - 1);
        return shUrl;
    }

    /**
     * Wraps the article content in a padded, styled div. For non-subscribers reading Premium or
     * Metered articles, the content is swapped for the faded excerpt and partialContent is set.
     * Otherwise partialContent stays false.
     */
    private String buildArticleHtml() {
        partialContent = false;

        String strBody = "<div style=\"padding-right:10px; padding-left:10px; font-size: 18px; word-wrap: break-word;color:#4A4A4A;font-family:'Lato', san-serif;font-weight:normal;\">" + article.getContent() + "</div><br/>";

        if (!presenter.isUserSubscriber() && (PREMIUM_TYPE.equals(article.getArticleType()) || METERED_TYPE.equals(article.getArticleType()))) {
            strBody = applyPartialFade(strBody);
            partialContent = true;
        }

        return strBody;
    }

    /**
     * Subscribers and ad-free users get no footer ad. For everyone else the ad is requested now,
     * but the footer becomes visible only through updateFooterAdVisibility once loaded and past
     * 50% depth. A failed load hides the layout and logs the error.
     */
    private void setupFooterAd() {
        if (presenter.isUserSubscriber() || presenter.isAdsFree()) return;

        final RelativeLayout layout = rlFooterAd;
        final AdView adView = footerAdView;
        if (layout == null || adView == null) return;

        layout.setVisibility(View.VISIBLE);
        adView.loadAd(new AdRequest.Builder().build());
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                footerAdLoaded = true;
                if (adView != null) {
                    adView.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                footerAdLoaded = false;
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
                AnalyticsTracker.logAdsFailedToLoad(loadAdError, ArticleFragment.class.getName() + " Footer");
            }
        });
    }

    /**
     * With topics, the "Following" label is shown and a keyword adapter is attached that knows the
     * host fragment's name. With an empty list, both the label and the list are hidden.
     */
    private void setupFollowColumn(ArrayList<FollowItem> topics) {
        if (!topics.isEmpty()) {
            tvFollowing.setVisibility(View.VISIBLE);
            ArticleKeywordsAdapter adapter = new ArticleKeywordsAdapter(topics, getContext(), rootView, AppUtils.getFragmentName(rootView));
            rvFollowColumn.setAdapter(adapter);

        } else {
            rvFollowColumn.setVisibility(View.GONE);
            tvFollowing.setVisibility(View.GONE);
        }
    }

    /**
     * Offline mode depends on the category argument equalling "Read Offline". Missing arguments
     * give an empty string, so the result is false.
     */
    private boolean isReadOfflineCategory() {
        String catId = getArguments() != null ? getArguments().getString("catId") : "";
        return TextUtils.equals(catId, "Read Offline");
    }

    /**
     * Shows the paywall markup supplied by the presenter in the inline paywall web view and hides
     * the default one. Link handling matches showDefaultPaywall: SSO links start login, and any
     * other link saves the Piano id and opens subscribe.
     */
    private void showPaywallHtml(String strBody) {

        defaultPaywallWv.setVisibility(View.GONE);
        paywallWv.setVisibility(View.VISIBLE);

        paywallWv.loadDataWithBaseURL("http://www.newsportal.example/", strBody, MIME_TYPE_HTML, ENCODING_UTF8, null);

        WebViewClient myWebViewClient = new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                AnalyticsTracker.trackPaywallGA360(getContext(), article, "paywall_show", null);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("sso.newsportal.example")) {
                    ocLogin();
                } else {
                    savePianoId(url);
                    ThreadUtils.runOnUiThread(() -> openSubscribe());
                }
                return true;
            }

            private void openSubscribe() {
                ocSubscribe();
            }
        };

        paywallWv.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        paywallWv.getSettings().setJavaScriptEnabled(true);
        paywallWv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        paywallWv.getSettings().setDomStorageEnabled(true);
        paywallWv.setWebViewClient(myWebViewClient);

        showPublisherAd();
    }

    /**
     * Does nothing until an article has been delivered. The tab argument defaults to 0. The
     * dialog's actions are routed back through onQuickCommandAction.
     */
    private void showQuickCommand() {
        if (article == null) return;

        boolean isComic = article.isComics();
        int tab = getArguments().getInt("tab", 0);

        QuickCommandDialogFragment dialogFragment = QuickCommandDialogFragment.newInstance(article.getGuid(), tab, isComic, article.getLink(), true);
        dialogFragment.setListener((view, s1, i, s2) -> onQuickCommandAction(view, s1, i, s2));
        dialogFragment.show(getChildFragmentManager(), "");
    }

    /**
     * Uses svContent's hit rectangle as the comparison area. getLocalVisibleRect returns true when
     * any part of the view is inside the visible region.
     */
    private boolean isViewVisible(View view) {
        Rect scrollBounds = new Rect();
        svContent.getHitRect(scrollBounds);
        return view.getLocalVisibleRect(scrollBounds);
    }

    /**
     * Switches the layout from the native scroll view to the full-screen Shorthand web view. Dark
     * rendering is applied only when the app is in night mode and the WebView supports force-dark.
     */
    private void loadShorthand(String link) {
        svContent.setVisibility(View.GONE);
        rlShorthand.setVisibility(View.VISIBLE);

        if (AppStore.ThemePrefs.isNightMode(getContext())) {
            // On API 29 and later algorithmic darkening is allowed. Below that, the force-dark
            // value depends on whether the system configuration's night bit is also set, so both
            // the app preference and the system mode matter.
            if (WebViewFeature.isFeatureSupported("FORCE_DARK")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) { // Q
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(wvShorthand.getSettings(), true);
                } else {
                    int isDarkMode = getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    switch (isDarkMode) {
                        case Configuration.UI_MODE_NIGHT_YES:
                            WebSettingsCompat.setForceDark(wvShorthand.getSettings(), 2);
                            break;
                        case Configuration.UI_MODE_NIGHT_UNDEFINED:
                        case Configuration.UI_MODE_NIGHT_NO:
                            WebSettingsCompat.setForceDark(wvShorthand.getSettings(), 0);
                            break;
                    }
                }
            }
        }

        // The whole user-agent string is replaced with "Android", not appended to.
        wvShorthand.getSettings().setUserAgentString("Android");
        wvShorthand.getSettings().setJavaScriptEnabled(true);
        wvShorthand.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvShorthand.getSettings().setDomStorageEnabled(true);
        // The page and shimmer are swapped once progress passes 70%, so the reader sees content
        // before the load fully finishes.
        wvShorthand.setWebChromeClient(new WebChromeClient() {
            public void onProgressChanged(WebView view, int progress){
                if (progress > 70) {
                    view.setVisibility(View.VISIBLE);
                    if (shimmerShorthand != null) {
                        shimmerShorthand.setVisibility(View.GONE);
                    }
                }
            }
        });

        wvShorthand.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wvShorthand.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);

        wvShorthand.loadUrl(link);
    }

    /**
     * Runs from hideHandler after five idle seconds. It restores the mid tab to full opacity only
     * when a next article exists and the 30% depth was reached.
     */
    private void showSwipeBarIfReady() {
        if (swipeNextShown && midSwipeShown) {
            setSwipeAlpha(255);
        }
    }

    /**
     * Applies the same Premium or Metered padlock rule as the main badge, using the next article's
     * type.
     */
    private void setSwipePadlock(ArticleNewCMS article) {
        if (PREMIUM_TYPE.equals(article.getArticleType()) || METERED_TYPE.equals(article.getArticleType())) {
            ivSwipeNextPadlock.setVisibility(View.VISIBLE);
            ivSwipeNextPadlock.setImageResource(R.drawable.ic_padlock_grey);
        } else {
            ivSwipeNextPadlock.setVisibility(View.GONE);
        }
    }

    private void hideMidSwipe() {
        if (rlContainerMidSwipeNextClosed != null) {
            rlContainerMidSwipeNextClosed.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the native scroll view and loads the body into wvArticle at the saved text zoom.
     * Offline, ReadOfflineUtils.processContentOffline processes the body and the offline file name
     * is loaded. Online, the article's advertisement markup is removed for ad-free users and the
     * HTML is loaded inline.
     */
    private void loadArticleHtml(String body) {
        svContent.setVisibility(View.VISIBLE);
        rlShorthand.setVisibility(View.GONE);

        fullscreenContainer = (FrameLayout) getActivity().findViewById(R.id.fullscreenViewContainer);
        wvArticle.setInitialScale(1);
        wvArticle.getSettings().setJavaScriptEnabled(true);
        wvArticle.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvArticle.getSettings().setDomStorageEnabled(true);

        chromeClient = new FullscreenChromeClient();
        wvArticle.setWebChromeClient(chromeClient);
        wvArticle.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        wvArticle.getSettings().setTextZoom(AppStore.GeneralSettingsStore.getGeneralSettings(presenter.getRealm()).getTextZoom());

        String carbonAd = article.getAdvertisment();

        if (isOfflineMode()) {
            ReadOfflineUtils.processContentOffline(article.getGuid(), body, carbonAd, getContext());
            wvArticle.loadUrl(ReadOfflineUtils.getArticleOfflineFileName(article.getGuid()));
        } else {
            if (presenter.isAdsFree() && body.contains(carbonAd)) {
                body = body.replace(carbonAd, "");
            }
            wvArticle.loadDataWithBaseURL("http://www.newsportal.example/", body, MIME_TYPE_HTML, ENCODING_UTF8, null);
        }
    }

    /**
     * A small state machine. With show true and the tab hidden, any pending hide is cancelled and
     * the tab slides in at half alpha. With show false and the tab shown, it slides out and is set
     * GONE after the platform's medium animation time. A call that matches the current state does
     * nothing.
     */
    private void setMidSwipeVisible(boolean show) {
        if (!(swipeNextShown && midSwipeShown)) return;

        if (show && !swipeNextVisible) {
            swipeNextVisible = true;
            animHandler.removeCallbacks(hideSwipeRunnable);
            Animation activityOpen = AnimationUtils.loadAnimation(getContext(), R.anim.slide_in_right);
            rlContainerMidSwipeNextClosed.setVisibility(View.VISIBLE);
            setSwipeAlpha(SWIPE_ALPHA_VISIBLE);
            rlContainerMidSwipeNextClosed.startAnimation(activityOpen);
        } else if (!show && swipeNextVisible) {
            swipeNextVisible = false;
            Animation activityOpen = AnimationUtils.loadAnimation(getContext(), R.anim.slide_out_right);
            animHandler.postDelayed(hideSwipeRunnable, getResources().getInteger(android.R.integer.config_mediumAnimTime));
            rlContainerMidSwipeNextClosed.startAnimation(activityOpen);
        }
    }

    /**
     * Action code 1 opens login with a flag to return to this screen afterward. Any other code
     * starts the subscribe flow.
     */
    private void onBottomStrapClick(int actionText, View v) {
        if (actionText == 1) {
            Intent intent = new Intent(getContext(), LoginActivity.class);
            intent.putExtra("isReturnToPrev", true);
            startActivity(intent);
        } else {
            ocSubscribe();
        }
    }

    /**
     * Dims the tab to half while the reader is active and schedules full opacity in five seconds.
     * Scroll and touch handlers call cancelHideTimer first, so only the latest schedule remains.
     */
    private void resetHideTimer() {
        if (swipeNextShown && midSwipeShown) {
            setSwipeAlpha(SWIPE_ALPHA_VISIBLE);
        }
        hideHandler.postDelayed(showSwipeRunnable, 5000);
    }

    /**
     * While the strap is allowed, scrolling down shows it and scrolling up hides it. An unchanged
     * scrollY leaves it as it is. When not allowed, it is always hidden.
     */
    private void onBottomStrapScroll(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (shouldShowBottomStrap()) {
            if (scrollY > oldScrollY) {
                rlBottomStrap.setVisibility(View.VISIBLE);
                rlBottomStrapArea.setVisibility(View.VISIBLE);
            }

            if (scrollY < oldScrollY) {
                rlBottomStrap.setVisibility(View.GONE);
                rlBottomStrapArea.setVisibility(View.GONE);
            }
        } else {
            rlBottomStrap.setVisibility(View.GONE);
            rlBottomStrapArea.setVisibility(View.GONE);
        }
    }

    private void enableRatingBar() {
        if (storyRatingBar != null) storyRatingBar.setIsIndicator(false);
    }

    /**
     * Locks the bar and shows a spinner while the rating is submitted with the current time. The
     * float is cast to int, so 3.5 stars is sent as 3. The bar is unlocked again after three
     * seconds.
     */
    private void submitRating(RatingBar ratingBar, float rating, boolean fromUser) {

        ratingBarProgressBar.setVisibility(View.VISIBLE);
        storyRatingBar.setIsIndicator(true);

        presenter.submitStoryRating((int)rating, System.currentTimeMillis());
        new Handler().postDelayed(() -> enableRatingBar(), 3000);
    }

    private void onQuickCommandAction(View view, String s1, int i, String s2) {
        // Only codes 5, 6, 7 and 1 from the quick command dialog are handled. Others are ignored.
        // Read offline (6) reaches here only for subscribers on phones; the sheet shows its state
        // when next opened.
        switch (i) {
            case 5:
                onClickBookmark();
                break;
            case 6:
                // The completion callback is empty, so this fragment does not change its own views
                // after saving.
                new ReadOfflineUtils().saveArticleOffline(getContext(), s1, s2, 0, position -> { });
                break;
            case 7:
                onClickFontSize();
                break;
            case 1:
                onClickShare();
                break;
        }
    }

    /**
     * Clears history, removes child views, destroys the web view and nulls the field, so later
     * null checks skip it. The Shorthand web view is released here too.
     */
    private void destroyArticleWebView() {
        if (wvArticle != null) {
            wvArticle.clearHistory();
            wvArticle.removeAllViews();
            wvArticle.destroy();
            wvArticle = null;
        }

        if (wvShorthand != null) {
            wvShorthand.clearHistory();
            wvShorthand.removeAllViews();
            wvShorthand.destroy();
            wvShorthand = null;
        }
    }

    private void destroyLeadWebView() {
        if (wvLeadImg != null) {
            wvLeadImg.clearHistory();
            wvLeadImg.removeAllViews();
            wvLeadImg.destroy();
            wvLeadImg = null;
        }
    }

    private void destroyPaywallWebView() {
        if (paywallWv != null) {
            paywallWv.clearHistory();
            paywallWv.removeAllViews();
            paywallWv.destroy();
            paywallWv = null;
        }
    }

    /**
     * Runs from onDetach and releases the web views only when isDetached() reports true at that
     * moment.
     */
    private void destroyWebViewsIfDetached() {
        if (isDetached()) {
            destroyArticleWebView();
            destroyLeadWebView();
            destroyPaywallWebView();
        }
    }

    /**
     * Stores the id that ValidationUtils.trimPianoId extracts from the tapped paywall URL. It goes
     * into the activity's private preferences under the piano_tracking_key string.
     */
    private void savePianoId(String clickedUrl) {
        SharedPreferences preferences = getActivity().getPreferences(Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(getString(R.string.piano_tracking_key), ValidationUtils.trimPianoId(clickedUrl));
        editor.apply();
    }

    /**
     * Depth is scrollY divided by the scrollable span, contentHeight minus height, times 100. For
     * contentHeight 5000 and height 1000, scrollY 1200 gives 30% and reveals the mid tab, 2000
     * gives 50% and marks the smart feed, and 3000 gives 75% and sends one read report.
     * initSmartfeed returns without a feed when article.isShortHand() is true.
     */
    private void trackShorthandScroll(WebView shorthandWebview) {
        double scrollDiff = shorthandWebview.getContentHeight() - shorthandWebview.getHeight();
        double webViewScrollY = shorthandWebview.getScrollY();
        double percent = webViewScrollY / scrollDiff * 100;

        if (!midSwipeShown && percent >= 30 && rlContainerMidSwipeNextClosed.getVisibility() == View.GONE) {
            midSwipeShown = true;
            setMidSwipeVisible(true);
        }

        if (!smartfeedLoaded && percent >= 50) {
            smartfeedLoaded = true;
            initSmartfeed(article.getLink());
        }

        if (!shorthandEndTracked && percent >= 75) {
            shorthandEndTracked = true;
            long timeSpent = System.currentTimeMillis() - startTimeMillis;
            presenter.sendInterUniTrackStory(article, article.getContentLength(), String.valueOf(timeSpent / 1000));
        }
    }

    /**
     * Depth is computed over the whole scroll view. Its child bottom minus the viewport height is
     * the scrollable span. For a child bottom of 4000 and height 1000, scrollY 900 gives 30%. The
     * 50% mark both toggles the footer ad and starts the smart feed.
     */
    private void trackArticleScroll(NestedScrollView scrollView) {
        if (article == null) return;

        double shorthandScrollY = wvShorthand.getScrollY();
        double shorthandCHeight = wvShorthand.getContentHeight();
        double shorthandHeight = wvShorthand.getHeight();

        int scrollViewHeight = scrollView.getHeight();

        double scrollDiff = (scrollView.getChildAt(0).getBottom() - (scrollViewHeight));
        double svScrollY = scrollView.getScrollY();
        double percent = svScrollY / scrollDiff * 100;

        if (!midSwipeShown && percent >= 30 && rlContainerMidSwipeNextClosed.getVisibility() == View.GONE) {
            midSwipeShown = true;
            setMidSwipeVisible(true);
        }

        updateFooterAdVisibility(percent >= 50);

        if (!smartfeedLoaded && percent >= 50) {
            smartfeedLoaded = true;
            initSmartfeed(article.getLink());
        }

        // The 75% report measures how far wvArticle's top edge has moved above the window top,
        // relative to its content height. For a content height of 2000, a top at -1500 gives 75%
        // and sends one report with the time spent.
        if (!articleEndTracked) {

            double webViewArticleContentHeight = wvArticle.getContentHeight();

            int[] location = new int[2];
            wvArticle.getLocationInWindow(location);
            double viewYPos = location[1];

            if (viewYPos <= 0) {
                double percentArticleWvViewed = Math.abs(viewYPos) / webViewArticleContentHeight * 100;
                if (percentArticleWvViewed >= 75) {
                    articleEndTracked = true;
                    long timeSpent = System.currentTimeMillis() - startTimeMillis;
                    presenter.sendInterUniTrackStory(article, article.getContentLength(), String.valueOf(timeSpent / 1000));
                }
            }
        }
    }

    /**
     * Opens the paywall container. Ad-free readers get no ad layout. With full content the layout
     * stays but the ad view is hidden. Only a truncated body requests the ad, and a failed load
     * hides the whole ad layout.
     */
    private void showPublisherAd() {
        if (llPaywallContainer != null) {
            llPaywallContainer.setVisibility(View.VISIBLE);
        }

        final LinearLayout layout = llAds;
        final AdView publisherAdView = this.publisherAdView;
        if (layout == null || publisherAdView == null) return;

        if (presenter.isAdsFree()) {
            layout.setVisibility(View.GONE);
            return;
        }

        layout.setVisibility(View.VISIBLE);

        if (!partialContent) {
            publisherAdView.setVisibility(View.GONE);
            return;
        }

        publisherAdView.loadAd(new AdRequest.Builder().build());
        publisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                if (publisherAdView != null) {
                    publisherAdView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                if (layout != null) {
                    layout.setVisibility(View.GONE);
                }
                AnalyticsTracker.logAdsFailedToLoad(loadAdError, ArticleFragment.class.getName());
            }
        });
    }

    /**
     * Without a partialcontent field, the full content is removed from the wrapper, leaving an
     * empty styled div. Otherwise the content is replaced with the fade template, then the partial
     * text, then a closing div.
     */
    private String applyPartialFade(String strBody) {
        if (article.getPartialcontent() == null) {
            return strBody.replace(article.getContent(), "");
        } else {
            String partialTemplate = HtmlTemplates.setPartialContentFade(getContext());
            partialTemplate += article.getPartialcontent() + "</div>";
            return strBody.replace(article.getContent(), partialTemplate);
        }
    }

    /**
     * Argument keys must match the ones onCreateView reads, including the capitalised "IsTwoPane"
     * and "NEXT_ARTICLE_GUID". "tab" is read by showQuickCommand.
     */
    public static ArticleFragment newInstance(String articleId, String catId, boolean isRelated, boolean isNotf, boolean isIndex, boolean isTwoPane, boolean isRecentArticleTablet, String nextArticleGuid,  int tabId) {
        ArticleFragment f = new ArticleFragment();

        Bundle args = new Bundle();
        args.putString("articleID", articleId);
        args.putString("catId", catId);
        args.putBoolean("isMoreStory", isRelated);
        args.putBoolean("isNotf", isNotf);
        args.putBoolean("isIndex", isIndex);
        args.putBoolean("IsTwoPane", isTwoPane);
        args.putBoolean("IsRecentArticleTablet", isRecentArticleTablet);
        args.putString("NEXT_ARTICLE_GUID", nextArticleGuid);
        args.putInt("tab", tabId);
        f.setArguments(args);
        return f;
    }

    /**
     * The footer shows only when the reader has not closed it, the caller passes true (past 50%
     * depth), an ad has loaded, and the user is neither a subscriber nor ad-free. Every other
     * combination hides it.
     */
    private void updateFooterAdVisibility(boolean visible) {
        if (showFooterAd && visible && footerAdLoaded && !presenter.isUserSubscriber() && !presenter.isAdsFree()) {
            rlFooterAd.setVisibility(View.VISIBLE);
        } else {
            rlFooterAd.setVisibility(View.GONE);
        }
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity context. The fallback
     * passed to openCustomTab does nothing.
     */
    public static void openURLInBrowser(String link, final Context context) {
        Uri page = Uri.parse(link);
        new CustomTabsIntent.Builder().build();
        CustomTabsHelper.openCustomTab((Activity) context, page, (Activity activity, Uri uri) -> ignoreCustomTab(activity, uri));
    }

    private static void ignoreCustomTab(Activity activity, Uri uri) {
    }

    /**
     * Applies one alpha value from 0 to 255 to both the tab's background drawable and its arrow
     * image. It returns quietly when either view is not bound.
     */
    private void setSwipeAlpha(int alphaValue) {
        if (rlContainerMidSwipeNextClosed == null || ivArrowSwipeLeftMidClosed == null) return;

        rlContainerMidSwipeNextClosed.getBackground().setAlpha(alphaValue);
        ivArrowSwipeLeftMidClosed.setImageAlpha(alphaValue);
    }

    /**
     * Detaching and reattaching the same fragment runs onDestroyView and onCreateView again, which
     * re-inflates the theme layout. Reordering is disabled on API 26 and later.
     */
    private void refreshFragment() {
        FragmentTransaction tr = this.getFragmentManager().beginTransaction();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            tr.setReorderingAllowed(false);
        }
        tr.detach(this).attach(this).commit();

    }
    /**
     * Called from FullscreenChromeClient once a page passes 70% progress. It swaps every shimmer
     * placeholder for its real view and fills in the author line.
     */
    private void showContent() {
        toggleWebShimmer(false, View.GONE, View.VISIBLE);
        hideKickerShimmer();
        hideTitleShimmer();
        hidePubDateShimmer();
        hideAuthorShimmer();
    }

    /**
     * The author shimmer always goes away. If filling in the author text throws, both author text
     * views are hidden as well.
     */
    private void hideAuthorShimmer() {
        try {
            if (shimmerTvauthorContainer != null) {
                shimmerTvauthorContainer.setVisibility(View.GONE);
            }
            setAuthorText(article);
        } catch (Exception e) {
            if (shimmerTvauthorContainer != null) {
                shimmerTvauthorContainer.setVisibility(View.GONE);
            }

            if (tvAuthor != null) {
                tvAuthor.setVisibility(View.GONE);
            }

            if (tvByAuthor != null) {
                tvByAuthor.setVisibility(View.GONE);
            }
        }
    }

    private void hideKickerShimmer() {
        if (shimmerTvKickerContainer != null) {
            shimmerTvKickerContainer.setVisibility(View.GONE);
        }

        if (tvKicker != null) {
            tvKicker.setVisibility(View.VISIBLE);
        }
    }

    private void hidePubDateShimmer() {
        if (shimmerTvpubdateContainer != null) {
            shimmerTvpubdateContainer.setVisibility(View.GONE);
        }

        if (tvPubDate != null) {
            tvPubDate.setVisibility(View.VISIBLE);
        }
    }

    private void hideTitleShimmer() {
        if (shimmerTvtitleContainer != null){
            shimmerTvtitleContainer.setVisibility(View.GONE);
        }

        if (tvTitle != null) {
            tvTitle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On API 23 and later the Shorthand web view's scroll toggles the bottom strap. Scrolling down
     * also resizes the web view to full size with a 150-pixel bottom margin.
     */
    private void bindBottomStrapScroll(WebView shorTHandWebView) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            shorTHandWebView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    if (shouldShowBottomStrap()) {
                        if (scrollY > oldScrollY) {
                            // setting margin for webview, so footer ads can display nicely above rlBottomStrap
                            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            layoutParams.setMargins(0, 0, 0, 150);
                            wvShorthand.setLayoutParams(layoutParams);
                            rlBottomStrap.setVisibility(View.VISIBLE);
                            rlBottomStrapArea.setVisibility(View.VISIBLE);
                        }

                        if (scrollY < oldScrollY) {
                            rlBottomStrap.setVisibility(View.GONE);
                            rlBottomStrapArea.setVisibility(View.GONE);
                        }
                    } else {
                        rlBottomStrap.setVisibility(View.GONE);
                        rlBottomStrapArea.setVisibility(View.GONE);
                    }
                }
            });
    }

    /**
     * The first argument chooses between starting and hiding the shimmer animation. The two
     * visibilities go to the shimmer container and wvArticle. onPageStarted passes (true, VISIBLE,
     * GONE) and showContent passes (false, GONE, VISIBLE). On failure the shimmer is left showing
     * and the web view hidden.
     */
    private void toggleWebShimmer(boolean visible, int visibility, int visibility2) {
        try {
            shimmerWebviewContainer.setVisibility(visibility);
            wvArticle.setVisibility(visibility2);

            if (visible) {
                shimmerWebviewContainer.startShimmer();
            } else {
                shimmerWebviewContainer.hideShimmer();
            }

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            if (shimmerWebviewContainer != null) {
                shimmerWebviewContainer.setVisibility(View.VISIBLE);
            }

            if (wvArticle != null) {
                wvArticle.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The author list is joined into one string. If the result is empty, or anything throws, both
     * the "By" label and the author text are hidden.
     */
    private void setAuthorText(ArticleNewCMS article) {
        try{
            tvAuthor.setText(AppUtils.authorsArrayToString(article.getAuthor()));
            tvAuthor.setVisibility(View.VISIBLE);

            if (tvAuthor.getText().toString().isEmpty()) {
                tvByAuthor.setText("");
                tvByAuthor.setVisibility(View.GONE);
                tvAuthor.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            tvByAuthor.setVisibility(View.GONE);
            tvAuthor.setVisibility(View.GONE);
            tvAuthor.setText(" ");
        }
    }

    /**
     * Handles web-page full-screen requests for the lead and article web views. The page's view
     * moves into the activity's full-screen container. On phones the bottom nav is hidden and the
     * screen locked to landscape, and leaving restores portrait. Tablets only toggle the bottom
     * nav. The host activity is cast to MainActivity or MainTabletActivity depending on
     * AppUtils.isTablet.
     */
    class FullscreenChromeClient extends WebChromeClient {

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            if (customView == null)
                return;

            fullscreenContainer.setVisibility(View.GONE);
            customView.setVisibility(View.GONE);
            fullscreenContainer.removeView(customView);
            // Telling the web view the custom view is gone lets the page return to inline
            // playback.
            customViewCallback.onCustomViewHidden();
            customView = null;

            if (!AppUtils.isTablet(getContext())) {
                ((MainActivity) getActivity()).showBottomNav();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            } else {
                MainTabletActivity main = (MainTabletActivity) getActivity();
                main.showBottomNav();
            }
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);

            // Past 70% progress the web view is revealed and all shimmers are replaced with
            // content, before the page fully finishes.
            if (newProgress > 70){
                view.setVisibility(View.VISIBLE);
                showContent();
            }

        }

        @Override
        public void onShowCustomView(View paramView, WebChromeClient.CustomViewCallback paramCustomViewCallback) {
            // While a view is already in full screen, any new request is refused at once through
            // its own callback.
            if (customView != null) {
                paramCustomViewCallback.onCustomViewHidden();
                return;
            }
            customView = paramView;
            fullscreenContainer.setVisibility(View.VISIBLE);
            fullscreenContainer.addView(customView);
            customViewCallback = paramCustomViewCallback;

            if (!AppUtils.isTablet(getContext())) {
                ((MainActivity) getActivity()).hideBottomNav();
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                MainTabletActivity main = (MainTabletActivity) getActivity();
                main.hideBottomNav();
            }
        }
    }

    public ArticleNewCMS getArticle() {
        return article;
    }

    @Override
    public void dismissSwipeNextContainer() {
        // Hides both the bottom next-story container and the mid-screen tab.
        rlContainerSwipeNext.setVisibility(View.GONE);
        rlContainerMidSwipeNextClosed.setVisibility(View.GONE);
    }

    /**
     * Navigates to the article view pager at position 0. showShareContentChooser is stored as
     * isNotf, and its opposite as isIndex.
     */
    @Override
    public void goToSingleArticle(String articleId, String catId, boolean showShareContentChooser) {
        Bundle args = new Bundle();
        args.putInt("articlePosition", 0);
        args.putString("articleID", articleId);
        args.putBoolean("isNotf", showShareContentChooser);
        args.putBoolean("isIndex", !showShareContentChooser);
        args.putString("catId", catId);
        BottomNavHelper.navigate(R.id.article_viewpager, args);
    }

    /**
     * Shorthand articles get no smart feed. Otherwise the feed is built for the given URL, using a
     * different widget key on tablets and phones, and attached to rvSmartfeed through the adapter.
     */
    public void initSmartfeed(String shareURL) {
        if (!article.isShortHand()) {
            SmartFeedLinearLayoutManager sfLayoutManager = new SmartFeedLinearLayoutManager(getContext());

            rvSmartfeed.setLayoutManager(sfLayoutManager);

            sfAdapter = new OutbrainFeedAdapter(getContext());
            rvSmartfeed.setAdapter(sfAdapter);

            String widgetKey = AppUtils.isTablet(getContext()) ? "SDK_MAIN_3" : "SDK_MAIN_1";
            obSmartFeed = new OBSmartFeed(shareURL, widgetKey, rvSmartfeed, this);
            sfAdapter.setOBSmartFeed(obSmartFeed);
            obSmartFeed.start();
        }
    }

    //--- Init interstitial ads --
    public void loadInterstitials() {
        // Non-subscribers count one action toward an interstitial, but only while the flag is set
        // and a presenter exists. When an interstitial closes, the article list is reloaded.
        if (interstitialsEnabled && presenter != null && !presenter.isUserSubscriber()) {
            InterstitialAdManager.getSharedInstance().increaseActionCount(getActivity(), new InterstitialAdManager.InterstitialCallback() {
                @Override
                public void onAdShow() {
                }

                @Override
                public void onAdClosed(boolean contentLoaded) {
                    ArticleListFragment.reloadArticleListing(false, false);
                }
            });
        }
    }

    @OnClick(R.id.ibCloseAd)
    public void ocCloseFooterAd() {
        // Hides the footer until the next onResume sets showFooterAd back to true.
        showFooterAd = false;
        updateFooterAdVisibility(showFooterAd);
    }

    @OnClick(R.id.ivCloseBottomStrap)
    public void ocCloseBottomStrap() {
        rlBottomStrapArea.setVisibility(View.GONE);
        // The closed state is saved in BottomStrapPrefs, so shouldShowBottomStrap keeps the strap
        // hidden afterward.
        BottomStrapPrefs.setBottomStrapCloseClicked();
    }

    /**
     * Records GA360 click and paywall events, then opens login with a return flag.
     * pendingPresenterStart makes onResume restart the presenter so it can pick up the new login
     * state.
     */
    public void ocLogin() {
        AnalyticsTracker.trackClickEventGA360(
            getContext(),
            getContext().getString(R.string.ga360_event_navigation),
            getString(R.string.ga350_itemlist_subscribebox_on_starbiz_premium),
            getString(R.string.ga360_login));

        AnalyticsTracker.trackPaywallGA360(getContext(), article, "paywall_click", "Login");

        Intent intent = new Intent(getContext(), LoginActivity.class);
        intent.putExtra("isReturnToPrev", true);
        pendingPresenterStart = true;
        startActivity(intent);
    }

    /**
     * With in-app purchase enabled, the navigation action is chosen by the name of the host
     * fragment, and any unlisted host falls back to the article view pager action. Otherwise the
     * web subscribe page opens in a custom tab.
     */
    @OnClick(R.id.llContent)
    public void ocSubscribe() {
        AnalyticsTracker.trackClickEventGA360(
            getContext(),
            getContext().getString(R.string.ga360_event_navigation),
            getContext().getString(R.string.ga350_itemlist_subscribebox_on_starbiz_premium),
            getString(R.string.ga360_subscribe));

        AnalyticsTracker.trackPaywallGA360(getContext(), article, "paywall_click", "Subscribe");

        pendingPresenterStart = true;

        if (presenter.isIAPEnabled()) {
            String fragmentName = AppUtils.getFragmentName(rootView);
            if (fragmentName.equals("HomeTabletFragment")) {
                Navigation.findNavController(rootView).navigate(R.id.action_homeTabletFragment_to_subscribeFragment3);
            } else if (fragmentName.equals("ForYouFragmentNeo")) {
                Navigation.findNavController(rootView).navigate(R.id.action_forYouFragmentNeo_to_subscribeFragment4);
            } else if (fragmentName.equals("RecentArticleFragment")) {
                Navigation.findNavController(rootView).navigate(R.id.action_recentArticleFragment_to_subscribeFragment5);
            }
            else {
                Navigation.findNavController(rootView).navigate(R.id.action_articleFragmentViewPager_to_subscribeFragment2);
            }
        } else {
            CustomTabsHelper.openCustomTab(getActivity(), Uri.parse("https://www.newsportal.example/subscribe"), new CustomTabsOptions());
        }

    }

    @OnClick({R.id.lblNextStory})
    public void onNextStory() {
        if (articleListener != null) {
            articleListener.onNextStoryClicked();
        }
    }

    @OnClick(2131362335)
    public void ocBack() {
        Navigation.findNavController(rootView).popBackStack();
    }

    @OnClick(R.id.btnQuickCommand)
    public void onClickQuickCommand() {
        showQuickCommand();
    }

    /**
     * Offline, only a snackbar is shown. Online, the bookmark uses wvArticle, or wvShorthand once
     * wvArticle has been nulled.
     */
    public void onClickBookmark() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            if (wvArticle != null) {
                presenter.onBookmarked(wvArticle);
            } else {
                presenter.onBookmarked(wvShorthand);
            }
        } else {
            AppUtils.makeSnackbar(getResources().getString(R.string.no_internet_message), getContext(), true, true);
        }
    }

    /**
     * Cycles the text zoom 100, 115, 130 and back to 100, with a GA360 event for each step. Any
     * other starting value, such as 120, goes to 100. The new value is saved to general settings
     * so loadArticleHtml reuses it.
     */
    public void onClickFontSize() {
        WebSettings webSettings = wvArticle.getSettings();

        if (webSettings.getTextZoom() == 100) {
            /** GA 360 Tracking */
            AnalyticsTracker.trackInArticleTextResizeClickGA360(
                getContext(),
                getString(R.string.ga360_textsize_medium),
                getString(R.string.ga360_itemlist_settings));

            webSettings.setTextZoom(115);

        } else if (webSettings.getTextZoom() == 115) {
            /** GA 360 Tracking */
            AnalyticsTracker.trackInArticleTextResizeClickGA360(
                getContext(),
                getString(R.string.ga360_textsize_large),
                getString(R.string.ga360_itemlist_settings));

            webSettings.setTextZoom(130);
        } else {
            /** GA 360 Tracking */
            AnalyticsTracker.trackInArticleTextResizeClickGA360(
                getContext(),
                getString(R.string.ga360_textsize_small),
                getString(R.string.ga360_itemlist_settings));

            webSettings.setTextZoom(100);
        }

        AppStore.GeneralSettingsStore.saveGeneralSettings(presenter.getRealm(), webSettings.getTextZoom());
    }

    public void onClickShare() {
        if (AppUtils.isNetworkAvailable(getContext())) {
            presenter.onShare();
        } else {
            AppUtils.makeSnackbar(getResources().getString(R.string.no_internet_message), getContext(), true, true);
        }
    }

    @Override
    public void showCTA() {
        pendingPresenterStart = true;
        CTADialogActivity.start(getContext(), getString(R.string.ga360_itemlist_welcome_popup_from_bookmark));
    }

    /**
     * Uses whichever FullscreenChromeClient was created last. chromeClient is null until
     * loadLeadWebView or loadArticleHtml has run.
     */
    public void hideCustomView() {
        chromeClient.onHideCustomView();
    }

    public boolean inCustomView() {
        return (customView != null);
    }

    /**
     * Inflates the day or night layout and tags it. It reads the arguments, creates the presenter,
     * starts it and the footer ad unless offline, asks for the next article on phones, and primes
     * the idle timer. Any exception swaps in the failed-to-load layout.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        try {

            if (!AppStore.ThemePrefs.isNightMode(getContext())) {
                rootView = inflater.inflate(R.layout.fragment_activity_article, container, false);
                rootView.setTag(DAY_TAG);
            } else {
                rootView = inflater.inflate(R.layout.fragment_activity_article_nightmode, container, false);
                rootView.setTag(NIGHT_TAG);
            }

            unbinder = ButterKnife.bind(this, rootView);

            // These placeholder strings survive only when there are no arguments. With arguments,
            // a missing key gives null, and a null id or category hides the quick command button.
            String articleID = "articleID";
            String catID = "catId";
            if (getArguments() != null) {
                articleID = getArguments().getString("articleID");
            }
            if (getArguments() != null) {
                catID = getArguments().getString("catId");
            }

            isMoreStory = getArguments() != null && getArguments().getBoolean("isMoreStory");
            isNotf = getArguments() != null && getArguments().getBoolean("isNotf");
            isTwoPane = getArguments() != null && getArguments().getBoolean("IsTwoPane");

            AppUtils.setTheme(getContext());
            pendingPresenterStart = false;
            appBarLayout.setVisibility(isTwoPane ? View.GONE : View.VISIBLE);

            if (articleID == null || catID == null) {
                btnQuickCommand.setVisibility(View.GONE);
            }

            BottomStrapPrefs.initBottomStrap(getContext());
            new ArticlePagePresenter(this, getContext(), articleID, catID);

            // Offline mode skips starting the presenter here. onResume starts it in both its
            // online and offline branches.
            if (!isOfflineMode()) {
                presenter.start();
                setupFooterAd();
            }
            // The footer starts hidden. trackArticleScroll reveals it once depth passes 50%.
            updateFooterAdVisibility(false);

            if (!AppUtils.isTablet(getContext())) {
                // get next article details
                presenter.getNextArticleDetails(getArguments().getString("NEXT_ARTICLE_GUID"));
            }

            // Both runnables must exist before resetHideTimer posts showSwipeRunnable just below.
            showSwipeRunnable = () -> showSwipeBarIfReady();

            hideSwipeRunnable = () -> hideMidSwipe();

            // bind scroll and swipe
            resetHideTimer();

            wvArticle.setOnTouchListener(touchListener);
            return rootView;

        } catch (Exception e) {
            rootView = inflater.inflate(!AppStore.ThemePrefs.isNightMode(getContext()) ? R.layout.fragment_article_failed_to_load : R.layout.fragment_article_failed_to_load_nightmode, container, false);

            FirebaseCrashlytics.getInstance().recordException(e);
            clearPlaceholder();

            return rootView;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null){
            presenter.end();
        }

    }

    private void clearPlaceholder() {
    }

    /**
     * Clears Glide's memory cache and unbinds ButterKnife views. It resets the one-shot depth
     * flags and refreshNeeded, so a recreated view tracks a fresh session.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (getContext() != null) {
            Glide.get(getContext()).clearMemory();
        }
        if(unbinder != null) {
            unbinder.unbind();
        }
        if (smartfeedLoaded) {
            smartfeedLoaded = false;
        }

        if (articleEndTracked) {
            articleEndTracked = false;
        }

        if (shorthandEndTracked) {
            shorthandEndTracked = false;
        }

        refreshNeeded = true;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        destroyWebViewsIfDetached();
    }


    /**
     * Back first leaves full-screen mode, then steps back through wvArticle's history. Only when
     * neither applies is the key passed to the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (inCustomView()) {
                hideCustomView();
                return true;
            }

            if (customView == null && wvArticle.canGoBack()) {
                wvArticle.goBack();
                return true;
            }
        }

        return getActivity().onKeyDown(keyCode, event);
    }

    private void setupFab() {
        sdFab.getMainFab().setOnClickListener(v -> onFabClick(v));
    }

    /**
     * Shows the shimmer while a page loads and attaches scroll listeners when it finishes. Online,
     * every valid link opens in a custom tab instead of inside the web view. An
     * IllegalStateException while opening triggers the activity's back action.
     */
    private void setupArticleWebClient() {
        wvArticle.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                attachContentScrollListener();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                toggleWebShimmer(true, View.VISIBLE, View.GONE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (view == null || url == null) {
                    return false;
                }

                try {
                    if (!isOfflineMode() && (URLUtil.isValidUrl(url)) && isAdded()){
                        CustomTabsHelper.openCustomTab(getActivity(), Uri.parse(url), new CustomTabsOptions());
                        return true;
                    }
                } catch (IllegalStateException e) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }

                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupShorthandWebClient() {
        wvShorthand.setWebViewClient(new android.webkit.WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                attachShorthandScrollListener();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (wvShorthand != null) {
                    wvShorthand.setVisibility(View.GONE);
                }

                if (shimmerShorthand != null) {
                    shimmerShorthand.setVisibility(View.VISIBLE);
                }

                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (view == null || url == null) {
                    return false;
                }

                try {
                    if ((URLUtil.isValidUrl(url)) && isAdded()){
                        CustomTabsHelper.openCustomTab(getActivity(), Uri.parse(url), new CustomTabsOptions());
                        return true;
                    }
                } catch (IllegalStateException e) {
                    if (getActivity() != null) {
                        getActivity().onBackPressed();
                    }
                }

                return false;
            }
        });
    }

    /**
     * Offline mode requires both conditions, no network and the Read Offline category. No network
     * elsewhere takes the online path.
     */
    private boolean isOfflineMode() {
        return !AppUtils.isNetworkAvailable(getContext()) && isReadOfflineCategory();
    }

    /**
     * Ends the session. It unregisters the receiver from onResume, pauses the presenter, disables
     * interstitials, stops the idle timer and removes all four scroll listeners. It then cancels
     * the pending three-second call and sends the time-spent report.
     */
    @Override
    public void onPause() {
        getActivity().unregisterReceiver(shareReceiver);
        super.onPause();

        if (presenter != null) {
            presenter.pause();
        }

        interstitialsEnabled = false;

        cancelHideTimer();

        if (svContent != null) {
            svContent.getViewTreeObserver().removeOnScrollChangedListener(mainScrollListener);
            svContent.getViewTreeObserver().removeOnScrollChangedListener(articleBottomListener);
        }

        if (wvShorthand != null) {
            wvShorthand.getViewTreeObserver().removeOnScrollChangedListener(shorthandScrollListener);
            wvShorthand.getViewTreeObserver().removeOnScrollChangedListener(shorthandBottomListener);
        }

        if (wvLeadImg != null) {
            // Loading an empty document unloads the embedded lead, so its media stops instead of
            // running while the fragment is paused.
            wvLeadImg.loadData("", MIME_TYPE_HTML, ENCODING_UTF8);
        }

        delayHandler.removeCallbacks(pendingRunnable);
        sendPauseTracking();
    }

    private void cancelHideTimer() {
        // A null token removes every callback and message on hideHandler, including
        // showSwipeRunnable.
        hideHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Reports the story with an empty percentage and a fixed "3" seconds, matching the
     * three-second delay in scheduleTrackingDelay.
     */
    private void sendDelayedTracking() {
        presenter.sendInterUniTrackStory(article, "", "3");
    }

    /**
     * A session expires 1,800,000 ms, that is 30 minutes, after it started. A start at 0, before
     * the first onResume, always counts as expired.
     */
    private boolean isSessionExpired(long startTimeMillis) {
        long curTime = System.currentTimeMillis();
        return curTime >= startTimeMillis + 1800000L;
    }

    @Override
    public void onResume() {
        // The receiver listens for the "broadCastName" action and logs the "message" extra. It is
        // registered here and unregistered in onPause.
        shareReceiver = new ShareBroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Log.d("ZZZ", "Message: " +intent.getExtras().getString("message"));
            }
        };

        getActivity().registerReceiver(shareReceiver, new IntentFilter("broadCastName"));

        super.onResume();

        loadInterstitials();

        try {
                AnalyticsTracker.trackScreenNamePageTypeGA360(
                getContext(),
                getString(R.string.ga360_article_details),
                getString(R.string.ga360_pagetype_article));

            showFooterAd = true;

            if (article != null) {
                trackArticleView(article);
            }

            // Online, the presenter is started if it has not been already. With no network outside
            // offline mode, tablets show a snackbar and phones pop back.
            if (!isOfflineMode()) {
                if (!presenter.isPresenterStarted()) {
                    presenter.start();
                }

                if (AppUtils.isNetworkAvailable(getContext())) {
                    presenter.onCCECall();
                } else {
                    if (getActivity() != null) {
                        if (AppUtils.isTablet(getActivity())) {
                            AppUtils.makeSnackbarMain(R.string.no_internet_message, getActivity(), true);
                        } else {
                            Navigation.findNavController(rootView).popBackStack();
                        }
                    }
                }

                // For saved articles that are not comics, this checks whether a newer version
                // exists. If so, offlineDialogCallback offers to update or remove it.
                if (isReadOfflineCategory() && !article.isComics()) {
                    new ReadOfflineUtils().checkForUpdates(getContext(), article.getLink(), offlineDialogCallback);
                }
            } else {
                presenter.start();
            }

            // Covers the return from login, subscribe or the CTA dialog, restarting the presenter
            // once so it reloads with the new state.
            if (pendingPresenterStart) {
                presenter.start();
                pendingPresenterStart = false;
            }

        } catch (Exception e) {
        }

        AppUtils.setTheme(getContext());
        // Runs after the theme is applied, so a changed night-mode preference rebuilds the
        // fragment.
        refreshOnThemeChange();
        trackPianoUser();

        if (wvLeadImg != null)
            wvLeadImg.onResume();

        // A new session starts on the first resume, after the view was destroyed, or once 30
        // minutes have passed. The tracking call is scheduled before startTimeMillis is reset.
        if (refreshNeeded || isSessionExpired(startTimeMillis)) {
            scheduleTrackingDelay();
            startTimeMillis = System.currentTimeMillis();
            refreshNeeded = false;
        }
    }

    private void onFabClick(View v) {
        showQuickCommand();
    }

    /**
     * Sends the current user and article to PianoTracker, which answers through pianoCallback.
     */
    private void trackPianoUser() {
        new PianoTracker().trackPiano(user, article, this, pianoCallback);
    }

    private void bindContentScroll(NestedScrollView scrollView) {
        // The cast picks NestedScrollView's own scroll listener type, which passes the view and
        // the old and new offsets to onBottomStrapScroll.
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (scrollView1, scrollX, scrollY, oldScrollX, oldScrollY) -> onBottomStrapScroll(scrollView1, scrollX, scrollY, oldScrollX, oldScrollY));
    }

    @Override
    public void setPresenter(ArticleContract.ArticlePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Recommendations on the site's own domain are stripped by AppUtils.stripUrl and loaded
     * through the presenter. All other URLs open in a custom tab.
     */
    @Override
    public void userTappedOnRecommendation(OBRecommendation recommendation) {
        String url = Outbrain.getUrl(recommendation);
        // check if it's an in-site link
        if(url.contains("www.newsportal.example")) {
            url = AppUtils.stripUrl(url);
            presenter.getSingleArticle(url, false);
        // treat it like an external link
        } else {
            openURLInBrowser(url, getContext());
        }
    }

    @Override
    public void userTappedOnAboutOutbrain() {
        openURLInBrowser(Outbrain.getOutbrainAboutURL(), getContext());
    }

    @Override
    public void userTappedOnAdChoicesIcon(String openURL) {
        openURLInBrowser(openURL, getContext());
    }

    @Override
    public void userTappedOnVideo(String openURL) {
        openURLInBrowser(openURL, getContext());
    }

    @Override
    public void setConfigGeneral(ConfigGeneral config) {
        // These config values gate the follow column in showArticle and the bottom strap in
        // shouldShowBottomStrap.
        isForYouEnabled = config.isForYouEnabled();
        isBottomStrapEnabled = config.isBottomStrapEnabled();
    }

    @Override
    public void setLoading(boolean active) {
        // The title card is hidden while loading and shown afterward. Starting a load also hides
        // the soft keyboard.
        if (cvTitleCard != null) {
            cvTitleCard.setVisibility(active ? View.GONE : View.VISIBLE);
        }

        if (active) {
            AppUtils.hideKeyboard(getView());
        }
    }

    @Override
    public void showErrorMessage(String message) {
        AppUtils.makeSnackbar(message, getContext(), true, true);
    }

    @Override
    public void showSignUpResponse(String message, boolean success) {
        // The snackbar with the tick icon is shown only when success is false. A successful
        // response shows nothing.
        if (!success) {
            Snackbar snackbar = Snackbar.make(wvArticle, message, Snackbar.LENGTH_SHORT);
            TextView tvMessage = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
            tvMessage.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_tick, 0, 0, 0);
            tvMessage.setCompoundDrawablePadding(30);
            snackbar.show();
        }

    }

    /**
     * Sends paywall-type analytics, builds the body and, unless the type is "free", fades it
     * again, blanking it entirely for Shorthand embeds. The body loads when resumed or offline. If
     * Piano asked for a paywall, the inline markup is shown. Otherwise a non-free type gets the
     * hosted default page and "free" gets the inline markup.
     */
    @Override
    public void preparePaywall(String strBody) {

        if (isLoggedIn) {
            AnalyticsTracker.trackPaywallType(getContext(), article, getContext().getString(R.string.ga360_paywall_type_subscribe));
        }

        if (PaywallUtils.isIAPEnabled(Realm.getDefaultInstance())) {
            AnalyticsTracker.trackPaywallType(getContext(), article, getContext().getString(R.string.ga360_paywall_type_login));
        }

        String contentBody = buildArticleHtml();

        if (!Objects.equals(paywallType, "free")) {
            contentBody = applyPartialFade(contentBody);
            if (article.getContent().contains("data-shorthand-embed")) {
                contentBody = "";
            }
        }

        // The night-mode template header comes first, then the body, then closing tags.
        String html = HtmlTemplates.setNightmode(getContext(), isOfflineMode()) + contentBody + "</html></body>";

        if (isResumed() || isOfflineMode()) {
            loadArticleHtml(html);
            setupArticleWebClient();
        }

        if (paywallShown) {
            showPaywallHtml(strBody);
        }

        if (!paywallShown) {
            if (!Objects.equals(paywallType, "free")) {
                showDefaultPaywall();
            } else {
                showPaywallHtml(strBody);
            }
        }
    }

    /**
     * Stores the article and user and fills in the kicker, lead, title, date and badges. It
     * renders the Shorthand link, an embedded Shorthand URL or the article HTML, and sets up the
     * tablet FAB. Online it also prepares the follow column and requests the story rating.
     * Exceptions are logged to Crashlytics.
     */
    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void showArticle(ArticleNewCMS article, Realm realm, User user, boolean isRecentArticleTablet, CxCampaign campaign, ArrayList<FollowItem> topics) {
        try {
            this.article = article;
            this.user = user;
            this.isLoggedIn = user != null;

            setLoading(false);

            tvCopyright.setText(String.format(getString(R.string.copyright), Calendar.getInstance().get(Calendar.YEAR)));

            setKicker(article);
            loadArticleContent(article);
            setTitleText(article);
            setPubDate(article);
            setPremiumBadge(article);

            if (isMoreStory) {
                presenter.loadCxenseRecommendation(article.getLink());
            }

            // A dedicated Shorthand link wins. Content containing a data-shorthand-embed attribute
            // comes next. Only plain articles go through buildArticleHtml and wvArticle.
            if (article.getShorthandlink() != null && !article.getShorthandlink().isEmpty()) {
                loadShorthand(article.getShorthandlink());
                setupShorthandWebClient();
            } else if(article.getContent().contains("data-shorthand-embed")){
                loadShorthand(ValidationUtils.appendHttpsIfNeeded(extractShorthandUrl(article.getContent())));
                setupShorthandWebClient();
            } else {
                String contentBody = buildArticleHtml();
                String html = HtmlTemplates.setNightmode(getContext(), isOfflineMode()) + contentBody + "</html></body>";
                if  (isResumed() || isOfflineMode()) {
                    loadArticleHtml(html);
                    setupArticleWebClient();
                }
            }

            if (AppUtils.isTablet(getContext())) {
                btnQuickCommand.setVisibility(View.GONE);
                sdFab.setVisibility(View.VISIBLE);
                setupFab();
            } else {
                sdFab.setVisibility(View.GONE);
            }

            // Offline returns early, before the follow column and rating request, because both
            // need network data.
            if (isOfflineMode()) {
                rvFollowColumn.setVisibility(View.GONE);
                tvFollowing.setVisibility(View.GONE);
                return;
            }

            // The follow column is shown only when the For You config flag is on and the reader is
            // logged in.
            if (!isForYouEnabled) {
                rvFollowColumn.setVisibility(View.GONE);
                tvFollowing.setVisibility(View.GONE);
            } else if (isLoggedIn) {
                setupFollowColumn(topics);
            } else {
                rvFollowColumn.setVisibility(View.GONE);
                tvFollowing.setVisibility(View.GONE);
            }

            presenter.getStoryRating();

        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log("Class: ArticleFragment, Method: showArticle(), line: 374");
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * The layout manager refuses vertical scrolling, so the list expands to full height inside the
     * outer scroll view. The related label is hidden when there are no stories.
     */
    @Override
    public void showCxenseStories(Realm realm, String lastUsedRecoToken, ArrayList<CxenseArticle> cxenseArticles) {
        if (rvMoreStories != null) {

            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext()) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };

            rvMoreStories.setLayoutManager(linearLayoutManager);
            CxenseMoreStoriesAdapter storiesAdapter = new CxenseMoreStoriesAdapter(cxenseArticles, getContext(), realm, lastUsedRecoToken, this);
            rvMoreStories.setAdapter(storiesAdapter);
            tvRelatedArticle.setVisibility(cxenseArticles.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Each opening bold tag becomes a span with bold text in a font color tag, and each closing
     * bold tag closes both, with extra spaces around them. Html.fromHtml then renders the styling
     * into the text view.
     */
    @Override
    public void setBottomStrap(String text) {
        if (text == null || tvBottomStrap == null) return;
        text = text.replace("<b>","  <span style=\"font-size:14px; font-family: lato, sans-serif; font-weight:bold;\"> " +
                "<font color='#BD1900'>");
        text = text.replace("</b>","</font></span>    ");
        tvBottomStrap.setText(Html.fromHtml(text));
    }

    /**
     * When the strap is shown, the footer ad is suppressed and the Shorthand web view gets a
     * 150-pixel bottom margin. Hiding the strap re-enables the footer. Either way, both scroll
     * views are rebound to the strap logic.
     */
    @Override
    public void setBottomStrapVisibility(boolean visibility) {
        bottomStrapVisible = visibility;
        if (rlBottomStrapArea == null || rlBottomStrap == null) return;

        if (visibility && !BottomStrapPrefs.getBottomStrapCloseClicked()) {

            rlBottomStrap.setVisibility(View.VISIBLE);
            rlBottomStrapArea.setVisibility(View.VISIBLE);

            // setting margin for webview, so footer ads can display nicely above rlBottomStrap
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, 0, 0, 150);
            wvShorthand.setLayoutParams(layoutParams);
            showFooterAd = false;
        } else {
            rlBottomStrap.setVisibility(View.GONE);
            rlBottomStrapArea.setVisibility(View.GONE);
            showFooterAd = true;
        }

        bindContentScroll(svContent);
        bindBottomStrapScroll(wvShorthand);
    }

    @Override
    public void setBottomStrapClickBehavior(int actionText) {
        // The action code is captured in the listener and passed to onBottomStrapClick on each
        // tap.
        rlBottomStrap.setOnClickListener(v -> onBottomStrapClick(actionText, v));
    }

    /**
     * Fills in the question, any earlier star choice and the result text. The fixed result string
     * "% of our readers find this article useful" hides the description. The rating listener is
     * attached only after the stored rating is applied.
     */
    @Override
    public void setupRatingBar(boolean visible, UserEngagement userEngagement) {
        if (llRatingStory == null) return;

        if (visible) {

            if (userEngagement != null) {

                if (ratingTitle != null) {
                    ratingTitle.setText(userEngagement.getQuestion());

                    if (userEngagement.getClicked() != null) {
                        int rating = userEngagement.getClicked().getStar();
                        storyRatingBar.setRating(rating);
                    }

                    if (userEngagement.getResult().equals("% of our readers find this article useful")) {
                        ratingDescription.setVisibility(View.GONE);
                    } else {
                        ratingDescription.setVisibility(View.VISIBLE);
                        ratingDescription.setText(userEngagement.getResult());
                    }
                }
            }

            llRatingStory.setVisibility(View.VISIBLE);

            if (storyRatingBar != null) {
                storyRatingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> submitRating(ratingBar, rating, fromUser));
            }

        } else {
            llRatingStory.setVisibility(View.GONE);
        }
    }

    /**
     * Empty title and description hide the rating block. Otherwise the same fixed-string rule
     * applies to the description, the new rating is set and the spinner from submitRating is
     * hidden.
     */
    @Override
    public void updateRatingBar(String title, String description, int rating) {

        if (llRatingStory == null) return;

        if (title.isEmpty() && description.isEmpty()) {
            llRatingStory.setVisibility(View.GONE);
        } else {
            ratingTitle.setText(title);

            if (description.equals("% of our readers find this article useful")) {
                ratingDescription.setVisibility(View.GONE);
            } else {
                ratingDescription.setVisibility(View.VISIBLE);
                ratingDescription.setText(description);
            }

            storyRatingBar.setRating(rating);
            ratingBarProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateDebug(String log) {
        // Debug text appears only when the view exists and AppUtils.isDev() returns true.
        if (tvDebug != null && AppUtils.isDev()) {
            tvDebug.setText(log);
            tvDebug.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks that a next article exists, which is one of the two conditions for the mid tab. It
     * then fills the bottom container with the next article's kicker, title, date, thumbnail and
     * padlock.
     */
    @Override
    public void showSwipeNextContainer(ArticleNewCMS nextArticleCms) {
        swipeNextShown = true;
        rlContainerSwipeNext.setVisibility(View.VISIBLE);
        tvSwipeNextKicker.setText(nextArticleCms.getKicker());
        tvSwipeNextTitle.setText(nextArticleCms.getTitle());
        tvSwipeNextPubDate.setText(AppUtils.epochToDateString(nextArticleCms.getPubDate(), "dd MMM yyyy hh:mm aaa"));
        Glide.with(this).load(nextArticleCms.getThumbUrl()).into(ivThumbnailSwipeNext);
        setSwipePadlock(nextArticleCms);
    }

    /**
     * onNextStory forwards taps on the next-story label to this listener. With no listener set,
     * the tap does nothing.
     */
    public void setArticleListener(ArticleFragmentViewPager.OnNextStoryClickedListener listener) {
        articleListener = listener;
    }

    @Override
    public void showLoading(boolean active) {
    }


}

/*
 * ButterKnife view binding for ArticleFragment. The constructor resolves each annotated view from
 * the inflated layout into the fragment's package-visible fields and wires click handlers to
 * fragment methods. unbind reverses both: it nulls every view field and removes every listener.
 * The binding keeps its own reference to each clickable view, because unbind has to reach these
 * views after the target's fields are gone. That includes the back button, which has no field on
 * the fragment.
 */
package com.veltabex.thestarmobile.ui.news.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.utils.ImageViewTopCrop;
import com.leinardi.android.speeddial.SpeedDialView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArticleFragment_ViewBinding implements Unbinder {
    /**
     * Fragment being bound; set to null by unbind, which marks the binding as used up.
     */
    private ArticleFragment target;

    /**
     * Views that carry click listeners, kept so unbind can detach the listeners. Each one would
     * otherwise hold the fragment through its anonymous listener.
     */
    private View btnQuickCommandView;
    private View rlBottomStrapView;
    private View ivCloseBottomStrapView;
    private View ibCloseAdView;
    private View rlContainerSwipeNextView;
    private View ibBackView;

    @UiThread
    public ArticleFragment_ViewBinding(final ArticleFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException that names the field when the id
        // is missing from the layout or the view is of another type. A layout change that drops or
        // retypes one of these ids therefore fails right here.
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.app_bar_layout, "field 'appBarLayout'", AppBarLayout.class);
        target.ivLeadImg = Utils.findRequiredViewAsType(source, R.id.ivLeadImg, "field 'ivLeadImg'", ImageViewTopCrop.class);
        target.wvLeadImg = Utils.findRequiredViewAsType(source, R.id.wvLeadImg, "field 'wvLeadImg'", WebView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
        target.wvArticle = Utils.findRequiredViewAsType(source, R.id.wvArticle, "field 'wvArticle'", WebView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
        target.tvKicker = Utils.findRequiredViewAsType(source, R.id.tvKicker, "field 'tvKicker'", TextView.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", NestedScrollView.class);
        target.rvMoreStories = Utils.findRequiredViewAsType(source, R.id.rvMoreStories, "field 'rvMoreStories'", RecyclerView.class);
        target.tvRelatedArticle = Utils.findRequiredViewAsType(source, R.id.tvRelatedArticle, "field 'tvRelatedArticle'", TextView.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
        target.tvByAuthor = Utils.findRequiredViewAsType(source, R.id.tvByAuthor, "field 'tvByAuthor'", TextView.class);
        target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.tvCopyright, "field 'tvCopyright'", TextView.class);
        target.cvTitleCard = Utils.findRequiredViewAsType(source, R.id.cvTitleCard, "field 'cvTitleCard'", CardView.class);
        target.wvShorthand = Utils.findRequiredViewAsType(source, R.id.wvShorthand, "field 'wvShorthand'", WebView.class);
        target.rlShorthand = Utils.findRequiredViewAsType(source, R.id.rlShorthand, "field 'rlShorthand'", RelativeLayout.class);
        target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
        View view;
        // For views that are both fields and click targets, the view is first looked up untyped,
        // then cast, and then given the listener. The description string names both the field and
        // the method, so a lookup failure points at both.
        view = Utils.findRequiredView(source, R.id.btnQuickCommand, "field 'btnQuickCommand' and method 'onClickQuickCommand'");
        target.btnQuickCommand = Utils.castView(view, R.id.btnQuickCommand, "field 'btnQuickCommand'", ImageButton.class);
        this.btnQuickCommandView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous click has
        // been handled, so a quick double tap runs onClickQuickCommand only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickQuickCommand();
            }
        });

        target.llPaywallContainer = Utils.findRequiredViewAsType(source, R.id.llPaywallContainer, "field 'llPaywallContainer'", LinearLayout.class);
        // tvDebug is optional: findOptionalViewAsType leaves the field null when the layout has no
        // such id. Code in the fragment that uses tvDebug has to handle null; every other field
        // here is guaranteed non-null after binding.
        target.tvDebug = Utils.findOptionalViewAsType(source, R.id.tvDebug, "field 'tvDebug'", TextView.class);
        target.rvFollowColumn = Utils.findRequiredViewAsType(source, R.id.rvFollowColumn, "field 'rvFollowColumn'", RecyclerView.class);
        target.tvFollowing = Utils.findRequiredViewAsType(source, R.id.tvFollowing, "field 'tvFollowing'", TextView.class);
        // Tapping the whole bottom strap container calls ocSubscribe. The close button at
        // ivCloseBottomStrap below has its own handler, ocCloseBottomStrap.
        view = Utils.findRequiredView(source, R.id.rlBottomStrap, "field 'rlBottomStrap' and method 'ocSubscribe'");
        target.rlBottomStrap = Utils.castView(view, R.id.rlBottomStrap, "field 'rlBottomStrap'", RelativeLayout.class);
        this.rlBottomStrapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocSubscribe();
            }
        });

        target.rlBottomStrapArea = Utils.findRequiredViewAsType(source, R.id.rlBottomStrapArea, "field 'rlBottomStrapArea'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.ivCloseBottomStrap, "field 'ivCloseBottomStrap' and method 'ocCloseBottomStrap'");
        target.ivCloseBottomStrap = Utils.castView(view, R.id.ivCloseBottomStrap, "field 'ivCloseBottomStrap'", ImageButton.class);
        this.ivCloseBottomStrapView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocCloseBottomStrap();
            }
        });

        target.tvBottomStrap = Utils.findRequiredViewAsType(source, R.id.tvBottomStrap, "field 'tvBottomStrap'", TextView.class);
        target.sdFab = Utils.findRequiredViewAsType(source, R.id.sdFab, "field 'sdFab'", SpeedDialView.class);
        target.llAds = Utils.findRequiredViewAsType(source, R.id.llAds, "field 'llAds'", LinearLayout.class);
        target.publisherAdView = Utils.findRequiredViewAsType(source, R.id.publisherAdView, "field 'publisherAdView'", AdView.class);
        target.rlLeadContainer = Utils.findRequiredViewAsType(source, R.id.rlLeadContainer, "field 'rlLeadContainer'", ConstraintLayout.class);
        target.ivPremiumFree = Utils.findRequiredViewAsType(source, R.id.ivPremiumFree, "field 'ivPremiumFree'", ImageView.class);
        target.ivExclusive = Utils.findRequiredViewAsType(source, R.id.ivExclusive, "field 'ivExclusive'", ImageView.class);
        target.shimmerWebviewContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_webview_container, "field 'shimmerWebviewContainer'", ShimmerFrameLayout.class);
        target.shimmerTvKickerContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_tvkicker_container, "field 'shimmerTvKickerContainer'", ShimmerFrameLayout.class);
        target.shimmerTvtitleContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_tvtitle_container, "field 'shimmerTvtitleContainer'", ShimmerFrameLayout.class);
        target.shimmerTvpubdateContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_tvpubdate_container, "field 'shimmerTvpubdateContainer'", ShimmerFrameLayout.class);
        target.shimmerTvauthorContainer = Utils.findRequiredViewAsType(source, R.id.shimmer_tvauthor_container, "field 'shimmerTvauthorContainer'", ShimmerFrameLayout.class);
        target.shimmerShorthand = Utils.findRequiredViewAsType(source, R.id.shimmerShorthand, "field 'shimmerShorthand'", ShimmerFrameLayout.class);
        target.rlFooterAd = Utils.findRequiredViewAsType(source, R.id.rlFooterAd, "field 'rlFooterAd'", RelativeLayout.class);
        target.footerAdView = Utils.findRequiredViewAsType(source, R.id.footerAdView, "field 'footerAdView'", AdView.class);
        // The footer ad's close button calls ocCloseFooterAd; rlFooterAd and footerAdView are
        // bound above so that handler can work with them.
        view = Utils.findRequiredView(source, R.id.ibCloseAd, "field 'ibCloseAd' and method 'ocCloseFooterAd'");
        target.ibCloseAd = Utils.castView(view, R.id.ibCloseAd, "field 'ibCloseAd'", ImageButton.class);
        this.ibCloseAdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocCloseFooterAd();
            }
        });

        // Tapping the swipe-next container calls onNextStory. The text and image views bound below
        // sit inside that container.
        view = Utils.findRequiredView(source, R.id.rl_container_swipe_next, "field 'rlContainerSwipeNext' and method 'onNextStory'");
        target.rlContainerSwipeNext = Utils.castView(view, R.id.rl_container_swipe_next, "field 'rlContainerSwipeNext'", RelativeLayout.class);
        this.rlContainerSwipeNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNextStory();
            }
        });

        target.tvSwipeNextKicker = Utils.findRequiredViewAsType(source, R.id.tvSwipeNextKicker, "field 'tvSwipeNextKicker'", TextView.class);
        target.tvSwipeNextTitle = Utils.findRequiredViewAsType(source, R.id.tvSwipeNextTitle, "field 'tvSwipeNextTitle'", TextView.class);
        target.tvSwipeNextPubDate = Utils.findRequiredViewAsType(source, R.id.tvSwipeNextPubDate, "field 'tvSwipeNextPubDate'", TextView.class);
        target.ivThumbnailSwipeNext = Utils.findRequiredViewAsType(source, R.id.ivThumbnailSwipeNext, "field 'ivThumbnailSwipeNext'", ImageView.class);
        target.ivSwipeNextPadlock = Utils.findRequiredViewAsType(source, R.id.ivSwipeNextPadlock, "field 'ivSwipeNextPadlock'", ImageView.class);
        target.rlContainerMidSwipeNextClosed = Utils.findRequiredViewAsType(source, R.id.rlContainerMidSwipeNextClosed, "field 'rlContainerMidSwipeNextClosed'", RelativeLayout.class);
        target.ivArrowSwipeLeftMidClosed = Utils.findRequiredViewAsType(source, R.id.ivArrowSwipeLeftMidClosed, "field 'ivArrowSwipeLeftMidClosed'", ImageView.class);
        target.rvSmartfeed = Utils.findRequiredViewAsType(source, R.id.rvSmartfeed, "field 'rvSmartfeed'", RecyclerView.class);
        target.llRatingStory = Utils.findRequiredViewAsType(source, R.id.llRatingStory, "field 'llRatingStory'", LinearLayout.class);
        // The field names here differ from their ids (ratingBar, tvRatingTitle,
        // tvRatingDescription), so searching the layout for the field name will not find them.
        target.storyRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'storyRatingBar'", RatingBar.class);
        target.ratingTitle = Utils.findRequiredViewAsType(source, R.id.tvRatingTitle, "field 'ratingTitle'", TextView.class);
        target.ratingDescription = Utils.findRequiredViewAsType(source, R.id.tvRatingDescription, "field 'ratingDescription'", TextView.class);
        target.ratingBarProgressBar = Utils.findRequiredViewAsType(source, R.id.ratingBarProgressBar, "field 'ratingBarProgressBar'", ProgressBar.class);
        target.paywallWv = Utils.findRequiredViewAsType(source, R.id.paywall_Webview, "field 'paywallWv'", WebView.class);
        target.defaultPaywallWv = Utils.findRequiredViewAsType(source, R.id.default_paywall_webview, "field 'defaultPaywallWv'", WebView.class);
        // The back button is bound only for its click handler and no fragment field receives it,
        // so ibBackView is the only reference unbind can use.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocBack();
            }
        });
    }

    /**
     * Must run at most once: a second call throws because target has already been cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        ArticleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so a repeat call fails at the check above before it can touch
        // views that may already be gone.
        this.target = null;

        // Nulling the fields lets the destroyed view hierarchy be collected while the fragment
        // instance lives on.
        target.appBarLayout = null;
        target.ivLeadImg = null;
        target.wvLeadImg = null;
        target.tvTitle = null;
        target.tvPubDate = null;
        target.wvArticle = null;
        target.tvAuthor = null;
        target.tvKicker = null;
        target.svContent = null;
        target.rvMoreStories = null;
        target.tvRelatedArticle = null;
        target.llContent = null;
        target.tvByAuthor = null;
        target.tvCopyright = null;
        target.cvTitleCard = null;
        target.wvShorthand = null;
        target.rlShorthand = null;
        target.collapsingToolbar = null;
        target.btnQuickCommand = null;
        target.llPaywallContainer = null;
        target.tvDebug = null;
        target.rvFollowColumn = null;
        target.tvFollowing = null;
        target.rlBottomStrap = null;
        target.rlBottomStrapArea = null;
        target.ivCloseBottomStrap = null;
        target.tvBottomStrap = null;
        target.sdFab = null;
        target.llAds = null;
        target.publisherAdView = null;
        target.rlLeadContainer = null;
        target.ivPremiumFree = null;
        target.ivExclusive = null;
        target.shimmerWebviewContainer = null;
        target.shimmerTvKickerContainer = null;
        target.shimmerTvtitleContainer = null;
        target.shimmerTvpubdateContainer = null;
        target.shimmerTvauthorContainer = null;
        target.shimmerShorthand = null;
        target.rlFooterAd = null;
        target.footerAdView = null;
        target.ibCloseAd = null;
        target.rlContainerSwipeNext = null;
        target.tvSwipeNextKicker = null;
        target.tvSwipeNextTitle = null;
        target.tvSwipeNextPubDate = null;
        target.ivThumbnailSwipeNext = null;
        target.ivSwipeNextPadlock = null;
        target.rlContainerMidSwipeNextClosed = null;
        target.ivArrowSwipeLeftMidClosed = null;
        target.rvSmartfeed = null;
        target.llRatingStory = null;
        target.storyRatingBar = null;
        target.ratingTitle = null;
        target.ratingDescription = null;
        target.ratingBarProgressBar = null;
        target.paywallWv = null;
        target.defaultPaywallWv = null;

        // Listeners are removed so a view that outlives the binding cannot call methods on a
        // fragment whose views have been cleared.
        btnQuickCommandView.setOnClickListener(null);
        btnQuickCommandView = null;
        rlBottomStrapView.setOnClickListener(null);
        rlBottomStrapView = null;
        ivCloseBottomStrapView.setOnClickListener(null);
        ivCloseBottomStrapView = null;
        ibCloseAdView.setOnClickListener(null);
        ibCloseAdView = null;
        rlContainerSwipeNextView.setOnClickListener(null);
        rlContainerSwipeNextView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}

/*
 * Connects an ArticleHolder to the views inside its item layout. The constructor finds each view
 * by id in the source view and stores it in the matching holder field. It also attaches debounced
 * click listeners that forward to the holder's ocArticle, ocBookmark, ocReadOffline and
 * ocQuickCommand methods. The four clickable views are kept here so that unbind can detach their
 * listeners later. unbind may run only once, and afterwards every holder view field it lists is
 * null.
 */
package com.veltabex.thestarmobile.ui.adapter.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class RecentArticleAdapter$ArticleHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, and that null is how a second unbind call is
     * detected.
     */
    private RecentArticleAdapter.ArticleHolder target;

    /**
     * The clickable views are kept only so that unbind can remove the listeners the constructor
     * attached to them.
     */
    private View cvArticleView;

    private View llReadOfflineView;

    private View flQuickCommandView;

    private View llBookmarkView;

    @UiThread
    public RecentArticleAdapter$ArticleHolder_ViewBinding(final RecentArticleAdapter.ArticleHolder target,
                                                          View source) {
        this.target = target;

        View view;
        // The description names both the field and the click method, so a missing view produces a
        // readable error. Required lookups throw rather than return null.
        view = Utils.findRequiredView(source, R.id.cvArticle, "field 'cvArticle' and method 'ocArticle'");
        target.cvArticle = Utils.castView(view, R.id.cvArticle, "field 'cvArticle'", CardView.class);
        cvArticleView = view;
        // The debouncing listener drops clicks that arrive in quick succession after one has been
        // handled, so a double tap calls ocArticle once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocArticle();
            }
        });
        target.tvKicker = Utils.findRequiredViewAsType(source, R.id.tvKicker, "field 'tvKicker'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvPubDate = Utils.findRequiredViewAsType(source, R.id.tvPubDate, "field 'tvPubDate'", TextView.class);
        target.tvAuthor = Utils.findRequiredViewAsType(source, R.id.tvAuthor, "field 'tvAuthor'", TextView.class);
        view = Utils.findRequiredView(source, R.id.llBookmark, "field 'llBookmark' and method 'ocBookmark'");
        target.llBookmark = Utils.castView(view, R.id.llBookmark, "field 'llBookmark'", LinearLayout.class);
        llBookmarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocBookmark();
            }
        });
        view = Utils.findRequiredView(source, R.id.llReadOffline, "field 'llReadOffline' and method 'ocReadOffline'");
        target.llReadOffline = Utils.castView(view, R.id.llReadOffline, "field 'llReadOffline'", LinearLayout.class);
        llReadOfflineView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocReadOffline();
            }
        });
        target.ivBookmark = Utils.findRequiredViewAsType(source, R.id.ivBookmark, "field 'ivBookmark'", ImageView.class);
        target.tvByAuthor = Utils.findRequiredViewAsType(source, R.id.tvByAuthor, "field 'tvByAuthor'", TextView.class);
        target.tvBookmark = Utils.findRequiredViewAsType(source, R.id.tvBookmark, "field 'tvBookmark'", TextView.class);
        // tvDescription and ivPadlock are optional lookups. If the layout lacks them, the holder
        // field becomes null instead of the lookup throwing, which matches their Nullable
        // annotation in the holder.
        target.tvDescription = Utils.findOptionalViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
        target.ivPadlock = Utils.findOptionalViewAsType(source, R.id.ivPadlock, "field 'ivPadlock'", ImageView.class);
        target.ivReadOffline = Utils.findRequiredViewAsType(source, R.id.ivReadOffline, "field 'ivReadOffline'", ImageView.class);
        target.tvReadOffline = Utils.findRequiredViewAsType(source, R.id.tvReadOffline, "field 'tvReadOffline'", TextView.class);
        target.ivExclusive = Utils.findRequiredViewAsType(source, R.id.ivExclusive, "field 'ivExclusive'", ImageView.class);
        // flQuickCommand has no holder field. Its view is found only to attach the quick command
        // click handler, and the required lookup still fails if the layout lacks it.
        view = Utils.findRequiredView(source, R.id.flQuickCommand, "method 'ocQuickCommand'");
        flQuickCommandView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocQuickCommand();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RecentArticleAdapter.ArticleHolder target = this.target;
        // The target is cleared before anything else, so a repeated unbind call throws
        // IllegalStateException instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the holder's view fields lets the inflated views be released even if the holder
        // object stays reachable.
        target.cvArticle = null;
        target.tvKicker = null;
        target.tvTitle = null;
        target.tvPubDate = null;
        target.tvAuthor = null;
        target.llBookmark = null;
        target.llReadOffline = null;
        target.ivBookmark = null;
        target.tvByAuthor = null;
        target.tvBookmark = null;
        target.tvDescription = null;
        target.ivPadlock = null;
        target.ivReadOffline = null;
        target.tvReadOffline = null;
        target.ivExclusive = null;

        // The listeners are removed because each anonymous listener captures the target holder.
        // Left in place, they would keep the holder reachable from the views.
        cvArticleView.setOnClickListener(null);
        cvArticleView = null;
        llBookmarkView.setOnClickListener(null);
        llBookmarkView = null;
        llReadOfflineView.setOnClickListener(null);
        llReadOfflineView = null;
        flQuickCommandView.setOnClickListener(null);
        flQuickCommandView = null;
    }
}

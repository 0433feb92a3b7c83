/*
 * Finds each of the fragment's six bound views by id in the inflated layout and assigns it to the
 * matching field. Unbind clears those fields again.
 */
package com.veltabex.thestarmobile.ui.news.articlelist;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class ArticleListFragment_ViewBinding implements Unbinder {
    private ArticleListFragment target;

    @UiThread
    public ArticleListFragment_ViewBinding(ArticleListFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field when the id is missing from the
        // layout or the view has a different type.
        target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rvArticle, "field 'rvArticle'", RecyclerView.class);
        target.srlContainer = Utils.findRequiredViewAsType(source, R.id.srlContainer, "field 'srlContainer'", SwipeRefreshLayout.class);
        target.pbLazyLoader = Utils.findRequiredViewAsType(source, R.id.pbLazyLoader, "field 'pbLazyLoader'", ProgressBar.class);
        target.btnScrollToTop = Utils.findRequiredViewAsType(source, R.id.btnScrollToTop, "field 'btnScrollToTop'", Button.class);
        target.rlSectionsList = Utils.findRequiredViewAsType(source, R.id.rlSectionsList, "field 'rlSectionsList'", RelativeLayout.class);
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tvEmpty, "field 'tvEmpty'", TextView.class);
    }

    /**
     * The fragment calls this from onDestroyView. After it runs, the fragment's view fields are
     * null.
     */
    @Override
    @CallSuper
    public void unbind() {
        ArticleListFragment target = this.target;
        // Clearing target before the fields means a second unbind call is detected and rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvArticle = null;
        target.srlContainer = null;
        target.pbLazyLoader = null;
        target.btnScrollToTop = null;
        target.rlSectionsList = null;
        target.tvEmpty = null;
    }
}

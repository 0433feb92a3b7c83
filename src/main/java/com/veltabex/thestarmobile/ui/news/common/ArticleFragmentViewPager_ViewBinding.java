/*
 * ButterKnife view binding for ArticleFragmentViewPager. The constructor resolves the required
 * ViewPager into the fragment's field, and unbind clears it. A second unbind throws.
 */
package com.veltabex.thestarmobile.ui.news.common;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class ArticleFragmentViewPager_ViewBinding implements Unbinder {
    private ArticleFragmentViewPager target;

    @UiThread
    public ArticleFragmentViewPager_ViewBinding(ArticleFragmentViewPager target, View source) {
        this.target = target;

        target.viewPagerArticle = Utils.findRequiredViewAsType(source, R.id.viewPagerArticle, "field 'viewPagerArticle'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArticleFragmentViewPager target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the field is reset, so any later unbind call hits the
        // exception above.
        this.target = null;

        target.viewPagerArticle = null;
    }
}

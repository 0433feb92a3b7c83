package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import gooogle.annotation.CallSuper;
import gooogle.annotation.UiThread;
import gooogle.binding.DebouncedClickListener;
import gooogle.binding.ViewFinder;

/**
 * Binds the keyword title and routes clicks on the whole follow row to ocFollow.
 */
public class ArticleKeywordsAdapter$FollowHolder_ViewBinding implements Unbinder {
  private ArticleKeywordsAdapter.FollowHolder target;

  private View viewLlFollow;

  @UiThread
  public ArticleKeywordsAdapter$FollowHolder_ViewBinding(
      final ArticleKeywordsAdapter.FollowHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = ViewFinder.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = ViewFinder.findRequiredView(source, R.id.llFollow, "method 'ocFollow'");
    // Held only so unbind() can clear its listener.
    viewLlFollow = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocFollow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleKeywordsAdapter.FollowHolder target = this.target;
    // A second unbind throws here because the target was nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewLlFollow.setOnClickListener(null);
    viewLlFollow = null;
  }
}

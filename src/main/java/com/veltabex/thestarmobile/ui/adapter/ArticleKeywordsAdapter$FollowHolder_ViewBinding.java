/*
 * Connects a keyword row's title view to its holder and makes taps on the row's follow container
 * call ocFollow. Only the title becomes a holder field; the container is kept here just so unbind
 * can detach its listener.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ArticleKeywordsAdapter$FollowHolder_ViewBinding implements Unbinder {
  private ArticleKeywordsAdapter.FollowHolder target;

  private View viewLlFollow;

  @UiThread
  public ArticleKeywordsAdapter$FollowHolder_ViewBinding(
      final ArticleKeywordsAdapter.FollowHolder target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // Throws with this description if the row layout has no llFollow view.
    view = Utils.findRequiredView(source, R.id.llFollow, "method 'ocFollow'");
    viewLlFollow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    // Clearing the listener releases the holder that the click callback captured.
    viewLlFollow.setOnClickListener(null);
    viewLlFollow = null;
  }
}

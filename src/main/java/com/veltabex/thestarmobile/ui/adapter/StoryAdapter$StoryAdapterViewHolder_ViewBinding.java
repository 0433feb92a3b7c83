/*
 * Binds the story view holder's thumbnail and title fields to the views with ids storyImg and
 * storyTitle in an item view, and nulls both on unbind. The binding holds the holder as its target
 * until unbind, which may run only once.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import butterknife.internal.Utils;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

public class StoryAdapter$StoryAdapterViewHolder_ViewBinding implements Unbinder {
  private StoryAdapter.StoryAdapterViewHolder target;

  @UiThread
  public StoryAdapter$StoryAdapterViewHolder_ViewBinding(StoryAdapter.StoryAdapterViewHolder target,
      View source) {
    this.target = target;

    target.storyImg = Utils.findRequiredViewAsType(source, R.id.storyImg, "field 'storyImg'", ImageView.class);
    target.storyTitle = Utils.findRequiredViewAsType(source, R.id.storyTitle, "field 'storyTitle'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StoryAdapter.StoryAdapterViewHolder target = this.target;
    // A cleared target means unbind has already run, so a repeat call throws instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyImg = null;
    target.storyTitle = null;
  }
}

package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import gooogle.ec.g;
import gooogle.n.i;
import gooogle.n.k1;

/**
 * Fills both holder views from source by id. unbind can run only once.
 */
public class StoryAdapter$StoryAdapterViewHolder_ViewBinding implements Unbinder {
  private StoryAdapter.StoryAdapterViewHolder target;

  @k1
  public StoryAdapter$StoryAdapterViewHolder_ViewBinding(StoryAdapter.StoryAdapterViewHolder target,
      View source) {
    this.target = target;

    target.storyImg = g.f(source, R.id.storyImg, "field 'storyImg'", ImageView.class);
    target.storyTitle = g.f(source, R.id.storyTitle, "field 'storyTitle'", TextView.class);
  }

  @i
  @Override
  public void unbind() {
    StoryAdapter.StoryAdapterViewHolder target = this.target;
    // A cleared target marks an earlier unbind, so a second call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.storyImg = null;
    target.storyTitle = null;
  }
}

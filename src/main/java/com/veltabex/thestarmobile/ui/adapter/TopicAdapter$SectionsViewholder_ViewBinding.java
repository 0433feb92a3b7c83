/*
 * Wires a TopicAdapter.SectionsViewholder to one topic row. The constructor finds the card, the
 * name text and the follow icon in the row, stores them in the holder's fields, and sends clicks
 * on the card and the icon to ocTopicCard and ocAddRemoveTopic. unbind reverses this and works
 * only once per binding.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TopicAdapter$SectionsViewholder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private TopicAdapter.SectionsViewholder target;

  /**
   * Kept apart from the holder's field so unbind can still detach the listener after that field is
   * cleared.
   */
  private View cvMyfeedView;

  private View ivAddRemoveTopicView;

  @UiThread
  public TopicAdapter$SectionsViewholder_ViewBinding(final TopicAdapter.SectionsViewholder target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the row layout lacks this id; the text names the field and the
    // method for that error.
    view = Utils.findRequiredView(source, R.id.cvMyfeed, "field 'cvMyfeed' and method 'ocTopicCard'");
    target.cvMyfeed = Utils.castView(view, R.id.cvMyfeed, "field 'cvMyfeed'", RelativeLayout.class);
    cvMyfeedView = view;
    // The debouncing listener filters out a click that follows another too quickly, so a double
    // tap runs ocTopicCard once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocTopicCard();
      }
    });
    target.tvTopicName = Utils.findRequiredViewAsType(source, R.id.tvTopicName, "field 'tvTopicName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivAddRemoveTopic, "field 'ivAddRemoveTopic' and method 'ocAddRemoveTopic'");
    target.ivAddRemoveTopic = Utils.castView(view, R.id.ivAddRemoveTopic, "field 'ivAddRemoveTopic'", ImageView.class);
    ivAddRemoveTopicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocAddRemoveTopic();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TopicAdapter.SectionsViewholder target = this.target;
    // The target is taken and cleared before anything else, so a repeated call fails here instead
    // of clearing views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvMyfeed = null;
    target.tvTopicName = null;
    target.ivAddRemoveTopic = null;

    cvMyfeedView.setOnClickListener(null);
    cvMyfeedView = null;
    ivAddRemoveTopicView.setOnClickListener(null);
    ivAddRemoveTopicView = null;
  }
}

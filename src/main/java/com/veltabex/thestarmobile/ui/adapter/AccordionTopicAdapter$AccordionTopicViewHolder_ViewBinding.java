/*
 * Wires an accordion row's views into its holder: it finds the title text, the expandable
 * container and the nested child list in the inflated row, and sends title taps to the holder's
 * ocParentTopic. The constructor must run on the UI thread before the holder's fields are read,
 * and unbind undoes every assignment.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.cachapa.expandablelayout.ExpandableLayout;

public class AccordionTopicAdapter$AccordionTopicViewHolder_ViewBinding implements Unbinder {
  private AccordionTopicAdapter.AccordionTopicViewHolder target;

  private View viewTvParentTitle;

  @UiThread
  public AccordionTopicAdapter$AccordionTopicViewHolder_ViewBinding(
      final AccordionTopicAdapter.AccordionTopicViewHolder target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, so both the title field and its
    // click handler depend on this one lookup.
    view = Utils.findRequiredView(source, R.id.tvParentTitle, "field 'tvParentTitle' and method 'ocParentTopic'");
    target.tvParentTitle = Utils.castView(view, R.id.tvParentTitle, "field 'tvParentTitle'", TextView.class);
    viewTvParentTitle = view;
    // The debouncing listener drops taps that come in quick succession before it calls the holder.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocParentTopic();
      }
    });
    target.expandableContainer = Utils.findRequiredViewAsType(source, R.id.expandableContainer, "field 'expandableContainer'", ExpandableLayout.class);
    target.rvChildTopics = Utils.findRequiredViewAsType(source, R.id.rvChildTopics, "field 'rvChildTopics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccordionTopicAdapter.AccordionTopicViewHolder target = this.target;
    // Calling unbind a second time throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParentTitle = null;
    target.expandableContainer = null;
    target.rvChildTopics = null;

    // Removing the listener drops the view's reference to the holder.
    viewTvParentTitle.setOnClickListener(null);
    viewTvParentTitle = null;
  }
}

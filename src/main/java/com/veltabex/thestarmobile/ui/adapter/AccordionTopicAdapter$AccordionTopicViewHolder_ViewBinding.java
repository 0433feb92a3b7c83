package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import gooogle.annotation.CallSuper;
import gooogle.annotation.UiThread;
import gooogle.binding.DebouncedClickListener;
import gooogle.binding.ViewFinder;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Wires a section holder's views and its title click; unbind() undoes both.
 */
public class AccordionTopicAdapter$AccordionTopicViewHolder_ViewBinding implements Unbinder {
  private AccordionTopicAdapter.AccordionTopicViewHolder target;

  private View viewTvParentTitle;

  @UiThread
  public AccordionTopicAdapter$AccordionTopicViewHolder_ViewBinding(
      final AccordionTopicAdapter.AccordionTopicViewHolder target, View source) {
    this.target = target;

    View view;
    view = ViewFinder.findRequiredView(source, R.id.tvParentTitle, "field 'tvParentTitle' and method 'ocParentTopic'");
    target.tvParentTitle = ViewFinder.castView(view, R.id.tvParentTitle, "field 'tvParentTitle'", TextView.class);
    // Kept so unbind() can detach the click listener.
    viewTvParentTitle = view;
    view.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void doClick(View p0) {
        // Title clicks go to ocParentTopic on the bound holder.
        target.ocParentTopic();
      }
    });
    target.expandableContainer = ViewFinder.findRequiredViewAsType(source, R.id.expandableContainer, "field 'expandableContainer'", ExpandableLayout.class);
    target.rvChildTopics = ViewFinder.findRequiredViewAsType(source, R.id.rvChildTopics, "field 'rvChildTopics'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AccordionTopicAdapter.AccordionTopicViewHolder target = this.target;
    // Unbinding twice throws, because the target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvParentTitle = null;
    target.expandableContainer = null;
    target.rvChildTopics = null;

    // Removes the listener, which still holds a reference to the holder.
    viewTvParentTitle.setOnClickListener(null);
    viewTvParentTitle = null;
  }
}

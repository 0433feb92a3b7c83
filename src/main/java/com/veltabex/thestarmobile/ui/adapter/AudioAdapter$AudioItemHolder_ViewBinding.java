/*
 * Binds an audio row's play icon, title and duration views to its holder and sends taps anywhere
 * on the row container to ocPlayAudio. unbind clears the three fields and detaches the container's
 * listener, and the binding can't be used again after that.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AudioAdapter$AudioItemHolder_ViewBinding implements Unbinder {
  private AudioAdapter.AudioItemHolder target;

  private View viewRlContainer;

  @UiThread
  public AudioAdapter$AudioItemHolder_ViewBinding(final AudioAdapter.AudioItemHolder target,
      View source) {
    this.target = target;

    View view;
    target.ivPlayAudio = Utils.findRequiredViewAsType(source, R.id.ivPlayAudio, "field 'ivPlayAudio'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tvDuration, "field 'tvDuration'", TextView.class);
    // The container is looked up only for its click handler and is not stored on the holder.
    view = Utils.findRequiredView(source, R.id.rlContainer, "method 'ocPlayAudio'");
    viewRlContainer = view;
    // The debouncing listener filters out taps that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocPlayAudio();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioAdapter.AudioItemHolder target = this.target;
    // A second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayAudio = null;
    target.tvTitle = null;
    target.tvDuration = null;

    viewRlContainer.setOnClickListener(null);
    viewRlContainer = null;
  }
}

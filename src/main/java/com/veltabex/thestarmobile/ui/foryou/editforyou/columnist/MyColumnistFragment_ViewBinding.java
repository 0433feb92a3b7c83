package com.veltabex.thestarmobile.ui.foryou.editforyou.columnist;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import gooogle.k.i;
import gooogle.k.j1;
import gooogle.u6.c;
import gooogle.u6.g;

/**
 * Binds the refresh layout, the list and the search field, and routes clicks on the container view
 * to ocSeeFollowedTopic.
 */
public class MyColumnistFragment_ViewBinding implements Unbinder {
  private MyColumnistFragment target;

  private View containerView;

  @j1
  public MyColumnistFragment_ViewBinding(final MyColumnistFragment target, View source) {
    this.target = target;

    View view;
    target.srlContainer = g.f(source, R.id.srlContainer, "field 'srlContainer'", SwipeRefreshLayout.class);
    target.rvColumnists = g.f(source, R.id.rvColumnists, "field 'rvColumnists'", RecyclerView.class);
    target.etSearch = g.f(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    view = g.e(source, R.id.container, "method 'ocSeeFollowedTopic'");
    containerView = view;
    view.setOnClickListener(new c() {
      @Override
      public void doClick(View v) {
        target.ocSeeFollowedTopic();
      }
    });
  }

  @Override
  @i
  public void unbind() {
    MyColumnistFragment target = this.target;
    // Unbinding twice throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlContainer = null;
    target.rvColumnists = null;
    target.etSearch = null;

    // Clears the click listener so the view stops referencing the fragment.
    containerView.setOnClickListener(null);
    containerView = null;
  }
}

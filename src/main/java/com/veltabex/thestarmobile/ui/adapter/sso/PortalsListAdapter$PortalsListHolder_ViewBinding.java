/*
 * Looks up the portal logo image view in a portal row and stores it in a PortalsListHolder; unbind
 * clears that reference and throws if it is called a second time.
 */
package com.veltabex.thestarmobile.ui.adapter.sso;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltabex.thestarmobile.R;

public class PortalsListAdapter$PortalsListHolder_ViewBinding implements Unbinder {
  private PortalsListAdapter.PortalsListHolder target;

  @UiThread
  public PortalsListAdapter$PortalsListHolder_ViewBinding(PortalsListAdapter.PortalsListHolder target,
      View source) {
    this.target = target;

    // Throws if the row has no view with this id or that view is not an ImageView.
    target.ivPortalLogo = Utils.findRequiredViewAsType(source, R.id.ivPortalLogo, "field 'ivPortalLogo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PortalsListAdapter.PortalsListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPortalLogo = null;
  }
}

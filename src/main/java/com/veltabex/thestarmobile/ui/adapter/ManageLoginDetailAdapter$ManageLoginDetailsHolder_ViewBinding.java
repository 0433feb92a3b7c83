/*
 * Connects a ManageLoginDetailsHolder to the views of its inflated row. The constructor looks up
 * each required id in source and stores the cast view in the matching holder field. unbind
 * reverses this by nulling all seven fields. The binding object keeps the holder in target between
 * the two calls, so unbind can run only once.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class ManageLoginDetailAdapter$ManageLoginDetailsHolder_ViewBinding implements Unbinder {
  private ManageLoginDetailAdapter.ManageLoginDetailsHolder target;

  @UiThread
  public ManageLoginDetailAdapter$ManageLoginDetailsHolder_ViewBinding(ManageLoginDetailAdapter.ManageLoginDetailsHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the requested type, and the quoted
    // field description goes into the message. Any layout used for this holder must therefore
    // contain all seven ids.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.statusColour = Utils.findRequiredViewAsType(source, R.id.statusColour, "field 'statusColour'", TextView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tvDeviceName, "field 'tvDeviceName'", TextView.class);
    target.tvBrowser = Utils.findRequiredViewAsType(source, R.id.tvBrowser, "field 'tvBrowser'", TextView.class);
    target.tvBrowserTitle = Utils.findRequiredViewAsType(source, R.id.tvBrowserTitle, "field 'tvBrowserTitle'", TextView.class);
    target.tvLoginDate = Utils.findRequiredViewAsType(source, R.id.tvLoginDate, "field 'tvLoginDate'", TextView.class);
    target.btRemove = Utils.findRequiredViewAsType(source, R.id.btRemove, "field 'btRemove'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageLoginDetailAdapter.ManageLoginDetailsHolder target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws rather than
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.statusColour = null;
    target.tvDeviceName = null;
    target.tvBrowser = null;
    target.tvBrowserTitle = null;
    target.tvLoginDate = null;
    target.btRemove = null;
  }
}

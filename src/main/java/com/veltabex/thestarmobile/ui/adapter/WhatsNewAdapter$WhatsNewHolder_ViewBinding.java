/*
 * Wires a WhatsNewAdapter.WhatsNewHolder to one highlight card. The constructor finds the
 * background image, description, title, check box and its container in the row view and stores
 * them in the holder's fields. unbind clears those fields again. No click listeners are set here.
 */
package com.veltabex.thestarmobile.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class WhatsNewAdapter$WhatsNewHolder_ViewBinding implements Unbinder {
  private WhatsNewAdapter.WhatsNewHolder target;

  @UiThread
  public WhatsNewAdapter$WhatsNewHolder_ViewBinding(WhatsNewAdapter.WhatsNewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the card layout lacks the id or the view has another type, naming the
    // field in the error.
    target.ivBgImg = Utils.findRequiredViewAsType(source, R.id.ivBgImg, "field 'ivBgImg'", ImageView.class);
    target.tvWhatsNewDescription = Utils.findRequiredViewAsType(source, R.id.tvWhatsNewDescription, "field 'tvWhatsNewDescription'", TextView.class);
    target.tvWhatsNewTitle = Utils.findRequiredViewAsType(source, R.id.tvWhatsNewTitle, "field 'tvWhatsNewTitle'", TextView.class);
    target.cbCheckBox = Utils.findRequiredViewAsType(source, R.id.cbCheckBox, "field 'cbCheckBox'", CheckBox.class);
    target.llCheckbox = Utils.findRequiredViewAsType(source, R.id.llCheckbox, "field 'llCheckbox'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatsNewAdapter.WhatsNewHolder target = this.target;
    // The target is cleared before the fields are nulled, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBgImg = null;
    target.tvWhatsNewDescription = null;
    target.tvWhatsNewTitle = null;
    target.cbCheckBox = null;
    target.llCheckbox = null;
  }
}

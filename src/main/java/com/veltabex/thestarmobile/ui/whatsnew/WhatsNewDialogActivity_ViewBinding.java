/*
 * Connects WhatsNewDialogActivity's view fields and click handlers to the views in its layout. The
 * one-argument constructor searches the window's decor view. Lookup throws if a required ID is
 * missing or has the wrong view type. Clicks on the announcement button and the close icon go
 * through debouncing listeners, which filter rapid repeats, to ocBtnAnnouncement and ocCloseCTA.
 * unbind clears the activity's fields and both listeners.
 */
package com.veltabex.thestarmobile.ui.whatsnew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import me.relex.circleindicator.CircleIndicator2;

public class WhatsNewDialogActivity_ViewBinding implements Unbinder {
  private WhatsNewDialogActivity target;

  /**
   * The clickable views are held here so unbind can still remove their listeners after the
   * activity's fields are nulled.
   */
  private View btnAnnouncementView;

  private View ivBtnCloseCtaView;

  @UiThread
  public WhatsNewDialogActivity_ViewBinding(WhatsNewDialogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WhatsNewDialogActivity_ViewBinding(final WhatsNewDialogActivity target, View source) {
    this.target = target;

    View view;
    target.rvWhatsNew = Utils.findRequiredViewAsType(source, R.id.rvWhatsNew, "field 'rvWhatsNew'", RecyclerView.class);
    target.circleIndicator = Utils.findRequiredViewAsType(source, R.id.circleIndicator, "field 'circleIndicator'", CircleIndicator2.class);
    // One lookup serves both the field and the click handler, so the error text names both.
    view = Utils.findRequiredView(source, R.id.btnAnnouncement, "field 'btnAnnouncement' and method 'ocBtnAnnouncement'");
    target.btnAnnouncement = Utils.castView(view, R.id.btnAnnouncement, "field 'btnAnnouncement'", Button.class);
    btnAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocBtnAnnouncement();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBtnCloseCta, "field 'ivBtnCloseCta' and method 'ocCloseCTA'");
    target.ivBtnCloseCta = Utils.castView(view, R.id.ivBtnCloseCta, "field 'ivBtnCloseCta'", ImageButton.class);
    ivBtnCloseCtaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocCloseCTA();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WhatsNewDialogActivity target = this.target;
    // target doubles as the bound marker, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWhatsNew = null;
    target.circleIndicator = null;
    target.btnAnnouncement = null;
    target.ivBtnCloseCta = null;

    btnAnnouncementView.setOnClickListener(null);
    btnAnnouncementView = null;
    ivBtnCloseCtaView.setOnClickListener(null);
    ivBtnCloseCtaView = null;
  }
}

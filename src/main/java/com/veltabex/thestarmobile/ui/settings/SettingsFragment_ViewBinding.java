/*
 * Connects SettingsFragment's annotated fields and click handlers to views in its inflated layout,
 * and undoes this on unbind. The constructor looks up each required id in the source view, casts
 * it to the field's type and stores it on the target. The four clickable views are also kept here
 * so their listeners can be removed later. Clicks pass through DebouncingOnClickListener to
 * ocNightMode, ocResizeText, onClickBack and ocNotificationSettings.
 */
package com.veltabex.thestarmobile.ui.settings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingsFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets the check there reject a second call.
   */
  private SettingsFragment target;

  /**
   * The clickable views are held apart from the target's fields so that unbind can still detach
   * their listeners after the fields are nulled.
   */
  private View rlNightModeView;

  private View ibBackView;

  private View tvNotiificationView;

  private View tvTextSizeView;

  /**
   * A missing id or a view of the wrong type fails here, and the quoted description names the
   * field, so the layout ids and field types must stay in step.
   */
  @UiThread
  public SettingsFragment_ViewBinding(final SettingsFragment target, View source) {
    this.target = target;

    View view;
    target.tvAppVersion = Utils.findRequiredViewAsType(source, R.id.tvAppVersion, "field 'tvAppVersion'", TextView.class);
    target.switchNightMode = Utils.findRequiredViewAsType(source, R.id.switchNightMode, "field 'switchNightMode'", Switch.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.rlNightMode, "field 'rlNightMode' and method 'ocNightMode'");
    target.rlNightMode = Utils.castView(view, R.id.rlNightMode, "field 'rlNightMode'", RelativeLayout.class);
    rlNightModeView = view;
    // The debouncing listener ignores repeat clicks that arrive before the first has been
    // processed, so a double tap on the theme row opens only one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocNightMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvTextSize, "field 'tvTextSize' and method 'ocResizeText'");
    target.tvTextSize = Utils.castView(view, R.id.tvTextSize, "field 'tvTextSize'", TextView.class);
    tvTextSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocResizeText();
      }
    });
    target.optionNightMode = Utils.findRequiredViewAsType(source, R.id.optionNightMode, "field 'optionNightMode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'onClickBack'");
    target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
    target.layoutToolbar = Utils.findRequiredViewAsType(source, R.id.layoutToolbar, "field 'layoutToolbar'", RelativeLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tvNotiification, "field 'tvNotiification' and method 'ocNotificationSettings'");
    target.tvNotiification = Utils.castView(view, R.id.tvNotiification, "field 'tvNotiification'", TextView.class);
    tvNotiificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ocNotificationSettings();
      }
    });
    target.tvAppVersionTitle = Utils.findRequiredViewAsType(source, R.id.tvAppVersionTitle, "field 'tvAppVersionTitle'", TextView.class);
    target.appVersion = Utils.findRequiredViewAsType(source, R.id.appVersion, "field 'appVersion'", RelativeLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvTheme = Utils.findRequiredViewAsType(source, R.id.tvTheme, "field 'tvTheme'", TextView.class);
  }

  /**
   * Runs once per binding: it nulls the target's fields, then removes each stored click listener
   * so the views no longer call into the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    SettingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAppVersion = null;
    target.switchNightMode = null;
    target.rlNightMode = null;
    target.tvTextSize = null;
    target.optionNightMode = null;
    target.ibBack = null;
    target.layoutToolbar = null;
    target.content = null;
    target.tvNotiification = null;
    target.tvAppVersionTitle = null;
    target.appVersion = null;
    target.title = null;
    target.tvTheme = null;

    rlNightModeView.setOnClickListener(null);
    rlNightModeView = null;
    tvTextSizeView.setOnClickListener(null);
    tvTextSizeView = null;
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    tvNotiificationView.setOnClickListener(null);
    tvNotiificationView = null;
  }
}

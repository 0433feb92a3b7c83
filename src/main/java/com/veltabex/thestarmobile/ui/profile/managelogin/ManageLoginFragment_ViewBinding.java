/*
 * Wires ManageLoginFragment to its layout. The constructor assigns the pager, button group,
 * progress bar and back button fields, failing fast if an id is missing or has the wrong type. It
 * attaches debounced click listeners that call ocBack, ocSbWeb and ocSbApp. The three clicked
 * views are kept so unbind can detach their listeners. unbind clears the target first, so a second
 * call throws, and then nulls the fragment fields and the view references.
 */
package com.veltabex.thestarmobile.ui.profile.managelogin;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.addisonelliott.segmentedbutton.SegmentedButtonGroup;
import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ManageLoginFragment_ViewBinding implements Unbinder {
	private ManageLoginFragment target;

	private View ibBackView;
	private View sbWebView;
	private View sbAppView;

	@UiThread
	public ManageLoginFragment_ViewBinding(ManageLoginFragment target, View source) {
		this.target = target;

		target.vpManageLogin = Utils.findRequiredViewAsType(source, R.id.vpManageLogin, "field 'vpManageLogin'", ViewPager2.class);
		target.sbgSlider = Utils.findRequiredViewAsType(source, R.id.sbgSlider, "field 'sbgSlider'", SegmentedButtonGroup.class);
		target.pbLoading = Utils.findRequiredViewAsType(source, R.id.pbLoading, "field 'pbLoading'", ProgressBar.class);
		View view;
		// ibBack is both a field and a click target, so it is found once, cast for the field and
		// reused for the listener.
		view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'ocBack'");
		target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
		ibBackView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.ocBack();
			}
		});
		// sbWeb and sbApp have no fields and are looked up only to attach listeners.
		view = Utils.findRequiredView(source, R.id.sbWeb, "method 'ocSbWeb'");
		sbWebView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.ocSbWeb();
			}
		});
		view = Utils.findRequiredView(source, R.id.sbApp, "method 'ocSbApp'");
		sbAppView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p) {
				target.ocSbApp();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		ManageLoginFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.vpManageLogin = null;
		target.sbgSlider = null;
		target.pbLoading = null;
		target.ibBack = null;

		// Detaching the listeners stops clicks from reaching the fragment after its bindings are
		// cleared.
		ibBackView.setOnClickListener(null);
		ibBackView = null;
		sbWebView.setOnClickListener(null);
		sbWebView = null;
		sbAppView.setOnClickListener(null);
		sbAppView = null;
	}
}

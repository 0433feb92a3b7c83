/*
 * Binds SSOPostMigrationActivity's return button, portals list and message fields, and sends
 * clicks on the return button to ocBtnReturn. The constructor that takes a root view does the
 * lookups; the activity-only constructor passes the window's decor view as that root. unbind
 * clears the three fields and removes the click listener. A second unbind call throws, because
 * target is already null.
 */
package com.veltabex.thestarmobile.ui.ssologin;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SSOPostMigrationActivity_ViewBinding implements Unbinder {
	private SSOPostMigrationActivity target;
	/**
	 * The return button is kept so unbind can remove its click listener.
	 */
	private View returnButtonView;

	@UiThread
	public SSOPostMigrationActivity_ViewBinding(SSOPostMigrationActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@CallSuper
	@Override
	public void unbind() {
		SSOPostMigrationActivity target = this.target;
		if (target == null) {
			// Reached on a second unbind call, because the first one set target to null.
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.btnReturn = null;
			target.rvPortalsList = null;
			target.tvPostMigrateMessage = null;
			// Removing the listener stops further clicks from starting LoginActivity after unbind.
			this.returnButtonView.setOnClickListener(null);
			this.returnButtonView = null;
		}
	}

	@UiThread
	public SSOPostMigrationActivity_ViewBinding(final SSOPostMigrationActivity target, View source) {
		this.target = target;
		// The lookup fails when the layout has no btnReturn; the quoted text names the field and
		// method in that error.
		View buttonView = Utils.findRequiredView(source, R.id.btnReturn, "field 'btnReturn' and method 'ocBtnReturn'");
		target.btnReturn = Utils.castView(buttonView, R.id.btnReturn, "field 'btnReturn'", Button.class);
		this.returnButtonView = buttonView;
		// The debouncing listener collapses rapid repeated taps into one ocBtnReturn call.
		buttonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clickedView) {
				target.ocBtnReturn();
			}
		});
		// These views have no click handlers and are only assigned.
		target.rvPortalsList = Utils.findRequiredViewAsType(source, R.id.rvPortalsList, "field 'rvPortalsList'", RecyclerView.class);
		target.tvPostMigrateMessage = Utils.findRequiredViewAsType(source, R.id.tvPostMigrateMessage, "field 'tvPostMigrateMessage'", TextView.class);
	}
}

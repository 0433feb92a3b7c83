/*
 * Binds TextResizeFragment's seekbar field and routes debounced clicks on ibBack to ocBack. unbind
 * nulls the field and removes the listener, and a second call throws because target is already
 * cleared.
 */
package com.veltabex.thestarmobile.ui.profile.tablet.textresize;

import android.view.View;
import android.widget.SeekBar;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TextResizeFragment_ViewBinding implements Unbinder {
	private TextResizeFragment target;

	private View viewBack;

	@UiThread
	public TextResizeFragment_ViewBinding(final TextResizeFragment target, View source) {
		this.target = target;

		View view;
		target.seekbarSlider = Utils.findRequiredViewAsType(source, R.id.seekbarSlider, "field 'seekbarSlider'", SeekBar.class);
		// ibBack has no fragment field, so viewBack is the only reference the binding has for
		// removing its listener later.
		view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
		viewBack = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.ocBack();
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		TextResizeFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.seekbarSlider = null;

		viewBack.setOnClickListener(null);
		viewBack = null;
	}
}

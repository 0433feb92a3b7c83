/*
 * Binds the details fragment's RecyclerView and placeholder from the inflated view and releases
 * them on unbind. Each lookup fails at once if the id is missing or the view has another type.
 * unbind nulls the target before the fields, so a second call throws.
 */
package com.veltabex.thestarmobile.ui.profile.managelogin;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.Utils;

public class ManageLoginDetailsFragment_ViewBinding implements Unbinder {
	private ManageLoginDetailsFragment target;

	@UiThread
	public ManageLoginDetailsFragment_ViewBinding(ManageLoginDetailsFragment target, View source) {
		this.target = target;

		target.rvTransactionDetails = Utils.findRequiredViewAsType(source, R.id.rvTransactionDetails, "field 'rvTransactionDetails'", RecyclerView.class);
		target.tvplaceholder = Utils.findRequiredViewAsType(source, R.id.tvplaceholder, "field 'tvplaceholder'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ManageLoginDetailsFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.rvTransactionDetails = null;
		target.tvplaceholder = null;
	}
}

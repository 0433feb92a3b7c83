/*
 * Connects QuickCommandDialogFragment's annotated fields to views in its inflated layout and
 * routes close icon clicks to ocClose; unbind undoes all of it.
 */
package com.veltabex.thestarmobile.ui.quickcommand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QuickCommandDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null target means the bindings are already released.
     */
    private QuickCommandDialogFragment target;

    /**
     * Kept so unbind can remove the close click listener.
     */
    private View closeView;

    @UiThread
    public QuickCommandDialogFragment_ViewBinding(final QuickCommandDialogFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup fails, naming the quoted field, if the layout lacks the ID or the view has a
        // different type.
        target.nsvQuickCommand = Utils.findRequiredViewAsType(source, R.id.nsvContent, "field 'nsvQuickCommand'", NestedScrollView.class);
        view = Utils.findRequiredView(source, R.id.ivClose, "field 'ivClose' and method 'ocClose'");
        target.ivClose = Utils.castView(view, R.id.ivClose, "field 'ivClose'", ImageView.class);
        closeView = view;
        // Debounced, so a rapid double tap on close calls ocClose only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.ocClose();
            }
        });
        target.llQuickCommands = Utils.findRequiredViewAsType(source, R.id.llQuickCommands, "field 'llQuickCommands'", LinearLayout.class);
        target.snackBar = Utils.findRequiredViewAsType(source, R.id.placeSnackBar, "field 'snackBar'", CoordinatorLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuickCommandDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nsvQuickCommand = null;
        target.ivClose = null;
        target.llQuickCommands = null;
        target.snackBar = null;

        closeView.setOnClickListener(null);
        closeView = null;
    }
}

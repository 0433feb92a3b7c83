/*
 * Connects the fields of SubscribeHistoryFragment to views in an inflated layout and later
 * disconnects them. The constructor looks up each view by id and fails if a view is missing or has
 * the wrong type. It also wires the back button to ocBack through a listener that drops rapid
 * repeat clicks. unbind clears the fields and the listener and may run only once; a second call
 * throws.
 */
package com.veltabex.thestarmobile.ui.profile.subscribehistory;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SubscribeHistoryFragment_ViewBinding implements Unbinder {
    private SubscribeHistoryFragment target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    private View viewIbBack;

    @UiThread
    public SubscribeHistoryFragment_ViewBinding(final SubscribeHistoryFragment target, View
            source) {
        this.target = target;

        View view;
        target.noSubscribe = Utils.findRequiredViewAsType(source, R.id.noSubscribe, "field 'noSubscribe'", TextView
                .class);
        target.rvSubscribeHistory = Utils.findRequiredViewAsType(source, R.id.rvSubscribeHistory, "field " +
                "'rvSubscribeHistory'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'",
                ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.ibBack, "field 'ibBack' and method 'ocBack'");
        target.ibBack = Utils.castView(view, R.id.ibBack, "field 'ibBack'", ImageButton.class);
        viewIbBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.ocBack();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SubscribeHistoryFragment target = this.target;
        // A null target means the bindings were already cleared, so unbind cannot run twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Because these fields are set to null here, the fragment's view callbacks check for null
        // before using them.
        target.noSubscribe = null;
        target.rvSubscribeHistory = null;
        target.progressBar = null;
        target.ibBack = null;

        viewIbBack.setOnClickListener(null);
        viewIbBack = null;
    }
}

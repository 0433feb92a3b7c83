/*
 * Binds AccountSelectionActivity's annotated fields to views in its layout and routes taps on the
 * proceed and back views to ocBtnProceed and ocBack. The constructor looks up each view under a
 * root, casts it to the field's type and attaches debouncing click listeners. unbind reverses this
 * exactly once, clearing the fields and detaching the listeners.
 */
package com.veltabex.thestarmobile.ui.ssologin.accountselection;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AccountSelectionActivity_ViewBinding
        implements Unbinder
{
    private AccountSelectionActivity target;

    /**
     * Kept only so unbind can detach the click listener it set on this view.
     */
    private View btnProceedView;

    private View ibBackView;

    @UiThread
    public AccountSelectionActivity_ViewBinding(AccountSelectionActivity target)
    {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountSelectionActivity_ViewBinding(final AccountSelectionActivity target, View source)
    {
        this.target = target;

        View view;
        // A required lookup throws if the id is absent or the view has the wrong type, with the
        // quoted field name in the message, so a layout mismatch fails at bind time rather than as
        // a later null.
        target.tvAccountSelectWelcome = Utils.findRequiredViewAsType(source, R.id.tvAccountSelectWelcome, "field 'tvAccountSelectWelcome'", TextView.class);
        target.tvAccountSelectMessage1 = Utils.findRequiredViewAsType(source, R.id.tvAccountSelectMessage1, "field 'tvAccountSelectMessage1'", TextView.class);
        target.rvAccountList = Utils.findRequiredViewAsType(source, R.id.rvAccountList, "field 'rvAccountList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btnProceed, "field 'btnProceed' and method 'ocBtnProceed'");
        target.btnProceed = Utils.castView(view, R.id.btnProceed, "field 'btnProceed'", Button.class);
        btnProceedView = view;
        // The debouncing listener ignores a click that arrives before the previous one has been
        // handled, so rapid taps do not open the confirmation screen twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.ocBtnProceed();
            }
        });
        target.progressbar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressbar'", ProgressBar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
        target.tvAccountSelectMessage2 = Utils.findRequiredViewAsType(source, R.id.tvAccountSelectMessage2, "field 'tvAccountSelectMessage2'", TextView.class);
        // ibBack has no field in the activity; only its click is bound, so the message names just
        // the method.
        view = Utils.findRequiredView(source, R.id.ibBack, "method 'ocBack'");
        ibBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.ocBack();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind()
    {
        AccountSelectionActivity target = this.target;
        // target is cleared on the first call, so a second unbind fails at once instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvAccountSelectWelcome = null;
        target.tvAccountSelectMessage1 = null;
        target.rvAccountList = null;
        target.btnProceed = null;
        target.progressbar = null;
        target.svContent = null;
        target.tvAccountSelectMessage2 = null;

        btnProceedView.setOnClickListener(null);
        btnProceedView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}

/*
 * Binds ConfirmProfileActivity's annotated fields to its layout and routes user actions to it.
 * Taps on next, reveal-password and back go to ocBtnNext, ocRevealPw and ocBack, and each text
 * change in the password field calls otcPassword. The constructor finds, casts and wires each view
 * under a root. unbind clears the fields and removes every listener it added, and can run only
 * once.
 */
package com.veltabex.thestarmobile.ui.ssologin.confirmprofile;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmProfileActivity_ViewBinding
        implements Unbinder
{
    private ConfirmProfileActivity target;

    /**
     * View references are held only so unbind can remove listeners from the same views. The
     * watcher is kept because removeTextChangedListener needs the very instance that was added.
     */
    private View btnNextView;
    private View etPasswordView;
    private TextWatcher etPasswordTextWatcher;
    private View ivRevealPwView;
    private View ibBackView;

    @UiThread
    public ConfirmProfileActivity_ViewBinding(ConfirmProfileActivity target)
    {
        // The decor view is the root, so ids are searched across the whole activity window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConfirmProfileActivity_ViewBinding(final ConfirmProfileActivity target, View source)
    {
        this.target = target;

        View view;
        // A required lookup throws if the view is missing or of the wrong type, naming both the
        // field and the method in the message.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'ocBtnNext'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        // Debouncing drops a second tap that comes before the first is handled, so a double tap
        // does not start migrateUserSSO twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.ocBtnNext();
            }
        });
        view = Utils.findRequiredView(source, R.id.etPassword, "field 'etPassword' and method 'otcPassword'");
        target.etPassword = Utils.castView(view, R.id.etPassword, "field 'etPassword'", EditText.class);
        etPasswordView = view;
        // Only onTextChanged forwards to the activity; it fires on every edit, deletions included,
        // so any change resets the error colour.
        etPasswordTextWatcher = new TextWatcher()
        {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {
                target.otcPassword();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            @Override
            public void afterTextChanged(Editable s)
            {
            }
        };
        ((TextView) view).addTextChangedListener(etPasswordTextWatcher);
        // errorPassword, progressBar, svContent, cbNewsletter and tvConfirmMessage get fields
        // only, with no listeners to remove later.
        target.errorPassword = Utils.findRequiredViewAsType(source, R.id.errorPassword, "field 'errorPassword'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivRevealPw, "field 'ivRevealPw' and method 'ocRevealPw'");
        target.ivRevealPw = Utils.castView(view, R.id.ivRevealPw, "field 'ivRevealPw'", ImageView.class);
        ivRevealPwView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.ocRevealPw();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
        target.cbNewsletter = Utils.findRequiredViewAsType(source, R.id.cbNewsletter, "field 'cbNewsletter'", CheckBox.class);
        target.tvConfirmMessage = Utils.findRequiredViewAsType(source, R.id.tvConfirmMessage, "field 'tvConfirmMessage'", TextView.class);
        // ibBack has no field in the activity; only its click is wired.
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
        ConfirmProfileActivity target = this.target;
        // target is cleared on the first call, so a second unbind throws instead of touching
        // released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNext = null;
        target.etPassword = null;
        target.errorPassword = null;
        target.ivRevealPw = null;
        target.progressBar = null;
        target.svContent = null;
        target.cbNewsletter = null;
        target.tvConfirmMessage = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
        ((TextView) etPasswordView).removeTextChangedListener(etPasswordTextWatcher);
        etPasswordTextWatcher = null;
        etPasswordView = null;
        ivRevealPwView.setOnClickListener(null);
        ivRevealPwView = null;
        ibBackView.setOnClickListener(null);
        ibBackView = null;
    }
}

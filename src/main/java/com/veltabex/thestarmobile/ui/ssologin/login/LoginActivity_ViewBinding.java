/*
 * Binds LoginActivity's layout views into the activity's fields and wires their click and
 * text-change events to the activity's handler methods, using ButterKnife. The constructor finds
 * each view under a root view, casts it to the field's type and attaches a listener where one is
 * needed. unbind() reverses this by nulling the activity's fields and detaching each listener. A
 * binding is built on the UI thread once the layout exists and can be unbound only once. It keeps
 * its own references to the views that carry listeners so that it can still detach them after the
 * activity's fields are cleared.
 */
package com.veltabex.thestarmobile.ui.ssologin.login;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.veltabex.thestarmobile.R;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind() sets this to null, which is how a second
   * unbind() call is detected.
   */
  private LoginActivity target;

  /**
   * Views that were given a click listener or text watcher are kept here so that unbind() can
   * reach them, because it nulls the activity's own fields first.
   */
  private View viewBtnSubmitLogin;

  private View viewBtnEmail;

  private View viewBtnMobile;

  private View viewBtnForgotPassword;

  private View viewTvRegisterButton;

  private View viewEtEmail;

  /**
   * The exact watcher instance is kept because removeTextChangedListener removes only the same
   * object that was added.
   */
  private TextWatcher viewEtEmailTextWatcher;

  private View viewEtPassword;

  private TextWatcher viewEtPasswordTextWatcher;

  private View viewIcGoogle;

  private View viewIcFb;

  private View viewIvRevealPw;

  private View viewTvSkip;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found. This must run after the content view is set; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException naming the field when the id is absent under
   * source, and castView throws when the view has the wrong type. A layout change that drops or
   * retypes one of these ids therefore fails here, at bind time.
   */
  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener: the view is found once, cast
    // for the field, remembered for unbind(), and then given its listener.
    View view;
    target.svContent = Utils.findRequiredViewAsType(source, R.id.svContent, "field 'svContent'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmitLogin, "field 'btnSubmitLogin' and method 'ocBtnSubmitLogin'");
    target.btnSubmitLogin = Utils.castView(view, R.id.btnSubmitLogin, "field 'btnSubmitLogin'", Button.class);
    viewBtnSubmitLogin = view;
    // DebouncingOnClickListener suppresses repeat clicks in quick succession, so a fast double tap
    // on submit does not call ocBtnSubmitLogin twice. The anonymous listener captures target,
    // which is why unbind() clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocBtnSubmitLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEmail, "field 'btnEmail' and method 'ocBtnEmail'");
    target.btnEmail = Utils.castView(view, R.id.btnEmail, "field 'btnEmail'", Button.class);
    viewBtnEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocBtnEmail();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnMobile, "field 'btnMobile' and method 'ocBtnMobile'");
    target.btnMobile = Utils.castView(view, R.id.btnMobile, "field 'btnMobile'", Button.class);
    viewBtnMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocBtnMobile();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnForgotPassword, "field 'btnForgotPassword' and method 'ocBtnForgotPassword'");
    target.btnForgotPassword = Utils.castView(view, R.id.btnForgotPassword, "field 'btnForgotPassword'", Button.class);
    viewBtnForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocBtnForgotPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvRegisterButton, "field 'tvRegisterButton' and method 'ocBtnRegister'");
    target.tvRegisterButton = Utils.castView(view, R.id.tvRegisterButton, "field 'tvRegisterButton'", TextView.class);
    viewTvRegisterButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocBtnRegister();
      }
    });
    // Views with no handler are only looked up and assigned, and the binding keeps no reference of
    // its own to them.
    target.errorEmail = Utils.findRequiredViewAsType(source, R.id.errorEmail, "field 'errorEmail'", TextView.class);
    target.errorPassword = Utils.findRequiredViewAsType(source, R.id.errorPassword, "field 'errorPassword'", TextView.class);
    target.tvCountryCode = Utils.findRequiredViewAsType(source, R.id.tvCountryCode, "field 'tvCountryCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.etEmail, "field 'etEmail' and method 'otcEmail'");
    target.etEmail = Utils.castView(view, R.id.etEmail, "field 'etEmail'", EditText.class);
    viewEtEmail = view;
    // Only onTextChanged forwards, so otcEmail runs on every edit, including text set from code.
    // It receives no text, so any value it needs has to come from etEmail.
    viewEtEmailTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.otcEmail();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtEmailTextWatcher);
    view = Utils.findRequiredView(source, R.id.etPassword, "field 'etPassword' and method 'otcPassword'");
    target.etPassword = Utils.castView(view, R.id.etPassword, "field 'etPassword'", EditText.class);
    viewEtPassword = view;
    // Works the same way as the email watcher: otcPassword fires on each change, and the other two
    // callbacks do nothing.
    viewEtPasswordTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.otcPassword();
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(viewEtPasswordTextWatcher);
    target.etMobileNumber = Utils.findRequiredViewAsType(source, R.id.etMobileNumber, "field 'etMobileNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.icGoogle, "field 'icGoogle' and method 'ocIcGoogle'");
    target.icGoogle = Utils.castView(view, R.id.icGoogle, "field 'icGoogle'", ImageView.class);
    viewIcGoogle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocIcGoogle();
      }
    });
    view = Utils.findRequiredView(source, R.id.icFb, "field 'icFb' and method 'ocIcFB'");
    target.icFb = Utils.castView(view, R.id.icFb, "field 'icFb'", ImageView.class);
    viewIcFb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocIcFB();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivRevealPw, "field 'ivRevealPw' and method 'ocRevealPw'");
    target.ivRevealPw = Utils.castView(view, R.id.ivRevealPw, "field 'ivRevealPw'", ImageView.class);
    viewIvRevealPw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocRevealPw();
      }
    });
    target.llmobile = Utils.findRequiredViewAsType(source, R.id.llmobile, "field 'llmobile'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvSkip, "field 'tvSkip' and method 'ocSkip'");
    target.tvSkip = Utils.castView(view, R.id.tvSkip, "field 'tvSkip'", TextView.class);
    viewTvSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ocSkip();
      }
    });
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.progressbar, "field 'progressbar'", ProgressBar.class);
    target.tvLandingMessage = Utils.findRequiredViewAsType(source, R.id.tvLandingMessage, "field 'tvLandingMessage'", TextView.class);
  }

  /**
   * target is cleared first, so a repeated call finds null and throws. The activity's fields are
   * nulled before the listeners are detached, which works only because the detach steps use this
   * binding's own references.
   */
  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on, any LoginActivity code that reads these fields gets null, so handlers must not
    // touch views after unbind().
    target.svContent = null;
    target.btnSubmitLogin = null;
    target.btnEmail = null;
    target.btnMobile = null;
    target.btnForgotPassword = null;
    target.tvRegisterButton = null;
    target.errorEmail = null;
    target.errorPassword = null;
    target.tvCountryCode = null;
    target.etEmail = null;
    target.etPassword = null;
    target.etMobileNumber = null;
    target.icGoogle = null;
    target.icFb = null;
    target.ivRevealPw = null;
    target.llmobile = null;
    target.tvSkip = null;
    target.progressbar = null;
    target.tvLandingMessage = null;

    // Clearing each listener removes the anonymous class, together with its captured reference to
    // the activity, from the view.
    viewBtnSubmitLogin.setOnClickListener(null);
    viewBtnSubmitLogin = null;
    viewBtnEmail.setOnClickListener(null);
    viewBtnEmail = null;
    viewBtnMobile.setOnClickListener(null);
    viewBtnMobile = null;
    viewBtnForgotPassword.setOnClickListener(null);
    viewBtnForgotPassword = null;
    viewTvRegisterButton.setOnClickListener(null);
    viewTvRegisterButton = null;
    ((TextView) viewEtEmail).removeTextChangedListener(viewEtEmailTextWatcher);
    // The watcher is nulled only after removal, because removal needs that same instance.
    viewEtEmailTextWatcher = null;
    viewEtEmail = null;
    ((TextView) viewEtPassword).removeTextChangedListener(viewEtPasswordTextWatcher);
    viewEtPasswordTextWatcher = null;
    viewEtPassword = null;
    viewIcGoogle.setOnClickListener(null);
    viewIcGoogle = null;
    viewIcFb.setOnClickListener(null);
    viewIcFb = null;
    viewIvRevealPw.setOnClickListener(null);
    viewIvRevealPw = null;
    viewTvSkip.setOnClickListener(null);
    viewTvSkip = null;
  }
}

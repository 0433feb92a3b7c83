/*
 * Drives the change-password flow for one view. start opens the default Realm and shows the
 * social-media notice when the stored login provider is not "Email". requestChangePassword reads
 * the current user's token and email from that Realm, posts them with the three passwords, and
 * maps the reply to a dialog title and a success flag. start must run before
 * requestChangePassword, because realm is null until then; end closes it.
 */
package com.veltabex.thestarmobile.ui.profile.changepassword;

import android.content.Context;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.network.model.ResponseBase;
import com.veltabex.thestarmobile.network.model.changepassword.req.ChangePasswordDetails;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;
import io.realm.Realm;

public class ChangePasswordPresenter implements ChangePasswordContract.Presenter {

    private ChangePasswordContract.View view;
    private Context context;
    private Realm realm;

    public ChangePasswordPresenter(ChangePasswordContract.View view, Context context) {
        this.view = view;
        this.context = context;
        // Registers with the view straight away, so the caller needs no reference to this object.
        view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        // Putting the literal first means a null provider also counts as non-email and shows the
        // notice.
        if (!"Email".equals(AppStore.UserStore.getLoginProvider(context, realm))) {
            view.showSocMedMessage();
        }
    }

    @Override
    public void end() {
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void requestChangePassword(String currentPassword, String newPassword, String confirmPassword) {
        view.showLoading(true);
        // The current user is fetched twice, once for the token and once for the email.
        String token = (AppStore.UserStore.getCurrentUser(realm)).getToken();
        String email = (AppStore.UserStore.getCurrentUser(realm)).getEmail();

        ApiCalls.postChangePasswordApi(new ChangePasswordDetails(email, token, currentPassword, newPassword, confirmPassword), new ApiCallback<ResponseBase>() {
            @Override
            public void onApiFailed(Exception error) {
                // Network failure: the spinner stops, the exception is sent to Crashlytics, and a
                // fixed message is shown with the success flag false.
                view.showLoading(false);
                FirebaseCrashlytics.getInstance().recordException(error);
                view.showDialog("Error", "Server cannot be reach at the moment. Please try again later.", false);
            }

            @Override
            public void onApiSuccess(ResponseBase data) {
                view.showLoading(false);
                // Status mapping: 200 gives Success with the string resource; 400 Invalid Token;
                // 401 to 403 Invalid Password; 404 Too Many Attempts; anything else Error. Only
                // 200 passes true. For example, 402 shows "Invalid Password" with the server's
                // message.
                if (data.getStatus() == 200) {
                    view.showDialog("Success", context.getResources().getString(R.string.status_success), true);
                } else if (data.getStatus() == 400) {
                    view.showDialog("Invalid Token", data.getMessage(), false);
                } else if (data.getStatus() == 401 || data.getStatus() == 402 || data.getStatus() == 403) {
                    view.showDialog("Invalid Password", data.getMessage(), false);
                } else if (data.getStatus() == 404) {
                    view.showDialog("Too Many Attempts", data.getMessage(), false);
                } else {
                    view.showDialog("Error", data.getMessage(), false);
                }

            }
        });
    }
}

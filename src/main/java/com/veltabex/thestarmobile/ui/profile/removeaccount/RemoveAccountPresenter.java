/*
 * Turns the remove-account screen into a support message. The view reports the unsubscribe choice,
 * which is kept until removal is asked for. The removal then reads the current user from the Realm
 * held between start and end, picks the matching request text and sends it through
 * SendFeedbackTask, with the view's loading state shown while it is sent.
 */
package com.veltabex.thestarmobile.ui.profile.removeaccount;

import android.content.Context;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.User;

import gooogle.analytics.SendFeedbackTask;
import gooogle.migration.AppStore;

import io.realm.Realm;

/**
 * The app API has no account removal call, so the request goes to support the way the contact
 * form sends feedback, saying whether the subscription is to be cancelled too.
 */
public class RemoveAccountPresenter implements RemoveAccountContract.Presenter {

    private final RemoveAccountContract.View view;
    private final Context context;
    private Realm realm;
    /**
     * Defaults to false, so if onUnSubscriptionChange was never called the plain removal request
     * text is sent.
     */
    private boolean isUnsubscribe;

    public RemoveAccountPresenter(RemoveAccountContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        // onRemoveAccount reads the user from this instance, so start must run before a removal is
        // requested.
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void onUnSubscriptionChange(boolean isUnsubscribe) {
        this.isUnsubscribe = isUnsubscribe;
    }

    @Override
    public void onRemoveAccount() {
        // Without a stored user there is no name or email to sign the request with, so the view
        // gets the generic failure message and loading is never shown.
        User user = AppStore.UserStore.getCurrentUser(realm);
        if (user == null) {
            view.showErrorMessage(context.getString(R.string.api_fail));
            return;
        }
        String request = context.getString(isUnsubscribe
                ? R.string.remove_account_request_unsubscribe : R.string.remove_account_request);
        view.showLoading(true);
        // Only the name, email and request text are filled in, and the other fields go as empty
        // strings. The callback always hides loading, then reports progress only when sent is
        // true.
        new SendFeedbackTask(user.getName(), user.getEmail(), "", request, "", "", sent -> {
            view.showLoading(false);
            if (sent) view.onRemoveAccountInProgress();
            else view.showErrorMessage(context.getString(R.string.api_fail));
        }).execute();
    }
}

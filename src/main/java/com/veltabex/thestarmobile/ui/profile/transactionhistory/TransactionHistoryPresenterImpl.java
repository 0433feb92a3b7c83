/*
 * Fetches the signed-in user's transaction history and forwards the outcome to the view. A Realm
 * instance is opened on demand to read the current user's email and token. It is closed in end,
 * which runs when the fragment destroys its view. Success with a response body goes to
 * setViewPager; failure, or success without a body, goes to setError.
 */
package com.veltabex.thestarmobile.ui.profile.transactionhistory;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.veltabex.thestarmobile.network.model.transactionhistory.resp.GetTransactionResp;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;
import io.realm.Realm;

public class TransactionHistoryPresenterImpl implements TransactionHistoryContract.Presenter {
    private Realm realm;
    private TransactionHistoryContract.View2 view;


    /**
     * Registering itself on the view is how the fragment gets its presenter; the fragment keeps no
     * other reference to the new object.
     */
    public TransactionHistoryPresenterImpl(TransactionHistoryContract.View2 view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void getTransactionHistory() {
        // Reopens Realm when end has closed it or when it was never opened.
        if (realm == null || realm.isClosed()) {
            realm = Realm.getDefaultInstance();
        }

        ApiCalls.TransactionHistory.getTransactionHistory(
                AppStore.UserStore.getCurrentUser(realm).getEmail(),
                AppStore.UserStore.getCurrentUser(realm).getToken(), new ApiCallback<GetTransactionResp>() {
                    @Override
                    public void onApiFailed(Exception e) {
                        FirebaseCrashlytics.getInstance().recordException(e);
                        view.setError("Unable to retrieve transaction history. \nPlease try again later.");
                    }

                    @Override
                    public void onApiSuccess(GetTransactionResp getTransactionResp) {
                        if (getTransactionResp.getResponse() != null) {
                            view.setViewPager(getTransactionResp);
                        } else {
                            view.setError(getTransactionResp.getMessage());
                        }
                    }
                });
    }

    @Override
    public void start() {
        getTransactionHistory();
    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        if (realm != null && !realm.isClosed()) realm.close();
    }

    @Override
    public String getUserToken() {
        // Returns an empty string when no current user is found.
        return (AppStore.UserStore.getCurrentUser(realm) != null) ? AppStore.UserStore.getCurrentUser(realm).getToken() : "";
    }
}

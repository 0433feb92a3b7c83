/*
 * Carries out the subscription-history screen's requests against the network API on behalf of a
 * View2. Each request reads the current user's token, plus the email or user id, from a Realm that
 * start opens and end closes, so start must run before any request. A request turns the view's
 * loading indicator on, and its callback turns it off again. The callback then either passes the
 * data to the view or shows an error dialog.
 */
package com.veltabex.thestarmobile.ui.profile.subscribehistory;

import com.veltabex.thestarmobile.network.model.SubscriptionHistoryResponse;
import com.veltabex.thestarmobile.network.model.UrlResponse;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore.UserStore;

import io.realm.Realm;

import java.net.HttpURLConnection;

public class SubscribeHistoryPresenter implements SubscribeHistoryContract.Presenter {
    private SubscribeHistoryContract.View2 view;
    /**
     * Opened in start and closed in end. Requests use it to look up the current user.
     */
    private Realm realm;

    public SubscribeHistoryPresenter(SubscribeHistoryContract.View2 view) {
        this.view = view;
        // Registers with the view straight away, so creating the presenter is enough to connect
        // both sides.
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void end() {
        // Covers end being called when start never opened a Realm.
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void getSubsciption() {
        view.showLoading(true);
        String token = UserStore.getCurrentUser(realm).getToken();
        ApiCalls.getSubscription(UserStore.getCurrentUser(realm)
                .getEmail(), token, new ApiCallback<SubscriptionHistoryResponse>() {
            @Override
            public void onApiSuccess(SubscriptionHistoryResponse subscriptionHistoryResponse) {
                view.showLoading(false);
                // A 200 status delivers the list. A 401 with the message "Subscription info not
                // found" means the user has no subscription, and passing null makes the view show
                // its empty message. Any other status shows the server's message in a dialog.
                if (subscriptionHistoryResponse.getStatus() == HttpURLConnection.HTTP_OK) {
                    view.setSubscriptionDetails(subscriptionHistoryResponse.getBody().getData());
                } else if (subscriptionHistoryResponse.getStatus() == HttpURLConnection
                        .HTTP_UNAUTHORIZED && subscriptionHistoryResponse.getMessage()
                        .equals("Subscription info not found")) {
                    view.setSubscriptionDetails(null);
                } else {
                    view.showDialog("An Error has occurred.", subscriptionHistoryResponse
                            .getMessage());
                }
            }

            @Override
            public void onApiFailed(Exception exception) {
                // A request that fails to complete shows a fixed message rather than the
                // exception's text.
                view.showLoading(false);
                view.showDialog("An Error has occurred.",
                        "Server cannot be reach at the moment. Please try again later.");
            }
        });
    }

    @Override
    public void unSubscribe(String clientId) {
        view.showLoading(true);
        ApiCalls.unSubscribe(UserStore.getCurrentUser(realm)
                .getToken(), UserStore.getCurrentUser(realm).getCceUserId(), clientId, new ApiCallback<UrlResponse>() {
            @Override
            public void onApiSuccess(UrlResponse urlResponse) {
                view.showLoading(false);
                if (urlResponse.getStatus() == 200) {
                    view.openWebView(urlResponse.getUrl());
                } else {
                    view.showDialog("An Error has occurred.", urlResponse.getMessage());
                }
            }

            @Override
            public void onApiFailed(Exception exception) {
                view.showLoading(false);
                view.showDialog("An Error has occurred.",
                        "Server cannot be reach at the moment. Please try again later.");
            }
        });
    }

    @Override
    public void webManageCard(String clientId) {
        view.showLoading(true);
        ApiCalls.webManageCard(UserStore.getCurrentUser(realm).getToken(), UserStore
                .getCurrentUser(realm).getCceUserId(), clientId, new ApiCallback<UrlResponse>() {
            @Override
            public void onApiSuccess(UrlResponse urlResponse) {
                view.showLoading(false);
                if (urlResponse.getStatus() == 200) {
                    view.openWebView(urlResponse.getUrl());
                } else {
                    view.showDialog("An Error has occurred.", urlResponse.getMessage());
                }
            }

            @Override
            public void onApiFailed(Exception exception) {
                view.showLoading(false);
                view.showDialog("An Error has occurred.",
                        "Server cannot be reach at the moment. Please try again later.");
            }
        });
    }

}

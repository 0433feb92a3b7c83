/*
 * Pairs a view that shows subscription history, message dialogs and web pages with a presenter
 * that loads that history and fetches unsubscribe or card-management links for a client id.
 */
package com.veltabex.thestarmobile.ui.profile.subscribehistory;

import com.veltabex.thestarmobile.network.model.SubscriptionData;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import java.util.List;

public interface SubscribeHistoryContract {
    interface View2 extends BaseView<Presenter> {
        void setSubscriptionDetails(List<SubscriptionData> subscriptionHistoryResponse);

        void showDialog(String title, String message);

        void openWebView(String url);
    }

    interface Presenter extends PresenterLifecycle {
        void getSubsciption();

        void unSubscribe(String clientId);

        void webManageCard(String clientId);
    }
}

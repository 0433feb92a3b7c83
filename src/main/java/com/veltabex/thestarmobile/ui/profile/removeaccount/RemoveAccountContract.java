package com.veltabex.thestarmobile.ui.profile.removeaccount;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

/**
 * Contract between the remove-account screen and its presenter.
 */
public interface RemoveAccountContract {

    interface View extends BaseView<Presenter> {

        /**
         * The request was sent; the screen shows that it is being handled.
         */
        void onRemoveAccountInProgress();
    }

    interface Presenter extends PresenterLifecycle {

        void onRemoveAccount();

        /**
         * Whether the subscription is to be cancelled with the account.
         */
        void onUnSubscriptionChange(boolean isUnsubscribe);
    }
}

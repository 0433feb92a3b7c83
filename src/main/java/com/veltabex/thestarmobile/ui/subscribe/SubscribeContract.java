package com.veltabex.thestarmobile.ui.subscribe;

import com.veltabex.thestarmobile.data.db.model.ConfigSubscribeBanner;
import com.veltabex.thestarmobile.data.db.model.User;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

/**
 * Contract between the subscription screen and its presenter.
 */
public interface SubscribeContract {
    interface View2
            extends BaseView<Presenter> {
        /**
         * Method for Presenter to call when there's alert dialog & need to display to user
         *
         * @param isToBack to notify if it needs to pop back backstack when user clicked the button
         */
        void setAlertDialog(String msg, String title, boolean isToBack);

        /**
         * Method for Presenter to call when there's alert dialog regarding contact support & need to display to user
         */
        void setAlertContactSupportDialog(String title, String msg, String subject, String baseMsg);

        /**
         * Method for Presenter to call to set the layout appearance
         */
        void setLayout(boolean isUserLoggedIn, boolean isUserSubscriber);

        /**
         * Interface implemented method by presenter will call to show Snackbar msg
         */
        void showSnackBarMsg(String msg, boolean isLengthShort);

        /**
         * Interface implemented method by presenter will call to show Subscription plan price detail
         */
        void showPrice(String monthPrice, String yearlyPrice);

        /**
         * Interface implemented method by presenter will call to show General detail error
         */
        void showSubscriptionDetailError();

        /**
         * Redraws headers, cards and button text from the presenter's login, subscriber and plan
         * state.
         */
        void updateView();
    }

    interface Presenter
            extends PresenterLifecycle {
        /**
         * method to call for Subscribe
         *
         * @param isYearlySelected true if yearly is selected, false for monthly is selected
         */
        void onSubscribe(boolean isYearlySelected);

        /**
         * The fragment calls this only when online and after the subscription detail has loaded.
         */
        void onRestore();

        /**
         * Used instead of onSubscribe when the user is already a subscriber.
         */
        void updateSubscription(boolean isYearlySelected);

        boolean isUserLoggedIn();

        boolean isUserSubscriber();

        boolean isCurrentlyMonthly();

        boolean isNextRenewalMonthly();

        boolean isCurrentlyYearly();

        /**
         * The fragment blocks subscribe, restore and plan change until this is true.
         */
        boolean isGottenSubscriptionDetail();

        User getUser();
        ConfigSubscribeBanner getConfigSubscribeBanner();
    }
}

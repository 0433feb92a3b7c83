/*
 * Answers the dialog's login and in-app purchase questions from a database instance held between
 * start and end. The constructor registers itself with the view; start must run before either
 * query, since both read that instance, and end closes it.
 */
package com.veltabex.thestarmobile.ui.readoffline.dialog;

import gooogle.analytics.PaywallUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;

public class ReadOfflinePresenter implements ReadOfflineContract.Presenter {

    private Realm realm;

    private ReadOfflineContract.DialogView view;

    public ReadOfflinePresenter(ReadOfflineContract.DialogView view) {
        this.view = view;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        this.realm = Realm.getDefaultInstance();
    }

    @Override
    public void pause() {
        // nothing to pause
    }

    @Override
    public void end() {
        if(realm != null) realm.close();
    }

    @Override
    public boolean isLoggedIn() {
        return AppStore.UserStore.isLoggedIn(realm);
    }

    @Override
    public boolean isIAPEnabled() {
        return PaywallUtils.isIAPEnabled(realm);
    }
}

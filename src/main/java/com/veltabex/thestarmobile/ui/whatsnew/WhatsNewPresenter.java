/*
 * Opens the default Realm in start, reads the what's-new highlights and the maintenance flag
 * through AppStore, and passes both to the view; end closes that Realm. The constructor hands
 * itself to the view, so the view holds the presenter before start runs.
 */
package com.veltabex.thestarmobile.ui.whatsnew;

import android.content.Context;

import gooogle.migration.AppStore;

import io.realm.Realm;

public class WhatsNewPresenter implements WhatsNewContract.Presenter {
    private Realm realm;
    private WhatsNewContract.View2 view;
    private Context context;

    public WhatsNewPresenter(WhatsNewContract.View2 view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        view.showHighlights(AppStore.CampaignStore.getWhatsNewHighlights(context, realm), realm, getTsmMaintenanceFlag());
    }

    @Override
    public void end() {
        realm.close();
    }

    @Override
    public void pause() {

    }

    @Override
    public boolean getTsmMaintenanceFlag() {
        // A missing general config counts as not under maintenance. The flag is read from the
        // Realm opened in start, so call it only between start and end.
        return AppStore.CampaignStore.getConfigGeneral(realm) != null ? AppStore.CampaignStore.getConfigGeneral(realm).isTsmUnderMaintenance() : false;
    }
}

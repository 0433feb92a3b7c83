package gooogle.home;

import android.content.Context;

import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.Section;

import gooogle.analytics.AppUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmResults;

/**
 * Owns one Realm between start() and end(). The section pages load their own articles, so this
 * presenter only serves the visible sections, the user's plan and the general config.
 */
public class HomePresenterImpl implements HomeContract.HomePresenter {

    private final HomeContract.HomeView view;
    private Realm realm;

    public HomePresenterImpl(HomeContract.HomeView view, Context context) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        ConfigGeneral configGeneral = AppStore.CampaignStore.getConfigGeneral(realm);
        if (configGeneral != null) {
            view.setConfigGeneral(configGeneral);
        }
    }

    @Override
    public void end() {
        realm.close();
    }

    @Override
    public void pause() {

    }

    @Override
    public RealmResults<Section> getVisibleSections() {
        return AppStore.SectionStore.getAllVisibleCategories(realm, true);
    }

    @Override
    public boolean isSubscriber() {
        return AppUtils.isUserSubscriber(realm);
    }

    @Override
    public boolean isAdsFree() {
        return AppUtils.isUserAdsFree(realm);
    }

    @Override
    public String changePaywallType() {
        AppStore.CampaignStore.updateCxOverrideStatusDummy(realm);
        return "Paywall type: " + AppStore.CampaignStore.getOverrideStatus(realm).getPaywallType();
    }
}

package gooogle.home;

import android.content.Context;

import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.Section;

import gooogle.analytics.AppUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.function.Consumer;

/**
 * Owns one Realm between start() and end(). The section pages load their own articles, so this
 * presenter only serves the visible sections, the user's plan and the general config. The tablet
 * home presenter builds on it.
 */
public class HomePresenterImpl implements HomeContract.HomePresenter {

    private final Consumer<ConfigGeneral> configSink;
    protected Realm realm;

    public HomePresenterImpl(HomeContract.HomeView view, Context context) {
        this(view::setConfigGeneral);
        view.setPresenter(this);
    }

    protected HomePresenterImpl(Consumer<ConfigGeneral> configSink) {
        this.configSink = configSink;
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        ConfigGeneral configGeneral = AppStore.CampaignStore.getConfigGeneral(realm);
        if (configGeneral != null) {
            configSink.accept(configGeneral);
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

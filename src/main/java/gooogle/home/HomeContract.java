package gooogle.home;

import com.veltabex.thestarmobile.data.db.model.ConfigGeneral;
import com.veltabex.thestarmobile.data.db.model.Section;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.RealmResults;

/**
 * Pairs the phone home screen (section tabs over a pager) with its presenter.
 */
public interface HomeContract {

    interface HomeView extends BaseView<HomePresenter> {

        void showLazyLoading(boolean show);

        void finishLoading(boolean finish);

        void setConfigGeneral(ConfigGeneral configGeneral);
    }

    interface HomePresenter extends PresenterLifecycle {

        RealmResults<Section> getVisibleSections();

        boolean isSubscriber();

        boolean isAdsFree();

        /**
         * Developer switch: moves the stored paywall type to the next value and returns a message
         * naming it.
         */
        String changePaywallType();
    }
}

/*
 * Defines both sides of the what's-new screen: the view receives the highlight results, their
 * Realm and a maintenance flag, and the presenter reports that flag when asked.
 */
package com.veltabex.thestarmobile.ui.whatsnew;

import com.veltabex.thestarmobile.data.db.model.WhatsNewHighlightDetails;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.Realm;
import io.realm.RealmResults;

public interface WhatsNewContract {

    interface View2 extends BaseView<Presenter> {

        void showHighlights(RealmResults<WhatsNewHighlightDetails> m2, Realm realm, boolean bTsmMaintenanceFlag);
    }

    interface Presenter extends PresenterLifecycle {
        boolean getTsmMaintenanceFlag();
    }

}

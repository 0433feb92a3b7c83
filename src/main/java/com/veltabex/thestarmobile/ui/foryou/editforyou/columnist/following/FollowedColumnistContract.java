/*
 * Declares the two roles of the followed-columnists screen: a presenter that loads followed
 * columnists from Realm, and a view that shows the live results and toggles its empty state.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.columnist.following;

import com.veltabex.thestarmobile.data.db.model.Columnist;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.Realm;
import io.realm.RealmResults;

public class FollowedColumnistContract {

    interface View2 extends BaseView<Presenter> {

        void showFollowedColumnist(RealmResults<Columnist> categories, Realm realm);

        void isFollowedColumnistEmpty(boolean empty);
    }

    interface Presenter extends PresenterLifecycle {

        void getFollowedColumnistFromRealm();
    }
}

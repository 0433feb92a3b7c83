/*
 * Links the columnist list view with a presenter that fetches columnists remotely, reads all
 * stored ones, or searches them by text.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.columnist;

import com.veltabex.thestarmobile.data.db.model.Columnist;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import io.realm.Realm;
import io.realm.RealmResults;

public interface MyColumnistContract {
    interface View2 extends BaseView<Presenter> {
        /**
         * The Realm that produced authors is passed along with them.
         */
        void showAuthors(RealmResults<Columnist> authors, Realm authorRealm);
    }

    interface Presenter extends PresenterLifecycle {
        void getAuthorsApi();
        void getAuthorsList();
        void queryResult(String query);
    }

}

/*
 * Loads the user's followed columnists from the default Realm and keeps the view's empty state in
 * step with them. start opens the Realm and must run before getFollowedColumnistFromRealm, which
 * reads through the realm field, and end closes it. The live results go to the view together with
 * the Realm, and a change listener re-sends the emptiness flag whenever the results change.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou.columnist.following;

import com.veltabex.thestarmobile.data.db.model.Columnist;

import androidx.annotation.NonNull;
import gooogle.migration.AppStore;
import io.realm.RealmChangeListener;

import io.realm.Realm;
import io.realm.RealmResults;

public class FollowedColumnistPresenter implements FollowedColumnistContract.Presenter {

    private Realm realm;
    private FollowedColumnistContract.View2 view;
    /**
     * Fires on each change to the followed set, so unfollowing the last columnist shows the empty
     * layout without a reload.
     */
    private RealmChangeListener<RealmResults<Columnist>> changeListener = new RealmChangeListener<RealmResults<Columnist>>() {
        @Override
        public void onChange(@NonNull RealmResults<Columnist> columnist) {
            view.isFollowedColumnistEmpty(columnist.isEmpty());
        }
    };

    public FollowedColumnistPresenter(FollowedColumnistContract.View2 view) {
        this.view = view;
        // Registering here lets the view call start and end on this instance.
        this.view.setPresenter(this);
    }

    @Override
    public void getFollowedColumnistFromRealm() {
        RealmResults<Columnist> followedColumnist = AppStore.ColumnistStore.getFollowedColumnistsSync(realm);

        followedColumnist.addChangeListener(changeListener);

        view.showFollowedColumnist(followedColumnist, realm);
        view.isFollowedColumnistEmpty(followedColumnist.isEmpty());

    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        getFollowedColumnistFromRealm();
    }

    @Override
    public void end() {
        realm.close();
    }

    @Override
    public void pause() {

    }
}

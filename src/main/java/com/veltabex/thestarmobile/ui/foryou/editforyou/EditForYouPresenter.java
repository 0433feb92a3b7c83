/*
 * Holds the starting tab choice; start opens the default Realm and asks the view to select that
 * tab, and end closes the Realm.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou;

import io.realm.Realm;

public class EditForYouPresenter implements EditForYouContract.Presenter {
    private EditForYouContract.View2 view;
    private Realm realm;
    private boolean topicMode;

    public EditForYouPresenter(EditForYouContract.View2 view, boolean topicMode) {
        this.view = view;
        this.topicMode = topicMode;
        this.view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
        view.showTopicOrColumnistTab(topicMode);
    }

    @Override
    public void end() {
        // realm is assigned only in start, so end must follow start.
        realm.close();
    }

    @Override
    public void pause() {

    }
}

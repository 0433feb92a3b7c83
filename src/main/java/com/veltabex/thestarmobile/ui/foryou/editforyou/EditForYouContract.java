/*
 * Pairs the edit page's view, which selects its topic or columnist tab, with a presenter that has
 * only lifecycle calls.
 */
package com.veltabex.thestarmobile.ui.foryou.editforyou;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface EditForYouContract {
    interface View2 extends BaseView<Presenter> {
        void showTopicOrColumnistTab(boolean showTopic);
    }

    interface Presenter extends PresenterLifecycle {
    }
}

/*
 * Pairs the read-offline prompt view with a presenter that reports whether the user is logged in
 * and whether in-app purchase is enabled.
 */
package com.veltabex.thestarmobile.ui.readoffline.dialog;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

public interface ReadOfflineContract {
    interface DialogView extends BaseView<Presenter> {

    }

    interface Presenter extends PresenterLifecycle {
        boolean isLoggedIn();

        boolean isIAPEnabled();
    }
}

/*
 * Pairs a presenter that removes a list of article ids from a folder with a view that displays the
 * resulting message.
 */
package gooogle.removearticle;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

import java.util.ArrayList;

interface RemoveArticleContract {
    interface Presenter extends PresenterLifecycle {
        void removeArticleFromFolder(ArrayList<String> ids);
    }

    interface View2 extends BaseView<Presenter> {
        void showMessage(String message, boolean isError);

    }
}

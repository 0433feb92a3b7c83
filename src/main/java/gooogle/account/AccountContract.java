package gooogle.account;

import com.veltabex.thestarmobile.data.db.model.CxOverrideStatus;
import com.veltabex.thestarmobile.data.db.model.ProfileCustomLink;
import com.veltabex.thestarmobile.data.db.model.User;

import gooogle.base.BaseView;
import gooogle.base.PresenterLifecycle;

/**
 * Contract between the profile screens (phone and tablet) and their presenter.
 */
public interface AccountContract {

    interface View extends BaseView<Presenter> {

        /**
         * Redraws the rows for the current user; fromLogout is true right after a logout.
         */
        void setupViews(boolean fromLogout);

        void startMagicLink(String link);
    }

    interface Presenter extends PresenterLifecycle {

        User getCurrentUser();

        /**
         * True when no login provider is stored for the signed-in user, who must then sign in
         * again before changing the password.
         */
        boolean checkNullProvider();

        CxOverrideStatus getOverrideStatus();

        ProfileCustomLink getProfileCustomLink();

        void logoutUser(View view);

        void logoutAndLoginUser();
    }
}

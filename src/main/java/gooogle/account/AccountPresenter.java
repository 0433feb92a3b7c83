package gooogle.account;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.veltabex.thestarmobile.data.db.model.CxOverrideStatus;
import com.veltabex.thestarmobile.data.db.model.ProfileCustomLink;
import com.veltabex.thestarmobile.data.db.model.User;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.analytics.AnalyticsTracker;
import gooogle.migration.AppStore;

import io.realm.Realm;

/**
 * Presenter of the profile screens. Reads the user, paywall override and custom link from the
 * Realm opened in start and closed in end, and logs the user out.
 */
public class AccountPresenter implements AccountContract.Presenter {

    private final AccountContract.View view;
    private final Context context;
    private Realm realm;

    public AccountPresenter(AccountContract.View view, Context context) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void start() {
        realm = Realm.getDefaultInstance();
    }

    @Override
    public void pause() {

    }

    @Override
    public void end() {
        if (realm != null) {
            realm.close();
        }
    }

    @Override
    public User getCurrentUser() {
        return AppStore.UserStore.getCurrentUser(realm);
    }

    @Override
    public boolean checkNullProvider() {
        return TextUtils.isEmpty(AppStore.UserStore.getLoginProvider(context, realm));
    }

    @Override
    public CxOverrideStatus getOverrideStatus() {
        return AppStore.CampaignStore.getOverrideStatus(realm);
    }

    @Override
    public ProfileCustomLink getProfileCustomLink() {
        return AppStore.CampaignStore.getProfileCustomLink(realm);
    }

    /**
     * Clears the local user data, then lets the view redraw for a signed-out user.
     */
    @Override
    public void logoutUser(AccountContract.View view) {
        AnalyticsTracker.trackLogoutGA360(context);
        AnalyticsTracker.logoutNetcore(context);
        AppStore.UserStore.setLoginProvider(context, "");
        AppStore.UserStore.logoutUser(realm);
        view.setupViews(true);
    }

    /**
     * Signs the user out and opens the login screen (asked for when a password change needs a
     * fresh sign-in).
     */
    @Override
    public void logoutAndLoginUser() {
        AppStore.UserStore.setLoginProvider(context, "");
        AppStore.UserStore.logoutUser(realm);
        context.startActivity(new Intent(context, LoginActivity.class));
    }
}

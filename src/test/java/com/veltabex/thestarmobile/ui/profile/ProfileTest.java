/*
 * Covers the profile hub through the helpers of ProfileTestBase: openProfile launches the app and
 * opens the Profile tab, page reads the fragment the tab shows, tap clicks and runs the main
 * looper, and nextStarted reads the activity just started. Tests that need the signed-in layout
 * sign in before opening the tab. The giveaway test edits the server's seed remote config and sets
 * both flags back in a finally block, so later tests read the seed with the strap disabled.
 */
package com.veltabex.thestarmobile.ui.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.base.WebViewActivity;
import com.veltabex.thestarmobile.ui.profile.manageprofile.ManageProfileFragment;
import com.veltabex.thestarmobile.ui.profile.tablet.ProfileTabletFragment;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The profile hub: user card, menu rows, login/logout, the outside links, the giveaway page, and the tablet pager. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProfileTest extends ProfileTestBase {

    @Test
    public void signedInProfileShowsTheUserCardThatOpensManageProfile() throws Exception {
        logIn("reader@example.com", "reader-token");
        View profile = openProfile();
        // The window is laid out on a 720x1280 canvas so that sizes can be checked, and the PNG is
        // written under target/.
        show(main.getWindow().getDecorView(), 720, 1280, "target/profile-signed-in.png");

        // When signed in, the login row is removed from layout entirely rather than merely hidden.
        assertEquals(View.GONE, profile.findViewById(R.id.llLoginBtnlayout).getVisibility());
        assertFalse(profile.findViewById(R.id.tvLoginBtn).isShown());
        assertTrue(texts(profile.findViewById(R.id.rlUserProfileLayout)).containsAll(
                Arrays.asList("Aina Rahman", "reader@example.com")));
        // A positive height shows the card was laid out with content, not only marked visible.
        assertTrue(profile.findViewById(R.id.rlUserProfileLayout).getHeight() > 0);
        assertTrue(profile.findViewById(R.id.tvLogoutBtn).isShown());

        // The tap navigates inside the Profile tab, so after the wait the tab's primary fragment
        // is the manage-profile page.
        tap(profile.findViewById(R.id.rlUserProfileLayout));
        idle(500);
        assertTrue(page() instanceof ManageProfileFragment);
    }

    @Test
    public void signedOutProfileOffersLoginAndTheLinksOpenOutside() throws Exception {
        View profile = openProfile();
        show(main.getWindow().getDecorView(), 720, 1280, "target/profile-signed-out.png");
        assertTrue(profile.findViewById(R.id.tvLoginBtn).isShown());
        assertFalse(profile.findViewById(R.id.rlUserProfileLayout).isShown());
        assertFalse(profile.findViewById(R.id.tvLogoutBtn).isShown());

        tap(profile.findViewById(R.id.tvLoginBtn));
        // nextStarted looks at the activity first and then at the application, since a start can
        // go through either context.
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("isReturnToPrev", false));

        // Rows and URLs are parallel arrays: row i must open URL i with a VIEW intent.
        int[] rows = {R.id.tvFaq, R.id.tvTerms, R.id.tvPrivacy};
        String[] urls = {"https://www.dailynews.example/FAQs/", "https://www.dailynews.example/terms/",
                "https://www.dailynews.example/privacy/"};
        for (int i = 0; i < rows.length; i++) {
            tap(profile.findViewById(rows[i]));
            Intent link = nextStarted();
            assertEquals(Intent.ACTION_VIEW, link.getAction());
            assertEquals(urls[i], link.getDataString());
        }
    }

    @Test
    public void logoutAsksFirstThenShowsTheSignedOutProfile() throws Exception {
        logIn("reader@example.com", "reader-token");
        View profile = openProfile();
        tap(profile.findViewById(R.id.tvLogoutBtn));
        AlertDialog dialog = (AlertDialog) lastDialog();
        // The negative button cancels, so the user card stays shown.
        tap(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(profile.findViewById(R.id.rlUserProfileLayout).isShown());

        tap(profile.findViewById(R.id.tvLogoutBtn));
        // The positive button confirms; once the looper has run, the stored user is gone from
        // Realm and the signed-out rows return.
        tap(((AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        idle(300);
        // A fresh Realm instance reads the stored user directly and is closed after the check.
        Realm realm = Realm.getDefaultInstance();
        assertNull(AppStore.UserStore.getCurrentUser(realm));
        realm.close();
        assertTrue(profile.findViewById(R.id.tvLoginBtn).isShown());
        assertFalse(profile.findViewById(R.id.rlUserProfileLayout).isShown());
    }

    @Test
    public void giveawayRowOpensItsPageWithTheBottomStrapForTheUsersKind() throws Exception {
        // Enables the bottom strap for the custom link and hides it from registered users, so a
        // signed-out visit shows it and a signed-in one does not.
        server.seed.getAsJsonObject("remoteConfig").getAsJsonObject("config_profile_customlink")
                .addProperty("bottomstrap_enabled", true);
        server.seed.getAsJsonObject("remoteConfig").getAsJsonObject("config_profile_customlink")
                .getAsJsonObject("bottomstrap_visiblity").addProperty("registered", false);
        try {
            View profile = openProfile();
            View giveaway = profile.findViewById(R.id.tvGiveaway);
            assertEquals("Reader giveaway", ((android.widget.TextView) giveaway).getText().toString());
            tap(giveaway);
            Intent intent = nextStarted();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            // The row's URL reaches WebViewActivity in the urlToLoad extra.
            assertEquals("https://www.newsportal.example/giveaway", intent.getStringExtra("urlToLoad"));
            // The activity is built by hand from the captured intent, because the shadow only
            // records starts.
            Activity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            show(web.getWindow().getDecorView(), 720, 1280, "target/profile-giveaway.png");
            assertTrue(texts(web.getWindow().getDecorView()).contains("Subscribe now"));

            // A registered user is not shown the strap.
            logIn("reader@example.com", "reader-token");
            // A second activity is built from the same intent after login, so the strap is decided
            // when the activity is set up.
            web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
            assertFalse(texts(web.getWindow().getDecorView()).contains("Subscribe now"));
        } finally {
            server.seed.getAsJsonObject("remoteConfig").getAsJsonObject("config_profile_customlink")
                    .addProperty("bottomstrap_enabled", false);
            server.seed.getAsJsonObject("remoteConfig").getAsJsonObject("config_profile_customlink")
                    .getAsJsonObject("bottomstrap_visiblity").addProperty("registered", true);
        }
    }

    /**
     * Tablet qualifiers make the Profile tab show the tablet fragment, with a pager beside the
     * rows.
     */
    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void tabletProfileShowsTheRowsBesideThePageTheyOpen() throws Exception {
        // Signs in and, unlike logIn alone, records Email as the login provider.
        logInByEmail("reader@example.com", "reader-token");
        View profile = openProfile();
        assertTrue(page() instanceof ProfileTabletFragment);
        show(main.getWindow().getDecorView(), 1280, 800, "target/profile-tablet.png");
        ViewPager pager = profile.findViewById(R.id.vpProfile);
        View rows = profile.findViewById(R.id.tvSettingsBtn);
        int[] at = new int[2], pagerAt = new int[2];
        rows.getLocationInWindow(at);
        pager.getLocationInWindow(pagerAt);
        // The rows' right edge must not pass the pager's left edge, which places the rows to its
        // left.
        assertTrue(at[0] + rows.getWidth() <= pagerAt[0]);
        // Signed in, the pager starts on page 8.
        assertEquals(8, pager.getCurrentItem());

        // taps[i] must move the pager to pages[i]; for example, settings goes to 9 and the user
        // card goes back to 0.
        int[] taps = {R.id.tvSettingsBtn, R.id.tvContactUsBtn, R.id.tvChangePassword, R.id.tvManageLogin, R.id.rlUserProfileLayout};
        int[] pages = {9, 11, 1, 2, 0};
        for (int i = 0; i < taps.length; i++) {
            tap(profile.findViewById(taps[i]));
            idle(300);
            assertEquals(pages[i], pager.getCurrentItem());
        }
        show(main.getWindow().getDecorView(), 1280, 800, "target/profile-tablet-manage-profile.png");
    }
}

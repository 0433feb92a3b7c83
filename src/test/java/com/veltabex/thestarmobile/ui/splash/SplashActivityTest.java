/*
 * Launches SplashActivity against the local API server and checks where it routes. On the first
 * launch it stores the server's sections, with Home first, and opens onboarding. Once first launch
 * is cleared, it opens the phone or tablet main screen, and after a refused token it opens login.
 * A raised force-update version shows an update dialog and starts nothing, a missing force_update
 * list still routes, and an unreachable server leaves the no-internet message on screen. Tests
 * that change the shared seed or the server property restore them in finally. One Realm instance
 * is opened before each test and closed after it.
 */
package com.veltabex.thestarmobile.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.data.db.model.Section;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.main.tablet.MainTabletActivity;
import com.veltabex.thestarmobile.ui.onboarding.OnBoardingActivity;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The launch screen's routing, against the local API server. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest extends AppTestBase {

    private Realm realm;

    @Before
    public void openStore() {
        // The store reads and first-launch writes in each test share this one instance.
        realm = Realm.getDefaultInstance();
    }

    @After
    public void closeStore() {
        realm.close();
    }

    @Test
    public void firstLaunchStoresSectionsAndOpensOnboardingThenLaterLaunchesOpenMain() throws Exception {
        // By the time the next activity starts, the splash has saved every section from the seed.
        assertEquals(OnBoardingActivity.class.getName(), launch().getComponent().getClassName());
        List<String> names = AppStore.SectionStore.getAllCategories(realm).stream()
                .map(Section::getSectionName).collect(Collectors.toList());
        assertEquals(server.seed.getAsJsonArray("sections").size(), names.size());
        assertEquals("Home", names.get(0));

        // Login (or the main screen) marks the first launch as done.
        AppStore.FirstLaunchStore.setFirstLaunch(realm, false);
        // With the flag cleared directly, the same launch now goes to the phone main screen.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void onATabletLaterLaunchesOpenTheTabletMain() throws Exception {
        AppStore.FirstLaunchStore.setFirstLaunch(realm, false);
        // Under the tablet qualifiers, a launch that is not the first picks the tablet main
        // activity.
        assertEquals(MainTabletActivity.class.getName(), launch().getComponent().getClassName());
    }

    @Test
    public void aNewerAppVersionShowsTheUpdateDialogInsteadOfRouting() throws Exception {
        JsonObject forceUpdate = server.seed.getAsJsonObject("remoteConfig")
                .getAsJsonArray("force_update").get(0).getAsJsonObject();
        // Raising the required version from 349 to 350 makes the splash show the update dialog.
        // finally puts 349 back so other tests see the seed unchanged.
        forceUpdate.addProperty("version_prod_android_v2", 350);
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            await(() -> ShadowDialog.getLatestDialog() != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            List<String> shown = texts(dialog.getWindow().getDecorView());
            assertTrue(shown.toString(), shown.contains("Update available") && shown.contains("UPDATE"));
            // Nothing is started while the dialog is shown.
            assertNull(shadowOf(splash).getNextStartedActivity());
        } finally {
            forceUpdate.addProperty("version_prod_android_v2", 349);
        }
    }

    @Test
    public void aRemoteConfigWithoutForceUpdateEntriesStillRoutes() throws Exception {
        JsonObject remoteConfig = server.seed.getAsJsonObject("remoteConfig");
        // The removed entries are kept so that finally can put them back into the shared seed.
        JsonElement forceUpdates = remoteConfig.remove("force_update");
        try {
            assertEquals(OnBoardingActivity.class.getName(), launch().getComponent().getClassName());
        } finally {
            remoteConfig.add("force_update", forceUpdates);
        }
    }

    @Test
    public void withoutRemoteConfigTheSplashStaysWithTheNoInternetMessage() throws Exception {
        pointAtUnreachableServer();
        try {
            Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            String message = splash.getString(R.string.no_internet_message);
            await(() -> texts(splash.getWindow().getDecorView()).contains(message));
            assertTrue(texts(splash.getWindow().getDecorView()).contains(message));
            assertNull(shadowOf(splash).getNextStartedActivity());
            // The splash neither routes nor finishes, so the user stays on the message.
            assertFalse(splash.isFinishing());
        } finally {
            // Points api.server back at the test server's URL for the tests that follow.
            System.setProperty("api.server", server.url());
        }
    }

    @Test
    public void aUserWhoseTokenTheServerRefusesIsLoggedOutAndSentToLogin() throws Exception {
        logIn("reader@example.com", "app-token-1");
        AppStore.FirstLaunchStore.setFirstLaunch(realm, false);
        // Dropping the token on the server after login makes the stored token be refused on
        // launch.
        server.tokens.remove("app-token-1");

        assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
        // The refusal also clears the local logged-in state.
        assertFalse(AppStore.UserStore.isLoggedIn(realm));
    }

    private Intent launch() throws InterruptedException {
        // Builds and resumes a new SplashActivity, then waits for the activity it starts.
        return waitForNextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }
}

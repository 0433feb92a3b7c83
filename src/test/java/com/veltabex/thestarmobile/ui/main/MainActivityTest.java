/*
 * Drives the phone main screen through splash and checks four things: the five bottom tabs, which
 * tabs logged-out, regular and premium users may enter, the What's New highlights, and the
 * per-card checkbox. startMain clears the shared started list and refills it with every activity
 * the new main screen launched, so assertions about launched screens always refer to the latest
 * start. Tabs are chosen by clicking their menu view. A tab's content is found through the
 * fragment tagged bottomNavigation# plus the tab's index.
 */
package com.veltabex.thestarmobile.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.custom.CTADialogActivity;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.profile.phone.ProfileFragment;
import com.veltabex.thestarmobile.ui.readoffline.ReadOfflineFragment;
import com.veltabex.thestarmobile.ui.readoffline.dialog.ReadOfflineDialog;
import com.veltabex.thestarmobile.ui.splash.SplashActivity;
import com.veltabex.thestarmobile.ui.whatsnew.WhatsNewDialogActivity;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The main screen: its bottom navigation, the gates on its tabs, and the What's New dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainActivityTest extends AppTestBase {

    /** The screens the last started main screen opened (component names, or actions). */
    private final List<String> started = new ArrayList<>();

    @Test
    public void mainScreenShowsTheFiveTabsOnHome() throws Exception {
        BottomNavigationView nav = startMain().getBottomNav();
        assertTrue(nav.isShown());
        Menu menu = nav.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            titles.add(menu.getItem(i).getTitle().toString());
        }
        // The titles are compared in menu order, so reordering the tabs fails this check.
        assertEquals(Arrays.asList("Home", "For You", "Read Offline", "Bookmarks", "Profile"), titles);
        assertEquals(R.id.action_home, nav.getSelectedItemId());
    }

    @Test
    public void forYouAndBookmarksAskALoggedOutUserToLogIn() throws Exception {
        MainActivity main = startMain();
        // Both gated tabs are tried on one main screen, and each click must leave Home selected.
        for (int tab : new int[] {R.id.action_foryou, R.id.action_bookmark}) {
            select(main, tab);
            assertEquals(CTADialogActivity.class.getName(), nextStarted(main).getComponent().getClassName());
            assertEquals(R.id.action_home, main.getBottomNav().getSelectedItemId());
        }
    }

    @Test
    public void readOfflineOpensOnlyForASubscriberAndProfileOpens() throws Exception {
        logIn("reader@example.com", "reader-token");
        MainActivity main = startMain();
        select(main, R.id.action_read_offline);
        // A regular account stays on Home; instead, a ReadOfflineDialog is added among the home
        // tab's child fragments.
        assertEquals(R.id.action_home, main.getBottomNav().getSelectedItemId());
        Fragment home = host(main, 0).getFragments().get(0);
        assertTrue(home.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ReadOfflineDialog));

        // Logging in as premium on the same main screen, without restarting it, shows that the
        // gate is checked at click time.
        logIn("premium@example.com", "premium-token");
        select(main, R.id.action_read_offline);
        assertEquals(R.id.action_read_offline, main.getBottomNav().getSelectedItemId());
        // Indexes 2 and 4 follow the menu order checked above: Read Offline is third and Profile
        // is fifth.
        assertTrue(host(main, 2).getPrimaryNavigationFragment() instanceof ReadOfflineFragment);
        select(main, R.id.action_profile);
        assertEquals(R.id.action_profile, main.getBottomNav().getSelectedItemId());
        assertTrue(host(main, 4).getPrimaryNavigationFragment() instanceof ProfileFragment);
    }

    @Test
    public void whatsNewShowsTheHighlightsUntilTheUserHidesThem() throws Exception {
        startMain();
        // The list is passed as the failure message, so a failure shows what was started instead.
        assertTrue(started.toString(), started.contains(WhatsNewDialogActivity.class.getName()));
        // Robolectric records a started intent without launching it, so the dialog activity is
        // built here directly.
        Activity dialog = Robolectric.buildActivity(WhatsNewDialogActivity.class).setup().get();
        List<String> shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("For You", "Your own feed of followed topics.")));

        // "Don't show again" on the only highlight: the next start opens no dialog.
        dialog.findViewById(R.id.cbCheckBox).performClick();
        // The second startMain clears started before refilling it, so only the new launch is
        // checked.
        startMain();
        assertFalse(started.contains(WhatsNewDialogActivity.class.getName()));
    }

    @Test
    public void aCheckedWhatsNewBoxStaysWithItsHighlightWhenTheCardsScroll() throws Exception {
        // server.seed is shared across tests, so the array is swapped here and the original is put
        // back in the finally block.
        JsonObject config = server.seed.getAsJsonObject("remoteConfig");
        JsonArray given = config.getAsJsonArray("config_new_features_highlight");
        // Four copies of the first highlight, with screen ids hl-2 to hl-5 and positions 2 to 5,
        // make five cards in all.
        JsonArray highlights = given.deepCopy();
        for (int i = 2; i <= 5; i++) {
            JsonObject more = given.get(0).getAsJsonObject().deepCopy();
            more.addProperty("screen_id", "hl-" + i);
            more.addProperty("position", i);
            highlights.add(more);
        }
        config.add("config_new_features_highlight", highlights);
        try {
            startMain();
            Activity dialog = Robolectric.buildActivity(WhatsNewDialogActivity.class).setup().get();
            RecyclerView cards = dialog.findViewById(R.id.rvWhatsNew);
            box(cards, 0).performClick();
            // Paging on reuses the first card's row for a later highlight, which nobody checked.
            for (int position = 1; position < 5; position++) {
                cards.scrollToPosition(position);
                idle(100);
                // Each later card must be unchecked, including when its view holder is the one
                // reused from card 0.
                assertFalse("card " + position, box(cards, position).isChecked());
            }
        } finally {
            config.add("config_new_features_highlight", given);
        }
    }

    private static CheckBox box(RecyclerView cards, int position) {
        // findViewHolderForAdapterPosition gives null for a card that is not laid out, so callers
        // scroll and idle first.
        return cards.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cbCheckBox);
    }

    /** Launches the app as Android does after the first launch: splash, then the main screen. */
    private MainActivity startMain() throws Exception {
        Realm realm = Realm.getDefaultInstance();
        // Clearing the first-launch flag makes splash behave as on any later launch.
        AppStore.FirstLaunchStore.setFirstLaunch(realm, false);
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForNextActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The idle lets main start its own follow-up screens before the loop below drains them.
        idle(500);
        started.clear();
        // Drains the shadow's queue of started intents; an intent without a component is recorded
        // by its action instead.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; ) {
            started.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        }
        return main;
    }

    private static void select(MainActivity main, int tab) throws Exception {
        main.findViewById(tab).performClick();
        // The idle lets the tab switch, and any gate it triggers, finish before the caller
        // asserts.
        idle(200);
    }

    private static Intent nextStarted(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Falls back to the application's started activities, which covers a screen launched from
        // the application context rather than the activity.
        return next != null ? next : shadowOf(from.getApplication()).getNextStartedActivity();
    }

    private static FragmentManager host(MainActivity main, int index) {
        // Each tab's fragment is tagged bottomNavigation# plus its index, and that tab's screens
        // live in its child fragment manager.
        return main.getSupportFragmentManager().findFragmentByTag("bottomNavigation#" + index).getChildFragmentManager();
    }
}

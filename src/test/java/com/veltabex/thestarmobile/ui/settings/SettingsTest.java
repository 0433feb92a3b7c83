/*
 * Tests the settings page opened from the profile. The theme dialog writes the night-mode and
 * system-default preferences and recolours the backgrounds. The notifications row asks for
 * confirmation before starting the system's notification settings for this app. chooseTheme opens
 * the theme dialog, taps one radio option and then OK, so each choice is applied in a single call.
 * The class qualifiers force day mode, which the system-default check relies on. On a tablet,
 * settings opens as page 9 of the profile pager, and the profile beside it must turn dark without
 * the pager moving.
 */
package com.veltabex.thestarmobile.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.profile.ProfileTestBase;

import gooogle.migration.AppStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Settings from the profile: the theme (light, dark, system) applied to the screens, and the notification settings entry. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-notnight-xhdpi")
public class SettingsTest extends ProfileTestBase {

    @Test
    public void darkLightAndSystemThemesAreAppliedToTheScreens() throws Exception {
        View settings = openSettings();
        show(main.getWindow().getDecorView(), 720, 1280, "target/settings.png");
        // Before any choice is made, the label reads "System default".
        assertEquals("System default", text(settings, R.id.optionNightMode));

        chooseTheme(settings, R.id.rbDark);
        assertEquals("Night mode", text(settings, R.id.optionNightMode));
        assertTrue(AppStore.ThemePrefs.isNightMode(main));
        // background casts to ColorDrawable, so it works only on views whose background is a plain
        // colour.
        assertEquals(color(R.color.nightModeBackgroundDarkGray), background(settings.findViewById(R.id.content)));
        show(main.getWindow().getDecorView(), 720, 1280, "target/settings-dark.png");
        // The profile it goes back to is dark too.
        main.onBackPressed();
        idle(300);
        assertEquals(color(R.color.nightModeBackgroundDarkGray), background(page().getView().findViewById(R.id.rlProfileContainer)));
        show(main.getWindow().getDecorView(), 720, 1280, "target/profile-dark.png");

        // Settings is opened again from the profile, because the earlier view was left by going
        // back.
        tap(page().getView().findViewById(R.id.tvSettingsBtn));
        settings = page().getView();
        chooseTheme(settings, R.id.rbLight);
        assertEquals("Light mode", text(settings, R.id.optionNightMode));
        assertFalse(AppStore.ThemePrefs.isNightMode(main));
        assertEquals(color(R.color.dayModeBackgroundColor), background(settings.findViewById(R.id.content)));

        // System default follows the device, which is in day mode here.
        chooseTheme(settings, R.id.rbDark);
        chooseTheme(settings, R.id.rbSystemDefault);
        assertEquals("System default", text(settings, R.id.optionNightMode));
        assertFalse(AppStore.ThemePrefs.isNightMode(main));
        assertTrue(AppStore.ThemePrefs.getSystemDefault(main));
    }

    @Test
    public void notificationsRowOpensTheSystemSettingsOnlyAfterOk() throws Exception {
        View settings = openSettings();
        tap(settings.findViewById(R.id.tvNotiification));
        // Cancelling the dialog must start no activity.
        tap(((AlertDialog) lastDialog()).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertNull(nextStarted());

        tap(settings.findViewById(R.id.tvNotiification));
        Dialog dialog = lastDialog();
        assertEquals("Allow notifications to get breaking news.",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // OK must start the app notification settings screen with this app's package name as its
        // extra.
        tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        Intent intent = nextStarted();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, intent.getAction());
        assertEquals(main.getPackageName(), intent.getStringExtra(Settings.EXTRA_APP_PACKAGE));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land-notnight")
    public void tabletSettingsPageRestylesTheProfileBesideIt() throws Exception {
        View profile = openProfile();
        tap(profile.findViewById(R.id.tvSettingsBtn));
        ViewPager pager = profile.findViewById(R.id.vpProfile);
        // On the tablet, tapping Settings moves the profile pager to item 9, and choosing a theme
        // must leave it there.
        assertEquals(9, pager.getCurrentItem());
        // The view comes from the resumed SettingsFragment among the page's child fragments,
        // because the pager can keep other fragments alive.
        View settings = page().getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SettingsFragment && f.isResumed()).findFirst().get().getView();
        chooseTheme(settings, R.id.rbDark);
        idle(300);
        show(main.getWindow().getDecorView(), 1280, 800, "target/settings-tablet-dark.png");
        assertTrue(AppStore.ThemePrefs.isNightMode(main));
        assertEquals(9, pager.getCurrentItem());
        assertEquals(color(R.color.nightModeBackgroundDarkGray), background(profile.findViewById(R.id.rlProfileContainer)));
    }

    private View openSettings() throws Exception {
        tap(openProfile().findViewById(R.id.tvSettingsBtn));
        // openSettings expects the phone layout, where settings replaces the current profile page.
        assertTrue(page() instanceof SettingsFragment);
        return page().getView();
    }

    private void chooseTheme(View settings, int option) {
        tap(settings.findViewById(R.id.rlNightMode));
        Dialog dialog = lastDialog();
        tap(dialog.findViewById(option));
        tap(dialog.findViewById(R.id.tvOk));
    }

    private int color(int id) {
        // Colours are resolved from main, the same activity whose views are compared.
        return ContextCompat.getColor(main, id);
    }

    private static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }
}

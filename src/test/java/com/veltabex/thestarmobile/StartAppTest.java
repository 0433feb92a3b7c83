package com.veltabex.thestarmobile;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.content.Intent;

import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.onboarding.OnBoardingActivity;
import com.veltabex.thestarmobile.ui.splash.SplashActivity;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import java.lang.reflect.Field;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README): starts the local API server, then the app the way Android does
 * (MyApplication from the manifest, then the launcher SplashActivity), follows where it leads,
 * prints what each screen shows and saves a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartAppTest extends AppTestBase {

    @Test
    public void firstLaunchShowsOnboardingThenTheMainScreen() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = waitForNextActivity(splash);
        assertEquals(OnBoardingActivity.class.getName(), next.getComponent().getClassName());
        Activity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        show(onboarding, "target/start-onboarding.png");

        // Skip leads a new user to login, which marks the first launch as done.
        onboarding.findViewById(R.id.tvSkipBtn).performClick();
        next = waitForNextActivity(onboarding);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, next).setup();

        // So the next launch goes to the main screen.
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        next = waitForNextActivity(splash);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(2000);
        show(main, "target/start-main.png");
    }

    @Test
    public void eachInstallEncryptsItsDatabaseWithItsOwnKey() throws Exception {
        // No keystore here, so the key is the one made for this install.
        MyApplication app = MyApplication.getInstance();
        byte[] key = databaseKey(app);
        app.onCreate();
        assertArrayEquals("the next launch", key, databaseKey(app));
        // Cleared app data: the next launch is a new install.
        app.deleteSharedPreferences(MyApplication.DATABASE_KEY_PREFS);
        app.onCreate();
        assertFalse(Arrays.equals(key, databaseKey(app)));
    }

    private static byte[] databaseKey(MyApplication app) throws ReflectiveOperationException {
        Field field = MyApplication.class.getDeclaredField("databaseKey");
        field.setAccessible(true);
        return (byte[]) field.get(app);
    }

    public static void show(Activity activity, String png) throws Exception {
        drawToPng(activity.getWindow().getDecorView(), activity.getClass().getSimpleName(), 720, 1280, png);
    }
}

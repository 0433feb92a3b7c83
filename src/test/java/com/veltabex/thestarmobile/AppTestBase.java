package com.veltabex.thestarmobile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veltabex.thestarmobile.network.model.ResUser;
import com.veltabex.thestarmobile.ui.home.phone.HomeFragment;
import com.veltabex.thestarmobile.ui.news.articlelist.ArticleListFragment;
import com.veltabex.thestarmobile.ui.splash.SplashActivity;

import butterknife.internal.DebouncingOnClickListener;

import gooogle.api.ApiCallback;
import gooogle.api.ApiCalls;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;

import stubs.server.LocalApiServer;

/**
 * Runs the app against the local API server: the server starts once per test class and the app's
 * API hosts point at it; the in-memory store is emptied before and after each test
 * (a class that is not based on this one may leave it filled).
 */
public abstract class AppTestBase {

    protected static LocalApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = LocalApiServer.start();
        System.setProperty("api.server", server.url());
    }

    /**
     * Points the app's API hosts at a port on this machine where nothing listens, as when the
     * server cannot be reached; the caller points them back at server.url().
     */
    protected static void pointAtUnreachableServer() throws IOException {
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        System.setProperty("api.server", "http://127.0.0.1:" + closedPort + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    @After
    public void clearStore() {
        Realm.deleteRealm(Realm.getDefaultConfiguration());
    }

    /**
     * The app's classes stay loaded from test to test, where Android starts each launch in a new
     * process: the statics that the screens change go back to their first values (the Home tab's
     * chosen section and refresh flags, and ButterKnife's one-tap-per-frame switch, which a test
     * ending right after a tap leaves off).
     */
    @Before
    public void freshProcess() throws ReflectiveOperationException {
        setStatic(HomeFragment.class, "selectedTabPosition", 0);
        setStatic(HomeFragment.class, "refreshFlag", true);
        setStatic(ArticleListFragment.class, "pendingRefresh", true);
        setStatic(DebouncingOnClickListener.class, "enabled", true);
    }

    private static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Runs the main looper, letting network answers arrive, until the condition holds or 15 s pass. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the time pass on the main looper's clock too, so delayed tasks (postDelayed) run. */
    protected static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    protected static Intent waitForNextActivity(Activity from) throws InterruptedException {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull("no screen followed " + from.getClass().getSimpleName(), next[0]);
        return next[0];
    }

    /**
     * Launches the app with the intent as Android does after its first launch: the splash, then the
     * screen it leads to, whose own first starts (What's New, the notification permission) are not
     * followed.
     */
    protected static Activity launch(Intent intent) throws Exception {
        Realm realm = Realm.getDefaultInstance();
        AppStore.FirstLaunchStore.setFirstLaunch(realm, false);
        realm.close();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        Intent next = waitForNextActivity(splash);
        Class<? extends Activity> screen = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        Activity main = Robolectric.buildActivity(screen, next).setup().get();
        idle(500);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // dropped
        }
        return main;
    }

    /** Stores a seed user as signed in the way the app does, under a token the server knows. */
    protected static void logIn(String email, String token) throws InterruptedException {
        server.tokens.put(token, email);
        ResUser[] user = new ResUser[1];
        ApiCalls.getUserApi(email, token, new ApiCallback<ResUser>() {
            @Override
            public void onApiSuccess(ResUser resUser) {
                user[0] = resUser;
            }

            @Override
            public void onApiFailed(Exception exception) {
            }
        });
        await(() -> user[0] != null);
        Realm realm = Realm.getDefaultInstance();
        AppStore.UserStore.loginUser(realm, user[0].getResUserDetails());
        realm.close();
    }

    /** Lays the view out at the size, prints its texts after the label and saves it as the PNG. */
    protected static View drawToPng(View root, String label, int width, int height, String png) throws IOException {
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        System.out.println("== " + label + ": " + String.join(" | ", texts(root)));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return root;
    }

    /** The texts of the visible text views under the view, in layout order. */
    protected static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        return texts;
    }

    private static void collectTexts(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}

package com.veltabex.thestarmobile;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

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

    protected static void setStatic(Class<?> owner, String name, Object value) throws ReflectiveOperationException {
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
        Activity main = start(waitForNextActivity(splash));
        idle(500);
        while (shadowOf(main).getNextStartedActivity() != null) {
            // dropped
        }
        return main;
    }

    /** Starts the activity that the intent names, with the intent, as Android does. */
    protected static Activity start(Intent intent) throws ClassNotFoundException {
        return Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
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

    /**
     * The controls under the root that a user can't use: a shown text, field or tappable view that is
     * 0 px, lies off the window outside any scrolling parent, is tappable but a touch at its centre
     * goes to another view, or is a tappable leaf with no word, image or shape. Each as
     * "id: fault".
     */
    protected static List<String> layoutFaults(View root) {
        List<String> faults = new ArrayList<>();
        collectFaults(root, root, false, faults);
        return faults;
    }

    private static void collectFaults(View root, View view, boolean scrolled, List<String> faults) {
        if (view.getVisibility() != View.VISIBLE) return;
        boolean text = view instanceof TextView && ((TextView) view).getText().length() > 0;
        boolean backdrop = !text && view.getWidth() == root.getWidth() && view.getHeight() == root.getHeight();
        if ((text || view.isClickable() || view instanceof EditText) && view.getId() != View.NO_ID && !backdrop) {
            String name = view.getResources().getResourceEntryName(view.getId());
            int[] at = new int[2];
            view.getLocationInWindow(at);
            int centreX = at[0] + view.getWidth() / 2, centreY = at[1] + view.getHeight() / 2;
            if (view.getWidth() == 0 || view.getHeight() == 0) {
                faults.add(name + ": 0 px");
            } else if (!scrolled && (at[0] < 0 || at[1] < 0 || at[0] + view.getWidth() > root.getWidth()
                    || at[1] + view.getHeight() > root.getHeight())) {
                faults.add(name + ": off the screen");
            } else if (view.isClickable() && (!scrolled || isShownAt(view, centreX, centreY))) {
                View hit = touched(root, centreX, centreY);
                if (hit != null && !isWithin(hit, view) && !isWithin(view, hit)) {
                    faults.add(name + ": covered by " + describe(hit));
                }
            }
            if (text && view.getWidth() > 0 && sameColour(((TextView) view).getCurrentTextColor(), backgroundOf(view))) {
                faults.add(name + ": text in its background's colour");
            }
            if (view.isClickable() && !(view instanceof ViewGroup) && !text && view.getBackground() == null
                    && !(view instanceof EditText)
                    && !(view instanceof ImageView && ((ImageView) view).getDrawable() != null)
                    && !(view instanceof CompoundButton)) {
                faults.add(name + ": no word or image");
            }
        }
        if (view instanceof ViewGroup) {
            boolean scrolls = scrolled || view instanceof ScrollView || view instanceof HorizontalScrollView
                    || view instanceof NestedScrollView || view instanceof RecyclerView || view instanceof ViewPager
                    || view instanceof AbsListView;
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectFaults(root, ((ViewGroup) view).getChildAt(i), scrolls, faults);
            }
        }
    }

    /** The view that takes a touch at the window point: the last drawn child under it, deepest first. */
    private static View touched(View view, int x, int y) {
        if (view.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = touched(((ViewGroup) view).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() || view instanceof Toolbar || view instanceof androidx.appcompat.widget.Toolbar
                ? view : null;
    }

    /** Whether the window point lies in the part of the view that its scrolling parents show. */
    private static boolean isShownAt(View view, int x, int y) {
        Rect shown = new Rect();
        return view.getGlobalVisibleRect(shown) && shown.contains(x, y);
    }

    /** The colour drawn behind the view: the first background of it or its parents, white if none, null if not a plain colour. */
    private static Integer backgroundOf(View view) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            View owner = (View) v;
            Drawable background = owner.getBackground();
            if (owner.getBackgroundTintList() != null) {
                return owner.getBackgroundTintList().getColorForState(owner.getDrawableState(), Color.WHITE);
            } else if (background instanceof ColorDrawable) {
                if (Color.alpha(((ColorDrawable) background).getColor()) == 255) return ((ColorDrawable) background).getColor();
            } else if (background instanceof GradientDrawable && ((GradientDrawable) background).getColor() != null) {
                return ((GradientDrawable) background).getColor().getColorForState(owner.getDrawableState(), Color.WHITE);
            } else if (background != null) {
                return null;
            }
        }
        return Color.WHITE;
    }

    private static boolean sameColour(int a, Integer b) {
        return b != null && Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 48;
    }

    private static boolean isWithin(View view, View ancestor) {
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == ancestor) return true;
        }
        return false;
    }

    private static String describe(View view) {
        return view.getId() != View.NO_ID ? view.getResources().getResourceEntryName(view.getId())
                : view.getClass().getSimpleName();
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

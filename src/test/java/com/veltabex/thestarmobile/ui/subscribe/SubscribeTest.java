/*
 * Opens Subscribe from the Profile tab and follows a payment through the store (PlayStore), the
 * test server and the app's local state. open() signs in, starts the main screen, opens Subscribe
 * and waits for the loading overlay to hide. The tests then tap a card and Subscribe or Restore,
 * wait for the result dialog, and check the server's user fields through onServer, the subscriber
 * flag and the stored purchase. freshServer runs before each test and PlayStore.close after it. A
 * test that uses a store opens it before open(), since only clients built after open() use it, and
 * a test that opens none runs with billing unavailable.
 */
package com.veltabex.thestarmobile.ui.subscribe;

import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.dialog;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.freshServer;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.onServer;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.openFromProfile;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.show;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.showDialog;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;

import gooogle.analytics.AppUtils;
import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Subscribe (Profile > Subscribe): the products from the server, the fallback prices and the
 * code's error while Play Billing is unavailable, and, with a test's own store, a purchase, a
 * restore and a plan change confirmed by the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubscribeTest extends AppTestBase {

    /**
     * Set by open() so that tests can take screenshots of the main screen and read its string
     * resources.
     */
    private MainActivity main;

    @Before
    public void seedState() throws Exception {
        freshServer();
    }

    @After
    public void closeStore() {
        // Without this, the next test would still build this test's store client.
        PlayStore.close();
    }

    /**
     * No store is opened, so the screen gets no product prices from billing.
     */
    @Test
    public void withBillingUnavailableTheCardsShowTheFallbackPricesAndSubscribeEndsInTheCodesError() throws Exception {
        View screen = open("reader@example.com", "reader-token");
        show(main, "target/subscribe-unavailable.png");
        // With no store prices, both cards show the prices kept in the app's string resources.
        assertEquals(main.getString(R.string.subscribe_premium_price), text(screen, R.id.tvMonthPrice));
        assertEquals(main.getString(R.string.subscribe_yearly_price), text(screen, R.id.tvYearlyPrice));
        // The loading overlay still hides, so the failure shows up only once Subscribe is tapped.
        assertEquals(View.GONE, screen.findViewById(R.id.flLoading).getVisibility());

        screen.findViewById(R.id.btnSubscribe).performClick();
        await(() -> dialog() != null);
        showDialog("target/subscribe-unavailable-dialog.png");
        assertEquals("Something went wrong / Please try again later.", dialog());
        // Unpaid: nothing reached the server and nothing was stored.
        assertEquals("REGISTERED", onServer("reader@example.com", "user_type"));
        // The user type stays REGISTERED, the subscriber flag is off and no purchase is stored.
        assertFalse(subscriber());
        assertNull(storedPurchase());
    }

    @Test
    public void aPurchaseGoesToTheServerIsAcknowledgedAndTheUserComesBackPremium() throws Exception {
        PlayStore store = PlayStore.open();
        View screen = open("reader@example.com", "reader-token");
        // The prices come from PlayStore.PRICES: the monthly card shows the ads-free monthly
        // price, not the standard one.
        assertEquals("RM 14.90", text(screen, R.id.tvMonthPrice));
        assertEquals("RM 149.00", text(screen, R.id.tvYearlyPrice));

        // Selects the yearly card, so the purchase is for sub_adsfree_yearly, as the server's
        // current_product_id confirms below.
        screen.findViewById(R.id.cvYearly).performClick();
        screen.findViewById(R.id.btnSubscribe).performClick();
        await(() -> dialog() != null);
        showDialog("target/subscribe-purchased-dialog.png");
        assertEquals("Purchase Confirmed / Your yearly subscription is now active.\n\nEnjoy your unlimited access to our content!",
                dialog());
        // The store's default order id gives the single acknowledged token, and it is acknowledged
        // only after the server confirms.
        assertEquals(Arrays.asList("token-GPA.7001-0001"), store.acknowledged);
        assertEquals("PREMIUM", onServer("reader@example.com", "user_type"));
        assertEquals("sub_adsfree_yearly", onServer("reader@example.com", "current_product_id"));
        assertTrue(subscriber());
        // A confirmed purchase leaves no stored purchase; the refused case below keeps it.
        assertNull(storedPurchase());
    }

    @Test
    public void restoreSendsTheOwnedPurchaseToTheRestoreEndpoint() throws Exception {
        PlayStore store = PlayStore.open();
        // The owned purchase is unacknowledged, so the restore acknowledges it after the server
        // takes it.
        store.owned.add(PlayStore.purchase("GPA.5001-0001", "sub_adsfree_monthly", System.currentTimeMillis(), false));
        View screen = open("reader@example.com", "reader-token");

        screen.findViewById(R.id.tvRestore).performClick();
        await(() -> dialog() != null);
        assertEquals("Purchase Confirmed / Your monthly subscription is now active.Your advertisement-free experience starts now.",
                dialog());
        assertEquals(Arrays.asList("token-GPA.5001-0001"), store.acknowledged);
        // The server records the purchase's order id as the current transaction id.
        assertEquals("GPA.5001-0001", onServer("reader@example.com", "current_transaction_id"));
        assertTrue(subscriber());
    }

    @Test
    public void aSubscriberChangesFromMonthlyToYearlyThroughTheChangeEndpoint() throws Exception {
        PlayStore store = PlayStore.open();
        // The owned monthly plan is already acknowledged, and the order id set below gives the
        // change purchase a separate token.
        store.owned.add(PlayStore.purchase("GPA.3301-0001", "sub_adsfree_monthly", System.currentTimeMillis(), true));
        store.nextOrderId = "GPA.3301-0002";
        View screen = open("premium@example.com", "premium-token");
        show(main, "target/subscribe-change-plan.png");
        assertEquals(main.getString(R.string.change_plan), text(screen, R.id.btnSubscribe));
        assertEquals(main.getString(R.string.your_current_plan), text(screen, R.id.tvMonthHeader));
        // The current plan's card is disabled, so only the other plan can be chosen.
        assertFalse(screen.findViewById(R.id.cvMonth).isEnabled());

        screen.findViewById(R.id.cvYearly).performClick();
        show(main, "target/subscribe-change-plan-yearly.png");
        assertTrue(screen.findViewById(R.id.btnSubscribe).isEnabled());
        screen.findViewById(R.id.btnSubscribe).performClick();
        await(() -> dialog() != null);
        assertEquals("Subscription Updated / Subscription has been upgraded.\nYour advertisement-free experience starts now.", dialog());
        // The change is recorded on the server as the next product.
        assertEquals("sub_adsfree_yearly", onServer("premium@example.com", "next_product_id"));
        // Only the change purchase's token is acknowledged; the acknowledged monthly purchase is
        // not acknowledged again.
        assertEquals(Arrays.asList("token-GPA.3301-0002"), store.acknowledged);
    }

    @Test
    public void aPurchaseTheServerRefusesLeavesTheUserUnpaid() throws Exception {
        // Paid in the store, but the server finds no order id: its message and errors are shown.
        PlayStore store = PlayStore.open();
        store.nextOrderId = "";
        View screen = open("reader@example.com", "reader-token");
        screen.findViewById(R.id.btnSubscribe).performClick();
        await(() -> dialog() != null);
        showDialog("target/subscribe-refused-dialog.png");
        assertEquals("The purchase has no order id. / order_id", dialog());
        // Nothing is acknowledged because the server refused, and acknowledgement comes only after
        // the server confirms.
        assertTrue(store.acknowledged.isEmpty());
        assertEquals("REGISTERED", onServer("reader@example.com", "user_type"));
        assertFalse(subscriber());
        // The paid purchase stays stored for a later restore.
        assertEquals("reader@example.com", storedPurchase());
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp-land")
    public void theTabletProfileShowsTheSamePlanCards() throws Exception {
        logIn("reader@example.com", "reader-token");
        // Launches from an empty Intent on the tablet qualifiers, where Profile opens from the
        // action_profile item.
        Activity tablet = launch(new Intent());
        tablet.findViewById(R.id.action_profile).performClick();
        idle(300);
        tablet.findViewById(R.id.tvSubscribe).performClick();
        // The price view is looked up again on each check, because it may not be in the layout yet
        // when Subscribe is tapped.
        await(() -> tablet.findViewById(R.id.tvYearlyPrice) != null && tablet.findViewById(R.id.tvYearlyPrice).isShown());
        idle(300);
        show(tablet, "target/subscribe-tablet.png");
        // No store is opened, so the card shows the fallback yearly price. The decor view is
        // passed because text() searches a View.
        assertEquals(tablet.getString(R.string.subscribe_yearly_price), text(tablet.getWindow().getDecorView(), R.id.tvYearlyPrice));
    }

    /** Signs the user in, launches the app and opens Subscribe from the Profile tab. */
    private View open(String email, String token) throws Exception {
        logIn(email, token);
        main = startMain();
        View screen = openFromProfile(main, R.id.tvSubscribe).getView();
        // A hidden overlay means loading has ended, with or without store prices.
        await(() -> screen.findViewById(R.id.flLoading).getVisibility() == View.GONE);
        // The pause lets the screen settle before the tests tap its cards and buttons.
        idle(300);
        return screen;
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static boolean subscriber() {
        Realm realm = Realm.getDefaultInstance();
        // Reads the flag while the Realm is open, then closes the Realm so that no instance stays
        // open between checks.
        boolean subscriber = AppUtils.isUserSubscriber(realm);
        realm.close();
        return subscriber;
    }

    private static String storedPurchase() {
        Realm realm = Realm.getDefaultInstance();
        com.veltabex.thestarmobile.data.db.model.Purchase purchase = AppStore.PurchaseStore.getPurchase(realm);
        // The e-mail is read before close(), because a Realm object cannot be read after its Realm
        // is closed.
        String email = purchase == null ? null : purchase.getEmail();
        realm.close();
        return email;
    }
}

package com.veltabex.thestarmobile.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.data.db.model.Purchase;
import com.veltabex.thestarmobile.ui.subscribe.PlayStore;

import gooogle.migration.AppStore;

import io.realm.Realm;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The splash's check of a purchase stored by an earlier session whose acknowledgement did not go
 * through: under three days old it asks Play Billing and acknowledges it, older ones are cleared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SplashPurchaseTest extends AppTestBase {

    private static final String TOKEN = "token-GPA.6001-0001";

    @After
    public void closeStore() {
        PlayStore.close();
    }

    @Test
    public void aPurchaseUnderThreeDaysOldIsAcknowledgedThroughTheStoreAndCleared() throws Exception {
        PlayStore store = PlayStore.open();
        long time = daysAgo(2) - TimeUnit.HOURS.toMillis(23);
        store.owned.add(PlayStore.purchase("GPA.6001-0001", "sub_adsfree_monthly", time, false));
        launchWith("reader@example.com", time);
        await(() -> stored() == null);
        assertNull(stored());
        assertEquals(Arrays.asList(TOKEN), store.acknowledged);
    }

    @Test
    public void aPurchaseThreeDaysOldIsClearedWithoutAskingTheStore() throws Exception {
        PlayStore store = PlayStore.open();
        store.owned.add(PlayStore.purchase("GPA.6001-0001", "sub_adsfree_monthly", daysAgo(3), false));
        launchWith("reader@example.com", daysAgo(3));
        await(() -> stored() == null);
        assertNull(stored());
        assertTrue(store.acknowledged.isEmpty());
    }

    @Test
    public void withBillingUnavailableOrAnotherUsersPurchaseTheStoredPurchaseStays() throws Exception {
        launchWith("reader@example.com", daysAgo(1));
        idle(1000);
        assertEquals("reader@example.com", stored());

        // Another account's purchase is not the signed-in user's to acknowledge, even with a store.
        PlayStore store = PlayStore.open();
        store.owned.add(PlayStore.purchase("GPA.6001-0001", "sub_adsfree_monthly", daysAgo(1), false));
        launchWith("premium@example.com", daysAgo(1));
        idle(1000);
        assertEquals("reader@example.com", stored());
        assertTrue(store.acknowledged.isEmpty());
    }

    /** Signs in as the user, leaves a reader's purchase of the given time stored and launches the app. */
    private static void launchWith(String email, long purchaseTime) throws Exception {
        logIn(email, email.substring(0, email.indexOf('@')) + "-token");
        Realm realm = Realm.getDefaultInstance();
        AppStore.FirstLaunchStore.setFirstLaunch(realm, false);
        Purchase purchase = new Purchase();
        purchase.setEmail("reader@example.com");
        purchase.setOrderId("");
        purchase.setTransactionId("GPA.6001-0001");
        purchase.setPurchaseToken(TOKEN);
        purchase.setProductId("sub_adsfree_monthly");
        purchase.setPurchaseTime(purchaseTime);
        AppStore.PurchaseStore.savePurchase(realm, purchase);
        realm.close();
        waitForNextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    private static long daysAgo(int days) {
        return System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
    }

    /** The e-mail of the stored purchase, or null when none is stored. */
    private static String stored() {
        Realm realm = Realm.getDefaultInstance();
        Purchase purchase = AppStore.PurchaseStore.getPurchase(realm);
        String email = purchase == null ? null : purchase.getEmail();
        realm.close();
        return email;
    }
}

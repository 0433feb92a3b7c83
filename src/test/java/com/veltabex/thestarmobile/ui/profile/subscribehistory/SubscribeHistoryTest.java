/*
 * Uses the ProfileScreens helpers to start MainActivity and open Subscription Info from the
 * profile. A subscriber's plan appears as the first list row. That row's cancel and manage-card
 * buttons each start WebViewActivity, whose page webPage reads back. A user without plans sees
 * only the empty message. Once the test server drops that user's token, reopening the screen shows
 * the error text in a dialog.
 */
package com.veltabex.thestarmobile.ui.profile.subscribehistory;

import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.dialog;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.openFromProfile;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.show;
import static com.veltabex.thestarmobile.ui.profile.ProfileScreens.startMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.base.WebViewActivity;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Subscription info (Profile > Subscription Info): the plans from the server, cancel and manage card. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SubscribeHistoryTest extends AppTestBase {

    @Test
    public void aSubscriberSeesThePlanAndOpensTheCancelAndManageCardPages() throws Exception {
        logIn("premium@example.com", "premium-token");
        MainActivity main = startMain();
        View screen = openFromProfile(main, R.id.tvSubscriptionInfo).getView();
        RecyclerView list = screen.findViewById(R.id.rvSubscribeHistory);
        // The row is read only after the list has an adapter and a short idle.
        await(() -> list.getAdapter() != null);
        idle(300);
        show(main, "target/subscription-info.png");
        List<String> row = texts(list.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(Arrays.asList("Ads-free monthly", "Every story, no ads", "RM 14.90",
                "01 Nov 2021", "30 days", "Active", "2021-12-01")));
        // With a plan present, the empty message is hidden.
        assertEquals(View.GONE, screen.findViewById(R.id.noSubscribe).getVisibility());

        list.getChildAt(0).findViewById(R.id.btUnsubscribe).performClick();
        assertEquals("https://www.newsportal.example/account/unsubscribe?user=CCE1002", webPage(main));
        list.getChildAt(0).findViewById(R.id.btManage).performClick();
        assertEquals("https://www.newsportal.example/account/card?user=CCE1002", webPage(main));
    }

    @Test
    public void aUserWithoutPlansSeesNoSubscriptionAndARefusedTokenTheServersMessage() throws Exception {
        logIn("reader@example.com", "reader-token");
        MainActivity main = startMain();
        View screen = openFromProfile(main, R.id.tvSubscriptionInfo).getView();
        View none = screen.findViewById(R.id.noSubscribe);
        await(() -> none.getVisibility() == View.VISIBLE);
        show(main, "target/subscription-info-none.png");
        // The empty view holds exactly one text, the no_subscription string.
        assertEquals(Arrays.asList(main.getString(R.string.no_subscription)), texts(none));
        assertEquals(View.GONE, screen.findViewById(R.id.rvSubscribeHistory).getVisibility());

        server.tokens.remove("reader-token");
        // Going back and tapping Subscription Info again makes a new request, now with a token the
        // server refuses.
        main.findViewById(R.id.ibBack).performClick();
        idle(300);
        main.findViewById(R.id.tvSubscriptionInfo).performClick();
        await(() -> dialog() != null);
        assertEquals("An Error has occurred. / Invalid token.", dialog());
    }

    /** The page the last tap opened in the app's web view. */
    private static String webPage(MainActivity main) throws Exception {
        Intent[] next = new Intent[1];
        // getNextStartedActivity hands out each started intent once, so the array lets the lambda
        // keep the one it found.
        await(() -> (next[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(WebViewActivity.class.getName(), next[0].getComponent().getClassName());
        // The page is the intent's urlToLoad extra.
        return next[0].getStringExtra("urlToLoad");
    }
}

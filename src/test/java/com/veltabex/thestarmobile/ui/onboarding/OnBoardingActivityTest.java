/*
 * Exercises onboarding as reached from a fresh splash: openOnboarding runs the splash, builds the
 * onboarding activity from the intent the splash started, and gives it time to settle. One test
 * swipes through the three pages, checking the circle indicator's snap position after each swipe,
 * and taps the last page's start button. The other taps skip twice, once signed out and once after
 * logIn, and compares the class of each activity started.
 */
package com.veltabex.thestarmobile.ui.onboarding;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import com.veltabex.thestarmobile.AppTestBase;
import com.veltabex.thestarmobile.R;
import com.veltabex.thestarmobile.ui.main.phone.MainActivity;
import com.veltabex.thestarmobile.ui.splash.SplashActivity;
import com.veltabex.thestarmobile.ui.ssologin.login.LoginActivity;

import me.relex.circleindicator.CircleIndicator2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Onboarding as the splash opens it on a first launch, with the screens the remote config sent. */
@RunWith(RobolectricTestRunner.class)
public class OnBoardingActivityTest extends AppTestBase {

    @Test
    public void pagesSwipeToTheLastWhoseStartButtonOpensLogin() throws Exception {
        Activity onboarding = openOnboarding();
        RecyclerView pages = onboarding.findViewById(R.id.rvOnboarding);
        CircleIndicator2 indicator = onboarding.findViewById(R.id.circleIndicator);
        // Adapter and indicator must agree, with one indicator dot per page.
        assertEquals(3, pages.getAdapter().getItemCount());
        assertEquals(3, indicator.getChildCount());

        // Two swipes move from page 0 to page 2; after swipe n the snapped page is n.
        for (int page = 1; page < 3; page++) {
            swipeLeft(pages);
            assertEquals(page, indicator.getSnapPosition(pages.getLayoutManager()));
        }
        // Page 2 is the last page, so its holder carries the start button.
        pages.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tvStartBtn).performClick();
        assertEquals(LoginActivity.class.getName(), waitForNextActivity(onboarding).getComponent().getClassName());
    }

    @Test
    public void skipLeadsANewUserToLoginAndAKnownOneToMain() throws Exception {
        Activity onboarding = openOnboarding();
        onboarding.findViewById(R.id.tvSkipBtn).performClick();
        assertEquals(LoginActivity.class.getName(), waitForNextActivity(onboarding).getComponent().getClassName());

        // The same onboarding activity is reused; skip's target is decided by the user stored when
        // it is clicked.
        logIn("reader@example.com", "app-token-2");
        onboarding.findViewById(R.id.tvSkipBtn).performClick();
        assertEquals(MainActivity.class.getName(), waitForNextActivity(onboarding).getComponent().getClassName());
    }

    private Activity openOnboarding() throws InterruptedException {
        // On a first launch the splash's next intent leads to onboarding, so it is reused as the
        // onboarding activity's start intent.
        Intent next = waitForNextActivity(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Activity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, next).setup().get();
        idle(200);
        return onboarding;
    }

    /** A finger dragged quickly from right to left across the list. */
    private static void swipeLeft(RecyclerView view) throws InterruptedException {
        // All events share one down time; each later event is 10 ms further on, so the list can
        // compute a fling velocity.
        long down = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f;
        // The drag starts at 80% of the width and moves back one eighth of that start per step: on
        // a 1000-pixel list, from 800 through 700, 600, 500 and 400 to 300.
        float right = view.getWidth() * 0.8f;
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, right, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, right - i * right / 8, y, 0));
        }
        // Lifting 10 ms after the last move, at the same x, ends the gesture so the list can snap
        // to a page.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 60, MotionEvent.ACTION_UP, right - 5 * right / 8, y, 0));
        // Gives the snap time to finish before the indicator is read.
        idle(1000);
    }
}

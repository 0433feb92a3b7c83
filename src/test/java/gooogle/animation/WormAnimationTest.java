/*
 * Checks the edge positions that the sequential and together reveal animators report through their
 * listener at chosen progress points; each listener keeps the latest value in last.
 */
package gooogle.animation;

import static org.junit.Assert.assertEquals;

import gooogle.values.RevealBounds;
import gooogle.values.RevealState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WormAnimationTest {
    private RevealBounds last;

    @Test
    public void wormMovesLeftEdgeFirstThenRight() {
        RevealSequentialAnimator worm = new RevealSequentialAnimator(v -> last = v).setDuration(1000);
        worm.reveal(100, 200, 30, false).setProgress(0.5f);
        // At half progress the left edge reads 170 = 200 − 30 and the right edge 130 = 100 + 30.
        assertEquals(170, last.getLeft());
        assertEquals(130, last.getRight());
        worm.setProgress(1f);
        assertEquals(230, last.getRight());
    }

    @Test
    public void reversedWormMovesRightEdgeFirst() {
        // Reversed, the right edge reads 230 = 200 + 30 at half progress and the left edge 70 =
        // 100 − 30.
        new RevealSequentialAnimator(v -> last = v).setDuration(1000).reveal(100, 200, 30, true).setProgress(0.5f);
        assertEquals(230, last.getRight());
        assertEquals(70, last.getLeft());
    }

    @Test
    public void thinWormShrinksToRadiusHalfway() {
        new RevealTogetherAnimator(v -> last = v).setDuration(1000).reveal(100, 200, 30, false).setProgress(0.5f);
        assertEquals(139, last.getLeft());
        assertEquals(160, last.getRight());
        // The cast is needed because the size is read through RevealState rather than
        // RevealBounds.
        assertEquals(30, ((RevealState) last).getSize());
    }
}

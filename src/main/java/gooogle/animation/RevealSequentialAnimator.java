/*
 * Moves two integer edges, left and right, from around a start coordinate to around an end
 * coordinate, with one edge moving in the first half of the time and the other in the second half.
 * reveal builds an AnimatorSet of two ValueAnimators from the start, end and radius. On each frame
 * one edge is written into a shared RevealBounds and reported to the value listener. setProgress
 * scrubs the set by hand, handing elapsed time to the children in order. It does nothing until
 * reveal has built a set, and reveal only rebuilds when a parameter differs from the stored ones.
 */
package gooogle.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import gooogle.controller.listener.ValueListener;
import gooogle.values.RevealBounds;

/**
 * {@link RevealSequentialAnimator} is class for animating two bounds. First bound performs it's animation
 * during (0 .. duration/2) and second is animating in range (duration/2...duration)
 */
public class RevealSequentialAnimator extends AbstractAnimator<AnimatorSet> {
    /**
     * One RevealBounds is shared by both children, so each update also carries the latest value of
     * the edge that is not moving.
     */
    private RevealBounds listener = new RevealBounds();
    int coordinateStart;
    int coordinateEnd;
    int radius;
    boolean reverse;
    int right;
    int left;

    public RevealSequentialAnimator(@NonNull ValueListener valueListener) {
        super(valueListener);
    }

    /**
     * The edge written depends on reverse and isSecond. Forward, the first child moves left and
     * the second moves right; reversed, the first moves right and the second moves left, matching
     * the ranges from computeBounds.
     */
    private void applyValue(@NonNull RevealBounds listener, @NonNull ValueAnimator animation, boolean isSecond) {
        int value = (int) animation.getAnimatedValue();
        if (reverse) {
            if (!isSecond) {
                listener.setRight(value);
            } else {
                listener.setLeft(value);
            }
        } else {
            if (!isSecond) {
                listener.setLeft(value);
            } else {
                listener.setRight(value);
            }
        }

        if (this.valueListener != null) {
            this.valueListener.onValueUpdated(listener);
        }
    }

    /**
     * Called by reveal on every rebuild, so each parameter change starts from an empty set.
     */
    @Override
    @NonNull
    public AnimatorSet createAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    /**
     * Reverse flips every sign so the animation starts from the far side. Example start 100, end
     * 80, radius 30: forward gives (70, 50, 130, 110), reversed (130, 110, 70, 50).
     */
    @NonNull
    Bounds computeBounds(boolean reverse) {
        int firstFrom;
        int firstTo;
        int secondFrom;
        int secondTo;

        if (reverse) {
            firstFrom = coordinateStart + radius;
            firstTo = coordinateEnd + radius;
            secondFrom = coordinateStart - radius;
            secondTo = coordinateEnd - radius;
        } else {
            firstFrom = coordinateStart - radius;
            firstTo = coordinateEnd - radius;
            secondFrom = coordinateStart + radius;
            secondTo = coordinateEnd + radius;
        }

        return new Bounds(firstFrom, firstTo, secondFrom, secondTo);
    }

    /**
     * The listener parameter, not the field, is captured, so a subclass can pass its own
     * RevealBounds; RevealTogetherAnimator passes a RevealState.
     */
    ValueAnimator createAnimator(int from, int to, long duration, boolean isSecond, final RevealBounds listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                applyValue(listener, animation, isSecond);
            }
        });
        return animator;
    }

    /**
     * Compares against the stored values, which are 0 and false on a fresh instance, so reveal(0,
     * 0, 0, false) then reports no change and builds nothing. Duration is not compared, so a later
     * duration change alone does not rebuild the children.
     */
    boolean isChanged(int coordinateStart, int coordinateEnd, int radius, boolean reversed) {
        if (this.coordinateStart != coordinateStart) {
            return true;
        } else if (this.coordinateEnd != coordinateEnd) {
            return true;
        } else if (this.radius != radius) {
            return true;
        } else if (reverse != reversed) {
            return true;
        }

        return false;
    }

    @Override
    public RevealSequentialAnimator setProgress(float progress) {
        if (animatorSet == null) {
            return this;
        }

        // Elapsed time is handed to the children in list order, each taking up to its own
        // duration. With duration 1000 each child lasts 500. Progress 0.7 gives 700, so the first
        // child gets 500 and the second 200; progress 0.3 leaves the second at 0. The cast holds
        // because reveal adds only ValueAnimators.
        long duration = (long) (progress * this.duration);
        for (Animator animation : animatorSet.getChildAnimations()) {
            long animationDuration = ((ValueAnimator) animation).getDuration();
            long p;
            if (duration > animationDuration) {
                p = animationDuration;
            } else {
                p = duration;
            }
            ((ValueAnimator) animation).setCurrentPlayTime(p);
            duration -= p;
        }

        return this;
    }

    public RevealSequentialAnimator reveal(int coordinateStart, int coordinateEnd, int radius, boolean reverse) {
        // only update animator if some parameters changed
        if (isChanged(coordinateStart, coordinateEnd, radius, reverse)) {
            this.animatorSet = createAnimatorSet();
            this.coordinateStart = coordinateStart;
            this.coordinateEnd = coordinateEnd;
            this.radius = radius;
            this.reverse = reverse;

            // Both edges start at coordinateStart minus and plus radius, so the listener holds the
            // full start span before the first frame.
            left = coordinateStart - radius;
            right = coordinateStart + radius;

            // initialize listener with values
            listener.setLeft(left);
            listener.setRight(right);

            Bounds bounds = computeBounds(reverse);

            // split duration
            long duration = this.duration / 2;

            // Each child gets this.duration / 2 by integer division. An odd duration such as 1001
            // gives 500 per child, so the last millisecond of progress moves nothing.
            ValueAnimator boundsAnimatorFirst = createAnimator(bounds.firstFrom, bounds.firstTo, duration, false, listener);
            ValueAnimator boundsAnimatorSecond = createAnimator(bounds.secondFrom, bounds.secondTo, duration, true, listener);

            // Played one after the other, so the second edge only starts once the first has
            // reached its end value.
            animatorSet.playSequentially(boundsAnimatorFirst, boundsAnimatorSecond);
        }

        return this;
    }

    @Override
    public RevealSequentialAnimator setDuration(long duration) {
        super.setDuration(duration);
        return this;
    }

    /**
     * Holds the from and to values of the first and the second bound animator, from
     * computeBounds.
     */
    class Bounds {
        /**
         * The first pair feeds the first child, the second pair the second child.
         */
        final int firstFrom;
        final int firstTo;

        final int secondFrom;
        final int secondTo;

        Bounds(int firstFrom, int firstTo, int secondFrom, int secondTo) {
            this.firstFrom = firstFrom;
            this.firstTo = firstTo;
            this.secondFrom = secondFrom;
            this.secondTo = secondTo;
        }
    }
}

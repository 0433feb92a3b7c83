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
     * One instance is shared by both bound animators and passed to valueListener on every update,
     * so a receiver holding it sees later changes.
     */
    private RevealBounds listener = new RevealBounds();
    int centerX;
    int centerY;
    int radius;
    boolean reverse;
    int right;
    int left;

    public RevealSequentialAnimator(@NonNull ValueListener valueListener) {
        super(valueListener);
    }

    /**
     * Not reversed, the first animator drives left and the second right; reversed, the roles swap.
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

    @Override
    @NonNull
    public AnimatorSet createAnimatorSet() {
        AnimatorSet set = new AnimatorSet();
        set.setInterpolator(new AccelerateDecelerateInterpolator());
        return set;
    }

    /**
     * Reverse flips every sign so the animation starts from the far side. Example centre (100,
     * 80), radius 30: forward gives (70, 50, 130, 110), reversed (130, 110, 70, 50).
     */
    @NonNull
    Bounds computeBounds(boolean reverse) {
        int l;
        int t;
        int r;
        int b;

        if (reverse) {
            l = centerX + radius;
            t = centerY + radius;
            r = centerX - radius;
            b = centerY - radius;
        } else {
            l = centerX - radius;
            t = centerY - radius;
            r = centerX + radius;
            b = centerY + radius;
        }

        return new Bounds(l, t, r, b);
    }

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
     * Compares against the stored fields, whose defaults are 0 and false, so a first call with
     * exactly those values builds no set.
     */
    boolean isChanged(int x, int y, int radius, boolean reversed) {
        if (centerX != x) {
            return true;
        } else if (centerY != y) {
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

        // Elapsed time is handed out in play order: each child takes up to its duration and passes
        // the rest on. Example: 1000 ms split into 500 and 500, progress 0.75 gives 500 then 250.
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

    public RevealSequentialAnimator reveal(int x, int y, int radius, boolean reverse) {
        // only update animator if some parameters changed
        if (isChanged(x, y, radius, reverse)) {
            this.animatorSet = createAnimatorSet();
            centerX = x;
            centerY = y;
            this.radius = radius;
            this.reverse = reverse;

            left = centerX - radius;
            right = centerX + radius;

            // initialize listener with values
            listener.setLeft(left);
            listener.setRight(right);

            Bounds bounds = computeBounds(reverse);

            // split duration
            long duration = this.duration / 2;

            // The duration is read only when the set is rebuilt; integer halving drops an odd
            // millisecond, so 1001 gives two 500 ms halves.
            ValueAnimator boundsAnimatorFirst = createAnimator(bounds.startX, bounds.startY, duration, false, listener);
            ValueAnimator boundsAnimatorSecond = createAnimator(bounds.endX, bounds.endY, duration, true, listener);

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
     * Holds the two corners from computeBounds; reveal uses startX and startY as from and to of
     * the first animator, endX and endY of the second.
     */
    class Bounds {
        final int startX;
        final int startY;

        final int endX;
        final int endY;

        Bounds(int startX, int startY, int endX, int endY) {
            this.startX = startX;
            this.startY = startY;
            this.endX = endX;
            this.endY = endY;
        }
    }
}

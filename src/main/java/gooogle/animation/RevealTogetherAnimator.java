/*
 * Builds four ValueAnimators played together, two moving the edges and two moving a size value,
 * and routes all of them into one RevealState that goes to the value listener on every frame. Edge
 * ranges and the edge-to-child mapping come from the parent's computeBounds and applyValue; only
 * the size path is added here. setProgress positions each child by the time left after its own
 * start delay, so the set can be scrubbed without being played.
 */
package gooogle.animation;

import android.animation.ValueAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import gooogle.controller.listener.ValueListener;
import gooogle.values.RevealState;

/**
 * {@link RevealTogetherAnimator} animates both bounds at the same time, the second one starting a little later,
 * while the size shrinks from twice the radius to the radius and grows back.
 */
public class RevealTogetherAnimator extends RevealSequentialAnimator {
    /**
     * Used in place of the parent's RevealBounds and passed to createAnimator, so edge updates and
     * size updates land in the same object.
     */
    private RevealState listener2 = new RevealState();

    public RevealTogetherAnimator(@NonNull ValueListener valueListener) {
        super(valueListener);
    }

    private void onValueUpdated(@NonNull ValueAnimator animation) {
        listener2.setSize((Integer) animation.getAnimatedValue());
        if (this.valueListener != null) {
            this.valueListener.onValueUpdated(listener2);
        }
    }

    private ValueAnimator createValueAnimator(int from, int to, long duration) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                onValueUpdated(animation);
            }
        });
        return animator;
    }

    @Override
    public RevealSequentialAnimator reveal(int coordinateStart, int coordinateEnd, int radius, boolean reverse) {
        // only update animator if some parameters changed
        if (isChanged(coordinateStart, coordinateEnd, radius, reverse)) {
            this.animatorSet = createAnimatorSet();
            this.coordinateStart = coordinateStart;
            this.coordinateEnd = coordinateEnd;
            this.radius = radius;
            this.reverse = reverse;

            // radius * 2
            int maxVal = radius << 1;
            left = coordinateStart - radius;
            right = coordinateStart + radius;

            // initialize listener with values
            listener2.setLeft(left);
            listener2.setRight(right);
            listener2.setSize(maxVal);

            Bounds bounds = computeBounds(reverse);
            long duration = this.duration;

            // Each edge child runs 0.8 of the duration and the second is delayed by 0.2, so both
            // end at the full duration. With 1000 ms the first runs 0–800 and the second 200–1000.
            ValueAnimator boundsAnimatorFirst = createAnimator(bounds.firstFrom, bounds.firstTo, (long) (duration * 0.8), false, listener2);
            ValueAnimator boundsAnimatorSecond = createAnimator(bounds.secondFrom, bounds.secondTo, (long) (duration * 0.8), true, listener2);

            boundsAnimatorSecond.setStartDelay((long) (duration * 0.2));

            // The size animators cover the two halves. With radius 20 and 1000 ms, the size falls
            // from 40 to 20 over 0–500 and rises back to 40 over 500–1000.
            ValueAnimator radiusAnimatorFirst = createValueAnimator(maxVal, radius, (long) (duration * 0.5));
            ValueAnimator radiusAnimatorSecond = createValueAnimator(radius, maxVal, (long) (duration * 0.5));

            // second radius animation should start after half of duration
            radiusAnimatorSecond.setStartDelay((long) (duration * 0.5));

            animatorSet.playTogether(boundsAnimatorFirst,
                    boundsAnimatorSecond,
                    radiusAnimatorFirst,
                    radiusAnimatorSecond
            );
        }

        return this;
    }

    @Override
    public RevealTogetherAnimator setProgress(float progress) {
        if (animatorSet == null) {
            return this;
        }

        long duration = (long) (progress * this.duration);
        int total = animatorSet.getChildAnimations().size();
        for (int i = 0; i < total; i++) {
            ValueAnimator animation = (ValueAnimator) animatorSet.getChildAnimations().get(i);
            // Each child's play time is the elapsed time minus its start delay, clamped to 0
            // through its duration. At progress 0.3 of 1000 ms: first edge 300, second edge 100,
            // shrinking size 300, growing size −200 clamped to 0.
            long timeRemaining = duration - animation.getStartDelay();
            long animationDuration = animation.getDuration();
            if (timeRemaining > animationDuration) {
                timeRemaining = animationDuration;
            } else if (timeRemaining < 0) {
                timeRemaining = 0;
            }
            // skip last animation if we have no time remaining
            if (i == total - 1 && timeRemaining <= 0) {
                continue;
            }

            // Only animators with values set are positioned; those built with ofInt in reveal have
            // them.
            if (animation.getValues() != null && animation.getValues().length > 0) {
                animation.setCurrentPlayTime(timeRemaining);
            }
        }

        return this;
    }

    @Override
    public RevealTogetherAnimator setDuration(long duration) {
        super.setDuration(duration);
        return this;
    }
}

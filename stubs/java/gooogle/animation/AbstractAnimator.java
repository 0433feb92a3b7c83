// Stands in for the base animation class of the page-indicator library (not served on Maven
// Central) that RevealSequentialAnimator and RevealTogetherAnimator extend.
package gooogle.animation;

import android.animation.Animator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import gooogle.controller.listener.ValueListener;

public abstract class AbstractAnimator<T extends Animator> {
    // Used until setDuration is called.
    private static final long DEFAULT_DURATION = 350;

    protected long duration = DEFAULT_DURATION;
    protected ValueListener valueListener;
    // Built by the subclass when its bounds are set, null before that.
    protected T animatorSet;

    public AbstractAnimator(@Nullable ValueListener valueListener) {
        this.valueListener = valueListener;
    }

    @NonNull
    public abstract T createAnimatorSet();

    public abstract AbstractAnimator<T> setProgress(float progress);

    /**
     * Stores the total duration only; subclasses read it when they build their animators.
     */
    public AbstractAnimator<T> setDuration(long duration) {
        this.duration = duration;
        return this;
    }
}

// Stand-in for StoriesProgressView (jp.shts.android.storiesprogressview, not on Maven Central): one bar per story, each story timed on the main looper.
package jp.shts.android.storiesprogressview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishCurrent = this::finishCurrent;
    private final List<ProgressBar> bars = new ArrayList<>();
    private long storyDuration = 2000L;
    private StoriesListener storiesListener;
    private int current = -1;
    private boolean complete;
    private boolean paused;
    private long startedAt;
    private long remaining;

    public StoriesProgressView(Context context) {
        this(context, null);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesCount(int storiesCount) {
        removeAllViews();
        bars.clear();
        for (int i = 0; i < storiesCount; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            // Each bar has a maximum of 1 and is only ever set to 0 or 1, so a story's bar jumps
            // from empty to full when its time runs out. In the library, bars fill gradually over
            // the story's duration.
            bar.setMax(1);
            bars.add(bar);
            addView(bar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    /** Starts at story {@code from}; the stories before it show as seen. */
    public void startStories(int from) {
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < from ? 1 : 0);
        }
        complete = false;
        play(from);
    }

    public void skip() {
        if (current < 0 || complete) return;
        finishCurrent();
    }

    /** Back to the previous story; on the first one, that story starts again. */
    public void reverse() {
        if (current < 0 || complete) return;
        bars.get(current).setProgress(0);
        if (current == 0) {
            play(0);
            return;
        }
        bars.get(current - 1).setProgress(0);
        play(current - 1);
        if (storiesListener != null) storiesListener.onPrev();
    }

    public void pause() {
        if (current < 0 || complete || paused) return;
        paused = true;
        handler.removeCallbacks(finishCurrent);
        remaining -= SystemClock.uptimeMillis() - startedAt;
    }

    public void resume() {
        if (!paused) return;
        paused = false;
        schedule(Math.max(remaining, 0));
    }

    public void destroy() {
        handler.removeCallbacks(finishCurrent);
    }

    private void play(int index) {
        current = index;
        paused = false;
        schedule(storyDuration);
    }

    private void schedule(long delay) {
        handler.removeCallbacks(finishCurrent);
        remaining = delay;
        startedAt = SystemClock.uptimeMillis();
        handler.postDelayed(finishCurrent, delay);
    }

    private void finishCurrent() {
        handler.removeCallbacks(finishCurrent);
        bars.get(current).setProgress(1);
        if (current + 1 < bars.size()) {
            if (storiesListener != null) storiesListener.onNext();
            play(current + 1);
        } else {
            complete = true;
            if (storiesListener != null) storiesListener.onComplete();
        }
    }

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }
}

/*
 * Keeps a seek bar in step with a media controller. Metadata changes reset progress and set the
 * maximum and the duration label. Each playback-state change moves progress to the reported
 * position and, while playing, starts a one-second tick that extrapolates the position. While the
 * user drags, the tick leaves the thumb alone; releasing it sends seekTo with the chosen progress.
 * setMediaController and disconnectController must be paired so the callback and any pending tick
 * are removed.
 */
package com.veltabex.thestarmobile.ui.audio;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.util.AttributeSet;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * A seek bar that follows a media session: its maximum is the track duration, its progress moves
 * once a second while playing, and dragging it seeks. The duration is also written to a label.
 */
public class MediaSeekBar extends AppCompatSeekBar {

    private static final long TICK_MS = 1000;

    private MediaControllerCompat mediaController;
    private TextView durationView;
    /**
     * True while the user drags the thumb; the tick keeps rescheduling but does not touch
     * progress.
     */
    private boolean tracking;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            PlaybackStateCompat state = mediaController != null ? mediaController.getPlaybackState() : null;
            // The tick stops itself once the state is no longer playing. A later playing state
            // posts it again from onPlaybackStateChanged.
            if (state == null || state.getState() != PlaybackStateCompat.STATE_PLAYING) {
                return;
            }
            if (!tracking) {
                // Extrapolates from the last reported position. For example, position 10000 ms
                // reported 2500 ms ago at speed 1.0 gives progress 12500.
                long elapsed = SystemClock.elapsedRealtime() - state.getLastPositionUpdateTime();
                setProgress((int) (state.getPosition() + elapsed * state.getPlaybackSpeed()));
            }
            postDelayed(this, TICK_MS);
        }
    };

    private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            // With no metadata, or no duration key, the duration is 0, so the bar's maximum
            // becomes 0 and the label shows 00:00.
            long duration = metadata != null ? metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION) : 0;
            setProgress(0);
            setMax((int) duration);
            if (durationView != null) {
                durationView.setText(formatTime(duration));
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // Removing the tick first keeps at most one tick pending, however many state changes
            // arrive.
            removeCallbacks(tick);
            if (state == null) return;
            setProgress((int) state.getPosition());
            if (state.getState() == PlaybackStateCompat.STATE_PLAYING) {
                postDelayed(tick, TICK_MS);
            }
        }
    };

    private final OnSeekBarChangeListener seekListener = new OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            tracking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            tracking = false;
            if (mediaController != null) {
                mediaController.getTransportControls().seekTo(getProgress());
            }
        }
    };

    public MediaSeekBar(Context context) {
        super(context);
        // The internal listener drives dragging and seeking; a caller that sets its own listener
        // replaces it.
        super.setOnSeekBarChangeListener(seekListener);
    }

    public MediaSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnSeekBarChangeListener(seekListener);
    }

    public MediaSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnSeekBarChangeListener(seekListener);
    }

    /**
     * Follows the given controller (replacing any earlier one); null only detaches.
     */
    public void setMediaController(MediaControllerCompat mediaController, TextView durationView) {
        // Detaching first removes the earlier controller's callback and pending tick, so two
        // controllers never drive the bar at once.
        disconnectController();
        this.durationView = durationView;
        if (mediaController != null) {
            this.mediaController = mediaController;
            mediaController.registerCallback(controllerCallback);
            // Applies the current metadata and state immediately, so the bar is correct before the
            // first change arrives.
            controllerCallback.onMetadataChanged(mediaController.getMetadata());
            controllerCallback.onPlaybackStateChanged(mediaController.getPlaybackState());
        }
    }

    public void disconnectController() {
        removeCallbacks(tick);
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
            mediaController = null;
        }
    }

    private static String formatTime(long millis) {
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
        // Takes the seconds left after whole minutes. 125000 ms gives 2 minutes and 125 - 120 = 5
        // seconds, shown as 02:05. Minutes are never folded into hours, so 3725000 ms shows as
        // 62:05.
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(minutes);
        return String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }
}

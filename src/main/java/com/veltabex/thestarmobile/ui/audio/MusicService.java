/*
 * Runs playback for the audio screen. A media session exposes one browsable root whose children
 * come from MusicLibrary. Session callbacks build a queue through onAddQueueItem and drive one
 * MediaPlayer over it. loadCurrent replaces the player for the entry at queueIndex and publishes
 * metadata and a buffering state. Once prepared, it adds the real duration and starts or pauses
 * according to playWhenReady. Completion moves to the next entry and wraps to the first.
 */
package com.veltabex.thestarmobile.ui.audio;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media.MediaBrowserServiceCompat;

import gooogle.music.MusicLibrary;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays the MusicLibrary entries as one queue through a MediaSession, for the audio screen's
 * MediaBrowser. The queue is filled by the browser (addQueueItem) and played with MediaPlayer.
 */
public class MusicService extends MediaBrowserServiceCompat {

    private static final String ROOT_ID = "root";

    private final List<MediaSessionCompat.QueueItem> queue = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaSessionCompat session;
    private MediaPlayer player;
    /**
     * -1 means no entry has been chosen yet; onPrepare and onPlay start from entry 0 in that case.
     */
    private int queueIndex = -1;
    /**
     * True only from onPrepared until release. start, pause, seekTo and getCurrentPosition are
     * called on the player only while this holds.
     */
    private boolean prepared;
    /**
     * Records a play request that arrives while the player is still preparing; onPrepared reads
     * it.
     */
    private boolean playWhenReady;
    /**
     * A children request detached in onLoadChildren, answered on a later MusicLibrary change
     * notification.
     */
    private Result<List<MediaBrowserCompat.MediaItem>> pendingResult;

    @Override
    public void onCreate() {
        super.onCreate();
        session = new MediaSessionCompat(this, "MusicService");
        // The browser fills the queue with addQueueItem, which a session refuses without this flag.
        session.setFlags(MediaSessionCompat.FLAG_HANDLES_QUEUE_COMMANDS);
        session.setCallback(new SessionCallback());
        setSessionToken(session.getSessionToken());
        // The reply is posted to the main looper, so pendingResult is read and cleared on the main
        // thread.
        MusicLibrary.setChangeListener(() -> mainHandler.post(this::sendPendingChildren));
    }

    @Override
    public void onDestroy() {
        // Clearing the listener first stops later library changes from posting replies to this
        // service.
        MusicLibrary.setChangeListener(null);
        releasePlayer();
        session.release();
        super.onDestroy();
    }

    @Nullable
    @Override
    public BrowserRoot onGetRoot(@NonNull String clientPackageName, int clientUid, @Nullable Bundle rootHints) {
        return new BrowserRoot(ROOT_ID, null);
    }

    @Override
    public void onLoadChildren(@NonNull String parentId, @NonNull Result<List<MediaBrowserCompat.MediaItem>> result) {
        List<MediaBrowserCompat.MediaItem> items = MusicLibrary.getMediaItems();
        if (items.isEmpty()) {
            // The list is still being fetched: answer once MusicLibrary is filled.
            result.detach();
            pendingResult = result;
        } else {
            result.sendResult(items);
        }
    }

    private void sendPendingChildren() {
        if (pendingResult != null) {
            pendingResult.sendResult(MusicLibrary.getMediaItems());
            pendingResult = null;
        }
    }

    private void setState(int state) {
        // Position is read only from a prepared player; otherwise 0 is reported, for example while
        // buffering.
        long position = player != null && prepared ? player.getCurrentPosition() : 0;
        // Every state advertises the same set of actions, at speed 1.
        session.setPlaybackState(new PlaybackStateCompat.Builder()
                .setActions(PlaybackStateCompat.ACTION_PLAY | PlaybackStateCompat.ACTION_PAUSE
                        | PlaybackStateCompat.ACTION_PLAY_PAUSE | PlaybackStateCompat.ACTION_STOP
                        | PlaybackStateCompat.ACTION_SKIP_TO_NEXT | PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                        | PlaybackStateCompat.ACTION_SEEK_TO | PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID)
                .setState(state, position, 1f)
                .build());
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        prepared = false;
    }

    /**
     * Loads the queue entry at queueIndex and, when play is true, starts it once prepared.
     */
    private void loadCurrent(boolean play) {
        // The previous player is released before each load, so at most one MediaPlayer exists.
        releasePlayer();
        playWhenReady = play;
        String mediaId = queue.get(queueIndex).getDescription().getMediaId();
        MediaMetadataCompat metadata = MusicLibrary.getMetadata(mediaId);
        // Metadata goes out before preparing so listeners see the new entry at once; onPrepared
        // adds the duration.
        session.setMetadata(metadata);
        session.setActive(true);
        String url = MusicLibrary.getUrl(mediaId);
        // An entry without a URL leaves no player and an error state. Because player is null, a
        // later onPlay loads this entry again.
        if (url == null) {
            setState(PlaybackStateCompat.STATE_ERROR);
            return;
        }
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build());
        player.setOnPreparedListener(mp -> {
            prepared = true;
            session.setMetadata(new MediaMetadataCompat.Builder(metadata)
                    .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, mp.getDuration())
                    .build());
            // This reads playWhenReady rather than the play argument, so onPlay or onPause calls
            // during buffering decide the outcome.
            if (playWhenReady) {
                mp.start();
                setState(PlaybackStateCompat.STATE_PLAYING);
            } else {
                setState(PlaybackStateCompat.STATE_PAUSED);
            }
        });
        // Completion advances with wrap-around, so the last entry is followed by the first.
        player.setOnCompletionListener(mp -> skipTo(queueIndex + 1));
        player.setOnErrorListener((mp, what, extra) -> {
            releasePlayer();
            setState(PlaybackStateCompat.STATE_ERROR);
            // Returning true marks the error as handled, so MediaPlayer does not also call the
            // completion listener.
            return true;
        });
        try {
            player.setDataSource(url);
            player.prepareAsync();
            setState(PlaybackStateCompat.STATE_BUFFERING);
        } catch (IOException | IllegalArgumentException | IllegalStateException e) {
            releasePlayer();
            setState(PlaybackStateCompat.STATE_ERROR);
        }
    }

    /** Plays the entry at index, wrapping around the ends of the queue. */
    private void skipTo(int index) {
        if (queue.isEmpty()) return;
        // Adding the size before the modulo handles a step back from the first entry. With 4
        // entries, index -1 gives 3 and index 4 gives 0.
        queueIndex = (index + queue.size()) % queue.size();
        loadCurrent(true);
    }

    private class SessionCallback extends MediaSessionCompat.Callback {

        @Override
        public void onAddQueueItem(MediaDescriptionCompat description) {
            // Each item's id is its position in the queue: the first added gets 0, the next 1, and
            // so on.
            queue.add(new MediaSessionCompat.QueueItem(description, queue.size()));
            session.setQueue(queue);
        }

        @Override
        public void onPrepare() {
            if (queue.isEmpty()) return;
            // Loads without playing; a player that is already loaded is left as it is.
            if (queueIndex < 0) queueIndex = 0;
            if (player == null) loadCurrent(false);
        }

        @Override
        public void onPlay() {
            if (queue.isEmpty()) return;
            if (player == null) {
                if (queueIndex < 0) queueIndex = 0;
                loadCurrent(true);
            } else if (prepared) {
                player.start();
                setState(PlaybackStateCompat.STATE_PLAYING);
            } else {
                // Still buffering, so the prepared listener will start playback.
                playWhenReady = true;
            }
        }

        @Override
        public void onPause() {
            // Clearing the flag first also cancels a start that was pending while buffering.
            playWhenReady = false;
            if (player != null && prepared && player.isPlaying()) {
                player.pause();
                setState(PlaybackStateCompat.STATE_PAUSED);
            }
        }

        @Override
        public void onStop() {
            // Releases the player and calls stopSelf. queueIndex is kept, so a later onPlay on
            // this instance reloads the same entry.
            releasePlayer();
            setState(PlaybackStateCompat.STATE_STOPPED);
            session.setActive(false);
            stopSelf();
        }

        @Override
        public void onSkipToNext() {
            skipTo(queueIndex + 1);
        }

        @Override
        public void onSkipToPrevious() {
            skipTo(queueIndex - 1);
        }

        @Override
        public void onPlayFromMediaId(String mediaId, Bundle extras) {
            // A media id not in the queue is ignored; with duplicate ids, the first match plays.
            for (int i = 0; i < queue.size(); i++) {
                if (mediaId.equals(queue.get(i).getDescription().getMediaId())) {
                    skipTo(i);
                    return;
                }
            }
        }

        @Override
        public void onSeekTo(long pos) {
            if (player != null && prepared) {
                // Rereading isPlaying keeps the current mode while reporting the new position.
                player.seekTo((int) pos);
                setState(player.isPlaying() ? PlaybackStateCompat.STATE_PLAYING : PlaybackStateCompat.STATE_PAUSED);
            }
        }
    }
}

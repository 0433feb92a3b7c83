/*
 * Bridges a screen and a media browser service. onStart creates the browser and connects. Once the
 * service accepts, a MediaControllerCompat is built from the session token. A single internal
 * controller callback forwards metadata and playback-state changes to every registered listener,
 * so listeners outlive the controller, which is replaced on each connection. Callers pair onStart
 * with onStop. getTransportControls throws whenever no controller exists.
 */
package com.veltabex.thestarmobile.ui.audio;

import android.content.ComponentName;
import android.content.Context;
import android.support.v4.media.MediaBrowserCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.annotation.NonNull;
import androidx.media.MediaBrowserServiceCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects a screen to a MediaBrowserServiceCompat: onStart connects and subscribes to the
 * service's root, onStop disconnects. Registered controller callbacks hear the session's metadata
 * and playback state while connected. Subclasses react in onConnected and onChildrenLoaded.
 */
public class MediaBrowserHelper {

    private final Context context;
    private final Class<? extends MediaBrowserServiceCompat> serviceClass;
    /**
     * Listeners added through registerCallback. onStop does not clear this list, so listeners
     * carry over from one connection to the next.
     */
    private final List<MediaControllerCompat.Callback> callbacks = new ArrayList<>();
    private MediaBrowserCompat mediaBrowser;
    private MediaControllerCompat mediaController;

    private final MediaControllerCompat.Callback controllerCallback = new MediaControllerCompat.Callback() {
        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            for (MediaControllerCompat.Callback callback : callbacks) {
                callback.onMetadataChanged(metadata);
            }
        }

        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            for (MediaControllerCompat.Callback callback : callbacks) {
                callback.onPlaybackStateChanged(state);
            }
        }

        @Override
        public void onSessionDestroyed() {
            // A destroyed session reaches listeners as a null playback state.
            onPlaybackStateChanged(null);
        }
    };

    private final MediaBrowserCompat.SubscriptionCallback subscriptionCallback = new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
            MediaBrowserHelper.this.onChildrenLoaded(parentId, children);
        }
    };

    private final MediaBrowserCompat.ConnectionCallback connectionCallback = new MediaBrowserCompat.ConnectionCallback() {
        @Override
        public void onConnected() {
            mediaController = new MediaControllerCompat(context, mediaBrowser.getSessionToken());
            mediaController.registerCallback(controllerCallback);
            // Pushes the session's current metadata and state to listeners at once, rather than
            // waiting for the next change.
            controllerCallback.onMetadataChanged(mediaController.getMetadata());
            controllerCallback.onPlaybackStateChanged(mediaController.getPlaybackState());
            MediaBrowserHelper.this.onConnected(mediaController);
            // Subscribing comes last, so onConnected always runs before any children reach
            // onChildrenLoaded.
            mediaBrowser.subscribe(mediaBrowser.getRoot(), subscriptionCallback);
        }
    };

    public MediaBrowserHelper(Context context, Class<? extends MediaBrowserServiceCompat> serviceClass) {
        this.context = context;
        this.serviceClass = serviceClass;
    }

    public void onStart() {
        // A non-null browser means a connection is already under way or made, so repeated onStart
        // calls do not open a second one.
        if (mediaBrowser == null) {
            mediaBrowser = new MediaBrowserCompat(context, new ComponentName(context, serviceClass),
                    connectionCallback, null);
            mediaBrowser.connect();
        }
    }

    public void onStop() {
        // The controller callback is unhooked first, so it stops forwarding to listeners before
        // the browser is torn down.
        if (mediaController != null) {
            mediaController.unregisterCallback(controllerCallback);
            mediaController = null;
        }
        if (mediaBrowser != null) {
            // getRoot is only valid while connected, so unsubscribe is skipped for a browser that
            // is still connecting.
            if (mediaBrowser.isConnected()) {
                mediaBrowser.unsubscribe(mediaBrowser.getRoot());
            }
            mediaBrowser.disconnect();
            mediaBrowser = null;
        }
    }

    /** The controller of the connected session, or null while not connected. */
    public MediaControllerCompat getMediaController() {
        return mediaController;
    }

    /**
     * Before onConnected or after onStop, this throws MediaRuntimeException instead of returning
     * null.
     */
    public MediaControllerCompat.TransportControls getTransportControls() {
        if (mediaController == null) {
            throw new MediaRuntimeException("Not connected to the media service");
        }
        return mediaController.getTransportControls();
    }

    /**
     * A listener added while connected gets the current metadata and state at once. One added
     * earlier gets them from onConnected, the same as existing listeners.
     */
    public void registerCallback(MediaControllerCompat.Callback callback) {
        callbacks.add(callback);
        if (mediaController != null) {
            callback.onMetadataChanged(mediaController.getMetadata());
            callback.onPlaybackStateChanged(mediaController.getPlaybackState());
        }
    }

    /**
     * Hook for subclasses. It runs after listeners have the initial values and before the root is
     * subscribed.
     */
    protected void onConnected(@NonNull MediaControllerCompat mediaController) {
    }

    protected void onChildrenLoaded(@NonNull String parentId, @NonNull List<MediaBrowserCompat.MediaItem> children) {
    }
}

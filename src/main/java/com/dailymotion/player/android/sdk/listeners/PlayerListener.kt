/*
 * Declares player-level callbacks for start, end, errors, playback permission and speed, video
 * change, volume, scale mode and fullscreen. Each has an empty default body, so implementers
 * override only what they need. All callbacks but one get the PlayerView first;
 * onFullscreenRequested gets an h instead.
 */
package com.dailymotion.player.android.sdk.listeners

import androidx.fragment.app.h
import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.utils.ListenerApi
import com.dailymotion.player.android.sdk.webview.error.PlayerError
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

@ListenerApi
interface PlayerListener {
    fun onPlayerStart(playerView: PlayerView) {}

    fun onPlayerEnd(playerView: PlayerView) {}

    fun onPlayerError(playerView: PlayerView, error: PlayerError) {}

    fun onPlayerPlaybackPermission(
        playerView: PlayerView,
        event: PlayerEvent.PlaybackPermission,
    ) {
    }

    fun onPlayerPlaybackSpeedChange(
        playerView: PlayerView,
        event: PlayerEvent.PlaybackSpeedChange,
    ) {
    }

    fun onPlayerVideoChange(playerView: PlayerView, event: PlayerEvent.VideoChange) {}

    /**
     * Volume and the muted flag arrive together in one call, so a listener sees both values at
     * once.
     */
    fun onPlayerVolumeChange(playerView: PlayerView, volume: Long, muted: Boolean) {}

    fun onPlayerCriticalPathReady(playerView: PlayerView) {}

    fun onPlayerScaleModeChange(playerView: PlayerView, scaleMode: String) {}

    fun onFullscreenRequested(playerDialogFragment: h) {}

    fun onFullscreenExit(playerView: PlayerView) {}
}

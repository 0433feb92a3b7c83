/*
 * Declares callbacks for ad playback on a PlayerView. Each has an empty default body, so an
 * implementer overrides only the ad events it needs. Every callback gets the PlayerView first.
 */
package com.dailymotion.player.android.sdk.listeners

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.utils.ListenerApi
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent

@ListenerApi
interface AdListener {
    fun onAdStart(playerView: PlayerView, type: String, position: String) {}

    fun onAdImpression(playerView: PlayerView) {}

    fun onAdClick(playerView: PlayerView) {}

    fun onAdLoaded(playerView: PlayerView, adLoaded: PlayerEvent.AdLoaded) {}

    fun onAdEnd(playerView: PlayerView, adEnd: PlayerEvent.AdEnd) {}

    /**
     * Ad time arrives as a Double, while the ad duration in the next callback is a Long.
     */
    fun onAdTimeChange(playerView: PlayerView, time: Double) {}

    fun onAdDurationChange(playerView: PlayerView, duration: Long) {}

    fun onAdReadyToFetch(playerView: PlayerView, adReadyToFetch: PlayerEvent.AdReadyToFetch) {}

    fun onAdCompanionsReady(playerView: PlayerView) {}

    fun onAdPlay(playerView: PlayerView) {}

    fun onAdPause(playerView: PlayerView) {}
}

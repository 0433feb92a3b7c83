/*
 * Declares callbacks for the video content: start, end, play, pause, time, progress, seeking,
 * subtitles, qualities, duration, buffering and playing. Each has an empty default body, so
 * implementers override only what they need. Every callback takes the PlayerView first, even where
 * that parameter is named playerEvent.
 */
package com.dailymotion.player.android.sdk.listeners

import com.dailymotion.player.android.sdk.PlayerView
import com.dailymotion.player.android.sdk.utils.ListenerApi

@ListenerApi
interface VideoListener {
    fun onVideoStart(playerView: PlayerView) {}

    fun onVideoEnd(playerView: PlayerView) {}

    fun onVideoTimeChange(playerView: PlayerView, time: Long) {}

    fun onVideoPlay(playerView: PlayerView) {}

    fun onVideoProgress(playerEvent: PlayerView, progress: Long) {}

    fun onVideoSubtitlesReady(playerView: PlayerView, subtitleList: List<String>) {}

    fun onVideoSubtitlesChange(playerView: PlayerView, subtitle: String) {}

    fun onVideoQualitiesReady(playerView: PlayerView, qualityList: List<String>) {}

    fun onVideoQualityChange(playerView: PlayerView, quality: String) {}

    fun onVideoPause(playerView: PlayerView) {}

    /**
     * Seek start carries the time seeking began from, and the matching onVideoSeekEnd carries the
     * time it landed on.
     */
    fun onVideoSeekStart(playerView: PlayerView, fromTime: Long) {}

    fun onVideoSeekEnd(playerView: PlayerView, toTime: Long) {}

    fun onVideoDurationChange(playerEvent: PlayerView, videoDuration: Long) {}

    fun onVideoBuffering(playerView: PlayerView) {}

    fun onVideoPlaying(playerView: PlayerView) {}
}

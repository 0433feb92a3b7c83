/*
 * Lists the events that ad playback reports to its host, such as loading, start, pause and resume,
 * quartiles, skip, completion, fullscreen changes, and requests to pause or resume content.
 */
package com.dailymotion.player.android.sdk.ads.ima

import com.dailymotion.player.android.sdk.ads.utils.InternalApi

@InternalApi
interface ImaCallback {

    fun allAdsCompleted()

    fun adsLoaded()

    fun adStarted(adId: String)

    fun adPause()

    fun adResume()

    fun adClicked()

    fun adComplete()

    fun adFirstQuartile()

    fun adMidPoint()

    fun adThirdQuartile()

    /**
     * Progress, duration and the two error kinds arrive as plain strings, so the implementer does
     * any parsing.
     */
    fun adProgress(progress: String)

    fun adDurationChange(duration: String)

    fun contentResumeRequested()

    fun contentPauseRequested()

    fun onEnterFullscreen()

    fun onExitFullscreen()

    fun adSkipped()

    fun adsManagerError(error: String)

    fun adsLoaderError(error: String)
}

/*
 * Hosts an IMA ad inside a FrameLayout: a video view plus an overlay of ad controls, both inflated
 * from one layout. initialize() builds a VideoAdPlayerAdapter around the video view and the audio
 * service, and attaches playback, progress, completion and error listeners that all point back at
 * this view. initializeControlsView() should run after it: it copies the mute state onto that
 * adapter, sets up the controls, registers them with IMA and applies the enableAdsControls flag.
 * The public mute, pause, resume and unMute methods act on the media player or IMA manager first
 * and then switch the matching control button. release() clears the adapter, so initialize() is
 * needed again before reuse.
 */
package com.dailymotion.player.android.sdk.ads.ima

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.dailymotion.player.android.sdk.ads.AdsLogger
import com.dailymotion.player.android.sdk.ads.R
import com.dailymotion.player.android.sdk.ads.utils.InternalApi
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.FriendlyObstructionPurpose
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory

@InternalApi
class AdContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    /**
     * Read only by initializeControlsView and showControlsView, so changing it does not alter a
     * controls view that is already showing until one of them runs again.
     */
    private var enableAdsControls = true
    internal val jsonEncoder = JsonEncoder()
    /**
     * Handler on the main looper, so anything posted through it runs on the UI thread.
     */
    internal val mainThreadDispatcher = Handler(Looper.getMainLooper())
    internal var adsManager: AdsManager? = null
    internal var adCallback: ImaCallback? = null
    /**
     * Nullable because findViewById in init returns null if the inflated layout has no view with
     * that id.
     */
    internal var videoView: DmImaVideoView? =
        null
    internal var controlsView: AdControlsView? = null
    internal var videoAdPlayerAdapter: VideoAdPlayerAdapter? = null

    init {
        // attachToRoot is true, so the layout's children become children of this FrameLayout and
        // the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.dm_sdk_ads_container_view, this, true)
        videoView = findViewById<DmImaVideoView>(R.id.videoView)?.apply {
            // Disable default controller and implement own controller from SDK Ads
            setMediaController(null)
        }
        controlsView = findViewById(R.id.adControlsView)
        setBackgroundColor(Color.BLACK)
    }

    fun enterFullscreen() {
        adCallback?.onEnterFullscreen()
    }

    fun exitFullscreen() {
        adCallback?.onExitFullscreen()
    }

    private fun pauseAd() {
        // Local playback stops first, then the IMA manager, then the callback is told, so it sees
        // the ad already paused.
        videoView?.pause()
        AdsLogger.log("pauseAd: BEFORE adsManager?.pause()")
        adsManager?.pause()
        AdsLogger.log("pauseAd: AFTER adsManager?.pause()")
        adCallback?.adPause()
    }

    private fun muteAd() {
        // No-op while initialize() has not run or the adapter has no media player yet; zero volume
        // on both channels silences output and isMuted records the state.
        videoAdPlayerAdapter?.apply {
            // Enable player mute
            mediaPlayer?.apply {
                setVolume(0f, 0f)
                isMuted = true
            }
        }
    }

    private fun resumeAd() {
        videoView?.start()
        adsManager?.resume()
        adCallback?.adResume()
    }

    private fun unMuteAd() {
        videoAdPlayerAdapter?.apply {
            // Disable player mute
            mediaPlayer?.apply {
                setVolume(1f, 1f)
                isMuted = false
            }
        }
    }

    /**
     * Marks the whole controls overlay and each of its child widgets as VIDEO_CONTROLS friendly
     * obstructions, so viewability measurement does not count them as covering the ad. Widgets
     * that are null are skipped.
     */
    private fun registerAdControlsViewForIMA(adDisplayContainer: AdDisplayContainer, sdkFactory: ImaSdkFactory, controlsView: AdControlsView) {
        adDisplayContainer.registerFriendlyObstruction(
            sdkFactory.createFriendlyObstruction(
                controlsView as View,
                FriendlyObstructionPurpose.VIDEO_CONTROLS,
                "Stack for video controls"
            )
        )

        controlsView.playPauseButton?.apply {
            adDisplayContainer.registerFriendlyObstruction(
                sdkFactory.createFriendlyObstruction(
                    this as View,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS,
                    "Ad player play pause button"
                )
            )
        }

        controlsView.toggleSoundButton?.apply {
            adDisplayContainer.registerFriendlyObstruction(
                sdkFactory.createFriendlyObstruction(
                    this as View,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS,
                    "Ad player mute unmute button"
                )
            )
        }

        controlsView.toggleFullscreenButton?.apply {
            adDisplayContainer.registerFriendlyObstruction(
                sdkFactory.createFriendlyObstruction(
                    this as View,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS,
                    "Ad player fullscreen enter exit button"
                )
            )
        }

        controlsView.progressBar?.apply {
            adDisplayContainer.registerFriendlyObstruction(
                sdkFactory.createFriendlyObstruction(
                    this as View,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS,
                    "Ad progress bar"
                )
            )
        }

        controlsView.countdownTextView?.apply {
            adDisplayContainer.registerFriendlyObstruction(
                sdkFactory.createFriendlyObstruction(
                    this as View,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS,
                    "Ad countdown label"
                )
            )
        }

        controlsView.adPodTextView?.apply {
            adDisplayContainer.registerFriendlyObstruction(
                sdkFactory.createFriendlyObstruction(
                    this as View,
                    FriendlyObstructionPurpose.VIDEO_CONTROLS,
                    "Ad number position label"
                )
            )
        }
    }

    /**
     * Each listener gets this view so its events can reach adsManager, adCallback and the
     * controls. errorListener is set after apply but on the same adapter instance.
     */
    internal fun initialize() {
        videoAdPlayerAdapter = VideoAdPlayerAdapter(
            videoView = videoView,
            audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        ).apply {
            playbackListener = AdPlaybackListener(this@AdContainerView)
            progressListener = AdProgressListener(this@AdContainerView)
            completionListeners.add(AdCompletionListener(this@AdContainerView))
        }
        videoAdPlayerAdapter?.errorListener = AdErrorListener(this@AdContainerView)
    }

    internal fun initializeControlsView(
        adDisplayContainer: AdDisplayContainer,
        sdkFactory: ImaSdkFactory,
        playerActionCallback: ImaManager.PlayerActionCallback? = null,
        showMutedButton: Boolean,
        showEnterFullscreenButton: Boolean
    ) {
        // Update mute state provided by ImaManager to ensure latest value is used
        videoAdPlayerAdapter?.run {
            AdsLogger.log("VideoAdPlayerAdapter.updateAdMuteState: $showMutedButton")
            // true means the ad starts muted, matching a controls view that shows the muted
            // button.
            this.isMuted = showMutedButton
        }

        controlsView?.run {
            initialize(
                false,
                showMutedButton,
                showEnterFullscreenButton,
                AdMuteListener(this@AdContainerView, playerActionCallback)
            )
            // Registration happens on every call, after the controls are set up, so the widgets
            // registered are the ones initialize() has just configured.
            registerAdControlsViewForIMA(adDisplayContainer, sdkFactory, this)

            // GONE rather than INVISIBLE, so the disabled controls take no layout space.
            visibility = if (!enableAdsControls) {
                GONE
            } else {
                VISIBLE
            }
        }
    }

    fun mute() {
        // The player is silenced before the button changes, so the UI never shows muted while
        // sound is still playing.
        muteAd()
        controlsView?.showMutedButton()
    }

    fun pause() {
        pauseAd()
        controlsView?.showPlayButton()
    }

    fun resume() {
        resumeAd()
        controlsView?.showPauseButton()
    }

    fun unMute() {
        unMuteAd()
        controlsView?.showUnMuteButton()
    }

    internal fun release() {
        // Cancels the progress timer before releasing the media player, so no progress tick reads
        // a released player. Position, duration and mute are reset, so a later ad starts from
        // zero.
        videoAdPlayerAdapter?.run {
            AdsLogger.log("release")
            progressTimer?.cancel()
            progressTimer = null

            mediaPlayer?.release()
            mediaPlayer = null

            isMuted = false
            adPosition = 0
            adDuration = 0
            errorListener = null
        }
        // After this, mute, unMute and initializeControlsView skip their adapter work until
        // initialize() builds a new adapter.
        videoAdPlayerAdapter = null
    }

    fun resizeVideoView() {
        // Fills this container in both dimensions, centered, whatever size the video view had
        // before.
        val params = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
            Gravity.CENTER
        )

        videoView?.layoutParams = params
    }

    fun disableAdsControls() {
        enableAdsControls = false
    }

    fun enableAdsControls() {
        enableAdsControls = true
    }

    internal fun showControlsView(showControlsView: Boolean) {
        // With controls disabled this returns early and leaves the current visibility as it is, so
        // disabling hides nothing by itself.
        if (!enableAdsControls) {
            AdsLogger.log("Tried to set AdControlsView visibility but AdControls is disabled.")
            return
        }

        controlsView?.apply {
            // Brings the controls to the top of the child order so they are drawn over the video
            // view.
            this@AdContainerView.bringChildToFront(this)

            if (showControlsView) {
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
    }

    fun showEnterFullscreenButton() {
        controlsView?.showEnterFullscreenButton()
    }

    fun showExitFullscreenButton() {
        controlsView?.showExitFullscreenButton()
    }
}

/*
 * Connects the IMA ads SDK to a web-based player through a single shared object. initialize binds
 * an AdContainerView, builds the IMA ads loader on it and registers listeners. onPlayerEvent turns
 * JSON messages from the web view into ad requests on that loader. When ads load, the listeners
 * configure the resulting AdsManager and relay its events to ImaCallback, switching the
 * container's video view between ad and content. initialize must have completed before an ad
 * request arrives, because sdkFactory and adsLoader are lateinit and only assigned there.
 */
package com.dailymotion.player.android.sdk.ads.ima

import com.dailymotion.player.android.sdk.ads.AdsLogger
import com.dailymotion.player.android.sdk.ads.utils.InternalApi
import com.google.ads.interactivemedia.v3.api.AdEvent
import com.google.ads.interactivemedia.v3.api.AdsLoader
import com.google.ads.interactivemedia.v3.api.AdsManager
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.ImaSdkSettings
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate
import android.view.View
import android.webkit.WebView
import java.lang.ref.WeakReference
import org.json.JSONObject

@InternalApi
object ImaManager {
    private var adsManager: AdsManager? = null
    private lateinit var adsLoader: AdsLoader
    /**
     * Held weakly so this long-lived object does not keep the view from being garbage collected;
     * every use goes through get() and does nothing when the view is gone.
     */
    private var adContainerViewRef: WeakReference<AdContainerView> = WeakReference(null)
    private var callback: ImaCallback? = null
    private lateinit var sdkFactory: ImaSdkFactory
    private val jsonEncoder = JsonEncoder()
    private val eventFactory = EventFactory()
    private var playerStateCallback: PlayerStateCallback? = null
    private var playerActionCallback: PlayerActionCallback? = null

    @InternalApi
    interface PlayerStateCallback {
        fun isInFullscreen(): Boolean
        fun isMuted(): Boolean
    }

    @InternalApi
    interface PlayerActionCallback {
        fun mute()
        fun unMute()
    }

    /**
     * Makes the container's video view visible for ad playback before asking the callback to pause
     * content.
     */
    private fun pauseContentForAds() {
        AdsLogger.debug("pauseContentForAds")
        adContainerViewRef.get()?.apply {
            videoView?.visibility = View.VISIBLE
        }
        callback?.contentPauseRequested()
    }

    /**
     * Hides the ad video view and re-registers its completion listener so that the end of playback
     * is reported to IMA through the adapter, then asks the callback to resume content.
     */
    private fun resumeContent() {
        AdsLogger.debug("resumeContent")
        adContainerViewRef.get()?.apply {
            videoView?.apply {
                visibility = View.INVISIBLE
                setOnCompletionListener {
                    videoAdPlayerAdapter?.notifyImaOnContentCompleted()
                }
            }
        }
        callback?.contentResumeRequested()
    }

    fun initialize(
        adContainerView: AdContainerView,
        playerStateCallback: PlayerStateCallback,
        playerActionCallback: PlayerActionCallback,
        callback: ImaCallback
    ) {
        // The previously bound view is released before anything else, even if this call returns
        // early below.
        adContainerViewRef.get()?.release()
        this.playerStateCallback = playerStateCallback
        this.playerActionCallback = playerActionCallback
        AdsLogger.debug("initialize")
        adContainerView.initialize()
        // On these early returns the callback, factory and loader keep the values from an earlier
        // call, or stay unassigned on the first call.
        val adPlayerAdapter = adContainerView.videoAdPlayerAdapter ?: return
        val context = adContainerView.context ?: return
        this.callback = callback
        sdkFactory = ImaSdkFactory.getInstance()
        adContainerViewRef = WeakReference(adContainerView)
        adContainerViewRef.get()?.setAdCallback(callback)

        // The same display container is handed to the controls view once ads load.
        val adDisplayContainer = ImaSdkFactory.createAdDisplayContainer(adContainerView, AdPlayerWrapper(adPlayerAdapter))
        val adsLoaderSettings: ImaSdkSettings = sdkFactory.createImaSdkSettings()
        adsLoader = sdkFactory.createAdsLoader(context, adsLoaderSettings, adDisplayContainer)
        adsLoader.addAdErrorListener { adsLoadErrorEvent ->
            AdsLogger.error("AdsLoader Error: ${adsLoadErrorEvent.error.message}")
            // Content is resumed before the error is reported, so the player is not left paused
            // for ads that never came.
            resumeContent()
            callback.adsLoaderError(jsonEncoder.encodeAdError(adsLoadErrorEvent.error))
        }

        // Each loaded event replaces the stored manager and attaches a fresh set of listeners to
        // the new one.
        adsLoader.addAdsLoadedListener { adsLoadedEvent ->
            val adsManager: AdsManager = adsLoadedEvent.adsManager
            this.adsManager = adsManager
            adContainerViewRef.get()?.setAdsManager(adsManager)

            val adsRenderingSettings = sdkFactory.createAdsRenderingSettings()
            // An empty set asks IMA to draw none of its own UI elements over the ad.
            adsRenderingSettings.uiElements = emptySet()

            // Without a state callback, muted defaults to false and isInlinePlayer is false as
            // well, because null == false is false; it is true only when a callback exists and
            // reports not fullscreen.
            val isMuted = this.playerStateCallback?.isMuted() ?: false
            val isInlinePlayer = this.playerStateCallback?.isInFullscreen() == false
            // set up the controls view displayed over the player, hidden until an ad starts
            val adsControlView = adContainerViewRef.get()
            if (adsControlView != null) {
                adsControlView.initializeControlsView(adDisplayContainer, sdkFactory, this.playerActionCallback, isMuted, isInlinePlayer)
                adsControlView.showControlsView(false)
            }

            // Unlike a loader error, this path neither resumes content nor destroys the manager;
            // it drops the current break and reports the error.
            adsManager.addAdErrorListener { adErrorEvent ->
                AdsLogger.error("adsManager Error: ${adErrorEvent.error.message}")

                adsManager.currentAd?.apply {
                    val adInfo =  this.universalAdIds.contentToString()
                    AdsLogger.debug("Discarding the current ad break with universal ad Ids: $adInfo")
                }

                // Only the failing break is skipped.
                adsManager.discardAdBreak()
                callback.adsManagerError(jsonEncoder.encodeAdError(adErrorEvent.error))
            }

            adsManager.addAdEventListener { adEvent ->
                when (adEvent.type) {
                    AdEvent.AdEventType.LOADED -> {
                        // Playback starts as soon as the ads are loaded, with no wait for a
                        // separate start call from the player.
                        adsManager.start()
                        callback.adsLoaded()
                    }
                    AdEvent.AdEventType.CONTENT_PAUSE_REQUESTED -> {
                        pauseContentForAds()
                    }
                    AdEvent.AdEventType.CONTENT_RESUME_REQUESTED -> {
                        resumeContent()
                    }
                    AdEvent.AdEventType.ALL_ADS_COMPLETED -> {
                        // The manager is destroyed and cleared here, so a later request yields a
                        // new one through the loaded listener.
                        adsManager.destroy()
                        this.adsManager = null
                        adContainerViewRef.get()?.showControlsView(false)
                        callback.allAdsCompleted()
                    }
                    AdEvent.AdEventType.CLICKED -> {
                        callback.adClicked()
                    }
                    AdEvent.AdEventType.STARTED -> {
                        adContainerViewRef.get()?.showControlsView(true)
                        // The duration is sent before adStarted, so the receiver knows the length
                        // when the start is reported.
                        callback.adDurationChange(jsonEncoder.encodeDuration(adEvent.ad.duration))
                        callback.adStarted(jsonEncoder.encodeAd(adEvent.ad))
                    }
                    AdEvent.AdEventType.COMPLETED -> {
                        adContainerViewRef.get()?.showControlsView(false)
                        callback.adComplete()
                    }
                    AdEvent.AdEventType.FIRST_QUARTILE -> {
                        callback.adFirstQuartile()
                    }
                    AdEvent.AdEventType.MIDPOINT -> {
                        callback.adMidPoint()
                    }
                    AdEvent.AdEventType.THIRD_QUARTILE -> {
                        callback.adThirdQuartile()
                    }
                    AdEvent.AdEventType.PAUSED -> {
                        callback.adPause()
                    }
                    AdEvent.AdEventType.RESUMED -> {
                        callback.adResume()
                    }
                    AdEvent.AdEventType.SKIPPED -> {
                        callback.adSkipped()
                    }
                    else -> {}
                }
            }

            // Called only after all listeners are attached, so the LOADED event it leads to is
            // caught.
            adsManager.init(adsRenderingSettings)
        }
    }

    fun onPlayerEvent(
        webView: WebView,
        jsonMessage:  String?
    ) {
        // Null, empty or whitespace-only messages are ignored.
        if (jsonMessage.isNullOrBlank()) {
            return
        }

        val event = if (!jsonMessage.isBlank()) {
            try {
                val jsonEvent = JSONObject(jsonMessage)
                val eventType = jsonEvent.getString("event")

                if (eventType == "ima_ad_requested") {
                    val adTagUrl = jsonEvent.getString("adTagUrl")
                    // The value is read only to make it required; a missing or non-numeric timeout
                    // throws and the message is dropped by the catch below.
                    jsonEvent.getLong("vastLoadTimeout")
                    AdRequestedEvent(jsonMessage, adTagUrl)
                } else if (eventType == "ima_ad_stopped") {
                    AdStoppedEvent(jsonMessage)
                } else {
                    null
                }
            } catch (e: Exception) {
                // Any parse failure, including a missing "event" or "adTagUrl", is logged and
                // treated as no event.
                AdsLogger.error("Exception caught while parsing event: $jsonMessage. Reason: ${e.localizedMessage}")
                null
            }
        } else {
            null
        }

        event?.let {
            AdsLogger.debug("received event: $it")
        }

        if (event is AdRequestedEvent) {
            val request = sdkFactory.createAdsRequest()
            request.adTagUrl = event.adTagUrl
            // IMA polls this provider for content progress. It reports the view's position and
            // duration only when the duration is above 0; a duration of 0, or a missing view,
            // gives VIDEO_TIME_NOT_READY.
            request.setContentProgressProvider {
                adContainerViewRef.get()?.videoView?.let { videoView ->
                    return@setContentProgressProvider videoView.duration.takeIf { it > 0 }?.let { duration ->
                        VideoProgressUpdate(videoView.currentPosition.toLong(), duration.toLong())
                    } ?: VideoProgressUpdate.VIDEO_TIME_NOT_READY
                }
                VideoProgressUpdate.VIDEO_TIME_NOT_READY
            }
            // The outcome arrives asynchronously through the loaded or error listeners registered
            // in initialize.
            adsLoader.requestAds(request)
        } else if (event is AdStoppedEvent) {
            // a stopped ad needs no handling here
        }
    }
}

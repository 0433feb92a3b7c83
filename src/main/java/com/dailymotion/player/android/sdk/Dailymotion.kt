package com.dailymotion.player.android.sdk

import android.content.Context
import android.webkit.WebView
import com.dailymotion.player.android.sdk.ads.DailymotionAds
import com.dailymotion.player.android.sdk.cast.DailymotionCast
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.timeout.DefaultTimeoutPolicy
import com.dailymotion.player.android.sdk.timeout.TimeoutPolicy
import com.dailymotion.player.android.sdk.utils.ListenerApi
import com.dailymotion.player.android.sdk.webview.error.PlayerError

/** Entry point to the Dailymotion player. */
@ListenerApi
object Dailymotion {

    internal var watcherList: MutableList<Any> = mutableListOf()
    /**
     * The same instance is passed to the factory below, so the cast can only succeed: this field
     * is always initialised with a DefaultTimeoutPolicy.
     */
    private val timeOutPolicy: TimeoutPolicy = DefaultTimeoutPolicy(2)
    private val playerViewFactory: PlayerViewFactory = PlayerViewFactory(timeOutPolicy as DefaultTimeoutPolicy)

    init {
        // Runs once, on first access to this object, before any player is created. The setting
        // applies to every WebView in the app process, not only to player views.
        WebView.setWebContentsDebuggingEnabled(false)
    }

    /**
     * A listener for the Dailymotion Player to listen to the loading state.
     * Creating a [PlayerView] on Dailymotion entry point is an asynchronous operation. */
    @ListenerApi
    interface PlayerSetupListener {
        /**
         * Player is ready to be consumed.
         * @param playerView the created instance
         */
        fun onPlayerSetupSuccess(playerView: PlayerView)

        /**
         * Player failed to be setup.
         * @param error [PlayerError]
         */
        fun onPlayerSetupFailed(error: PlayerError)
    }

    /**
     * Create a PlayerView.
     * Be sure to call [PlayerView.destroy] when the PlayerView is no longer needed.
     * This will free resources and avoid memory leaks.
     *
     * @param context [Context]
     * @param playerId ID for the player configuration.
     * @param videoId the video ID to load
     * @param playlistId the playlist ID to load
     * @param playerParameters player parameters
     * @param playerEventListener [PlayerListener] listener
     * @param videoListener [VideoListener] listener
     * @param adListener [AdListener] listener
     * @param playerSetupListener [PlayerSetupListener] listener to be notified about the player state.
     */
    fun createPlayer(
        context: Context,
        playerId: String,
        videoId: String? = null,
        playlistId: String? = null,
        playerParameters: PlayerParameters = PlayerParameters(),
        playerEventListener: PlayerListener? = null,
        videoListener: VideoListener? = null,
        adListener: AdListener? = null,
        playerSetupListener: PlayerSetupListener,
    ) {
        // Returns before the player exists. The result reaches the caller only through
        // playerSetupListener, as a success or a failure.
        playerViewFactory.createPlayer(
            context = context,
            playerId = playerId,
            videoId = videoId,
            playlistId = playlistId,
            playerParameters = playerParameters,
            playerListener = playerEventListener,
            videoListener = videoListener,
            adListener = adListener,
            playerSetupListener = playerSetupListener,
        )
    }

    /**
     * Returns wether the Ads sdk is available for usage or not
     */
    fun isAdsSdkAvailable(): Boolean {
        // The ads module is an optional dependency. When its classes are absent at runtime,
        // referencing them throws NoClassDefFoundError instead of failing at compile time.
        return try {
            DailymotionAds.isAvailable()
        } catch (e: NoClassDefFoundError) {
            Logger.log(
                "Missing Dailymotion Ads sdk dependency! Please be sure to include it before invoking any method related to ads.",
                "dm_android_sdk",
            )
            // Every call retries the lookup, so a missing module is logged again each time this is
            // asked.
            false
        }
    }

    /**
     * Returns wether the Cast sdk is available for usage or not
     */
    fun isCastSdkAvailable(): Boolean {
        // Same optional-dependency guard as for ads. Callers such as PlayerView rely on it before
        // they touch any cast class.
        return try {
            DailymotionCast.isAvailable()
        } catch (e: NoClassDefFoundError) {
            Logger.log(
                "Missing Dailymotion Cast sdk dependency! Please be sure to include it before invoking any method related to cast.",
                "dm_android_sdk",
            )
            false
        }
    }

    /**
     * Set the [LogLevel]s to be logged.
     * @param levelArgs The log levels to be logged.
     */
    fun setLogLevel(vararg levelArgs: LogLevel) {
        // Duplicates collapse in the set. Calling with no arguments passes an empty set.
        Logger.setLogLevels(levelArgs.toSet())
    }

    /** Return the current version name (and code) of this SDK */
    fun version(): String {
        return "1.2.7 (43)"
    }
}

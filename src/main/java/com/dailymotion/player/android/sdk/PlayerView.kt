/*
 * Hosts a Dailymotion player as a black FrameLayout that wraps one ContainerView. The container's
 * children are the player web view, an ad container and cast controls, and the methods here
 * reorder them to choose which one is drawn on top. Setup starts in initialize, which passes the
 * listeners to PlayerWebViewLoader on the main dispatcher; the register methods then attach the
 * views that the loader produces. Every public playback call is wrapped in a command object and
 * handed to tryToPerformCommand, which drops it unless the web view is marked ready and the view
 * has not been destroyed. When a web view is present, destroy tears down its shared state,
 * listeners and child views, and sets the flags that make later commands be ignored.
 */
package com.dailymotion.player.android.sdk

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.children
import com.dailymotion.player.android.sdk.ads.ima.AdContainerView
import com.dailymotion.player.android.sdk.cast.controls.CastControlsView
import com.dailymotion.player.android.sdk.chromecast.CastWrapper
import com.dailymotion.player.android.sdk.ima.ImaWrapper
import com.dailymotion.player.android.sdk.listeners.AdListener
import com.dailymotion.player.android.sdk.listeners.PlayerListener
import com.dailymotion.player.android.sdk.listeners.VideoListener
import com.dailymotion.player.android.sdk.tracker.PlayerTracker
import com.dailymotion.player.android.sdk.utils.ListenerApi
import com.dailymotion.player.android.sdk.webview.PlayerWebView
import com.dailymotion.player.android.sdk.webview.PlayerWebViewFactory
import com.dailymotion.player.android.sdk.webview.bridge.BridgeDestroyCommand
import com.dailymotion.player.android.sdk.webview.events.PlayerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The view call that backs a Dailymotion player.
 * This view should not be instantiated directly, use [Dailymotion.createPlayer] instead.
 */
@ListenerApi
class PlayerView(context: Context) : FrameLayout(context) {

    /**
     * A callback to get the player state asynchronously.
     */
    @ListenerApi
    interface PlayerStateCallback {
        /**
         * @param playerView The player view that has the state
         * @param playerState The state from the player.
         */
        fun onPlayerStateReceived(playerView: PlayerView, playerState: PlayerEvent.PlayerState)
    }

    internal var playerId: String? = null
    internal var videoId: String? = null
    /**
     * destroy clears this tracker's events but keeps the tracker reference.
     */
    internal var tracker: PlayerTracker? = null

    /**
     * Set only by registerAdContainerView, and only when the ad container was actually attached.
     */
    internal var imaWrapper: ImaWrapper? = null
    /**
     * This is a var because registerContainerView can swap in another container. The ad, web view
     * and cast getters below read through whichever container is current, so they change with it.
     */
    internal var containerView: ContainerView = ContainerView(context)
    internal val adContainerView: AdContainerView?
        get() = containerView.adContainerView
    internal val playerWebView: PlayerWebView?
        get() = containerView.playerWebView

    /**
     * Created at construction. destroy clears its listener and controls only when the cast SDK is
     * reported available.
     */
    internal var castWrapper: CastWrapper = CastWrapperFactory.create(context)

    internal val registeredCastControlsView: CastControlsView?
        get() = containerView.castControlsView

    /** Tells if the PlayerWebView inside the PlayerView is ready or not. When this is not ready it means the player is not ready to be interacted with. */
    internal var isPlayerWebViewReady: AtomicBoolean = AtomicBoolean(false)
    /**
     * Set only in destroy, and only when a web view was registered. Once it is set,
     * tryToPerformCommand drops every command whatever the ready flag says.
     */
    private val isPlayerDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * While this is set, the ad container and web view are not reordered. enterCastMode and
     * exitCastMode act only when the flag is in the opposite state.
     */
    internal val isInCastMode: AtomicBoolean = AtomicBoolean(false)
    internal val webViewFactory = PlayerWebViewFactory()

    /**
     * A hash-code string put in front of log lines so that messages from several players can be
     * told apart.
     */
    private var debugTag = hashCode().toString()

    init {
        setBackgroundColor(Color.BLACK)
        containerView.setBackgroundColor(Color.BLACK)

        val containerParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT,
        )
        // The container fills this view, and every child view is added to the container, not
        // directly to this view.
        this.addView(containerView, containerParams)
    }

    /**
     * Puts the ad container on top and the web view at the bottom. For example, children [cast,
     * ad, web] become [cast, web, ad] after bringChildToFront, then [web, cast, ad] once the web
     * view is re-added at index 0.
     */
    internal fun bringAdContainerToFront() {
        Logger.log("==> [$debugTag] bringAdContainerToFront")
        if (isInCastMode.get().not()) {
            adContainerView?.let { containerView.bringChildToFront(it) }
            playerWebView?.let {
                containerView.removeView(it)
                containerView.addView(it, 0)
            }
        } else {
            Logger.log("Tried to bring ad player to front while in cast mode.", "dm_android_sdk")
        }
    }

    /**
     * Unlike bringAdContainerToFront, it ignores cast mode and leaves the web view where it is. It
     * reorders only when the ad container is not already the last child: [ad, web] becomes [web,
     * ad], while [web, ad] is left untouched.
     */
    fun bringAdContainerToFrontIfNeeded() {
        // Index 0 is the child drawn beneath the others. lastOrNull() is null if the container has no
        // children, for example after destroy() has removed them all.
        if (containerView.children.lastOrNull() != adContainerView) {
            adContainerView?.let { containerView.bringChildToFront(it) }
        }
    }

    /**
     * Does nothing when no cast controls are registered, and unlike the other bring methods it
     * does not check cast mode.
     */
    internal fun bringCastControlsViewToFront() {
        registeredCastControlsView?.let {
            containerView.bringChildToFront(it)
        }
    }

    internal fun bringPlayerWebViewToFront() {
        Logger.log("==> [$debugTag] bringPlayerWebViewToFront")
        if (isInCastMode.get().not()) {
            playerWebView?.let { containerView.bringChildToFront(it) }
        } else {
            Logger.log("Tried to bring player to front while in cast mode.", "dm_android_sdk")
        }
    }

    /**
     * Destroy the player and clean up associated resources.
     * This should be called when the PlayerView is no longer needed.
     * After calling this method, the PlayerView should not be used.
     */
    fun destroy() {
        // All teardown below runs only if a web view is registered. Otherwise only the cast
        // wrapper and tracker cleanup at the end happen, and neither flag changes.
        playerWebView?.let { playerWebView ->
            Logger.log("[$debugTag] Destroying PlayerView ...")
            val state = playerWebView.state
            val bridgeHandler = state.bridgeHandler

            // Notify web layer that player is being destroyed
            bridgeHandler.handle(BridgeDestroyCommand())

            // Runs after the destroy command has been handed to the bridge handler, while the
            // registry entry and handler target are still in place.
            state.release()

            // Cleanup bridge registry
            state.bridgeRegistry.unregister(state.webView)

            // Clear bridge handler target reference
            bridgeHandler.target = WeakReference(null)
            state.castWrapper?.apply {
                listener = null
                controlsViewController?.destroy()
            }

            // Drops the shared state's references to the wrappers, listeners and web view so that
            // they no longer stay reachable through it.
            state.castWrapper = null
            state.eventListener = null
            state.playerListener = null
            state.videoListener = null
            state.webView = null
            state.adListener = null
            state.setupListener = null
            state.imaWrapper = null
            state.tracker = null

            // Loading a blank page stops the current page before the web view is detached and
            // destroyed.
            playerWebView.loadUrl("about:blank")

            // The views are detached from the container before WebView.destroy is called below,
            // because Android expects a WebView to be removed from its parent first.
            containerView.removeAllViews()
            containerView.adContainerView = null
            containerView.playerWebView = null

            // Properly destroy the WebView
            playerWebView.destroy()

            isPlayerWebViewReady.set(false)
            isPlayerDestroyed.set(true)

            Logger.log("[$debugTag] Destroyed PlayerView SUCCESS")
        }

        // Guarded because isCastSdkAvailable catches the NoClassDefFoundError raised when the cast
        // SDK dependency is absent, and returns false in that case.
        if (Dailymotion.isCastSdkAvailable()) {
            castWrapper.apply {
                listener = null
                controlsViewController?.destroy()
            }
        }

        tracker?.events?.clear()
    }

    internal fun enterCastMode() {
        // The cast mode check makes repeated calls do nothing. The command still goes through
        // tryToPerformCommand, so it is dropped if the player is not ready.
        if (Dailymotion.isCastSdkAvailable() && isInCastMode.get().not()) {
            tryToPerformCommand(EnterCastModeCommand(this))
        }
    }

    internal fun exitCastMode() {
        if (Dailymotion.isCastSdkAvailable() && isInCastMode.get()) {
            Logger.log("==> [$debugTag] exitCastMode")
            tryToPerformCommand(ExitCastModeCommand(this))
        }
    }

    /**
     * Get the state asynchronously.
     */
    fun getState(callback: PlayerStateCallback) {
        // The command, not this method, invokes the callback. The callback is never called if the
        // command is dropped because the player is not ready or has been destroyed.
        tryToPerformCommand(GetStateCommand(this, callback))
    }

    internal fun initialize(
        playerId: String,
        videoId: String? = null,
        playlistId: String? = null,
        playerParameters: PlayerParameters = PlayerParameters(),
        playerListener: PlayerListener? = null,
        videoListener: VideoListener? = null,
        adListener: AdListener? = null,
        playerSetupListener: Dailymotion.PlayerSetupListener,
    ) {
        // Holds the same value as the debugTag field; this local copy is what the loader receives.
        val debugTag = hashCode().toString()

        // Returns at once. The loader runs later on the main thread and is given the setup
        // listener, so success or failure reaches the caller asynchronously.
        CoroutineScope(Dispatchers.Main).launch {
            PlayerWebViewLoader().run(
                playerView = this@PlayerView,
                debugTag = debugTag,
                playerId = playerId,
                videoId = videoId,
                playlistId = playlistId,
                playerParameters = playerParameters,
                playerListener = playerListener,
                videoListener = videoListener,
                adListener = adListener,
                setupListener = playerSetupListener,
            )
        }
    }

    /**
     * Returns false while the web view is not ready, even if the shared state still records
     * fullscreen. A null web view or state also gives false.
     */
    internal fun isInFullscreen(): Boolean {
        return isPlayerWebViewReady.get() && playerWebView?.state?.isFullscreen == true
    }

    internal fun isMuted(): Boolean {
        return isPlayerWebViewReady.get() && playerWebView?.state?.isMuted == true
    }

    /**
     * Load new content in the player.
     *
     * @param videoId The video to be loaded
     * @param playlistId The playlist containing videos to be loaded
     * @param startTime Start time for the first requested video
     */
    fun loadContent(videoId: String? = null, playlistId: String? = null, startTime: Long? = null) {
        // Like every public player call here, this only builds a command. Nothing is queued, so
        // calls made before the player is ready are lost rather than replayed.
        tryToPerformCommand(LoadContentCommand(this, videoId, playlistId, startTime))
    }

    fun notifyFullscreenChanged() {
        tryToPerformCommand(NotifyFullscreenChangedCommand(this))
    }

    fun pause() {
        tryToPerformCommand(PauseCommand(this))
    }

    fun play() {
        tryToPerformCommand(PlayCommand(this))
    }

    /**
     * The ad container goes to index 0, beneath the web view, and a container already under
     * another ViewGroup is moved here. If its parent is not a ViewGroup, nothing is attached and
     * imaWrapper stays unchanged.
     */
    internal fun registerAdContainerView(adContainerView: AdContainerView, imaWrapper: ImaWrapper) {
        val viewParent = adContainerView.parent
        when {
            viewParent == null -> {
                containerView.addView(adContainerView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                containerView.adContainerView = adContainerView
            }

            viewParent is ViewGroup -> {
                viewParent.removeView(adContainerView)
                containerView.addView(adContainerView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                containerView.adContainerView = adContainerView
            }

            else -> {
                return
            }
        }
        this.imaWrapper = imaWrapper
    }

    /**
     * The controls are placed at index 0 and the web view is then brought to the front, so cast
     * controls end up beneath the player. With a parent that is not a ViewGroup the controls are
     * not attached, but the web view is still brought forward.
     */
    internal fun registerCastControlsView(castControlsView: CastControlsView) {
        val viewParent = castControlsView.parent
        when {
            viewParent == null -> {
                containerView.addView(castControlsView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                containerView.castControlsView = castControlsView
            }

            viewParent is ViewGroup -> {
                viewParent.removeView(castControlsView)
                containerView.addView(castControlsView, 0, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                containerView.castControlsView = castControlsView
            }
        }
        playerWebView?.let { containerView.bringChildToFront(it) }
    }

    /**
     * Replaces every child of this view with the given container and makes it current, so the ad,
     * web view and cast getters now read from it. A parent that is not a ViewGroup leaves
     * everything unchanged.
     */
    internal fun registerContainerView(containerView: ContainerView) {
        val viewParent = containerView.parent
        when {
            viewParent == null -> {
                this.removeAllViews()
                this.addView(containerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                this.containerView = containerView
            }

            viewParent is ViewGroup -> {
                viewParent.removeView(containerView)
                this.removeAllViews()
                this.addView(containerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                this.containerView = containerView
            }
        }
    }

    /**
     * Added without an index, so the web view becomes the topmost child of the container at the
     * moment it is registered.
     */
    internal fun registerPlayerWebView(playerWebView: PlayerWebView) {
        val viewParent = playerWebView.parent
        when {
            viewParent == null -> {
                containerView.addView(playerWebView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                containerView.playerWebView = playerWebView
            }

            viewParent is ViewGroup -> {
                viewParent.removeView(playerWebView)
                containerView.addView(playerWebView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
                containerView.playerWebView = playerWebView
            }
        }
    }

    fun seekTo(time: Long) {
        tryToPerformCommand(SeekToCommand(this, time))
    }

    fun setCustomConfig(customConfig: Map<String, String>) {
        tryToPerformCommand(SetCustomConfigCommand(this, customConfig))
    }

    fun setFullscreen(fullscreen: Boolean, orientation: Orientation = Orientation.Landscape) {
        tryToPerformCommand(SetFullscreenCommand(this, fullscreen, orientation))
    }

    fun setMute(muted: Boolean) {
        tryToPerformCommand(SetMuteCommand(this, muted))
    }

    fun setPlaybackSpeed(speed: Double) {
        tryToPerformCommand(SetPlaybackSpeedCommand(this, speed))
    }

    fun setQuality(wantedQuality: String) {
        tryToPerformCommand(SetQualityCommand(this, wantedQuality))
    }

    fun setScaleMode(wantedScaleMode: String) {
        tryToPerformCommand(SetScaleModeCommand(this, wantedScaleMode))
    }

    fun setSubtitles(wantedSubtitle: String) {
        tryToPerformCommand(SetSubtitlesCommand(this, wantedSubtitle))
    }

    fun shouldLoop(loop: Boolean) {
        tryToPerformCommand(ShouldLoopCommand(this, loop))
    }

    /**
     * Directly triggers the fullscreen requested event.
     */
    internal fun triggerFullscreenRequestedEvent() {
        tryToPerformCommand(TriggerFullscreenRequestedCommand(this))
    }

    /**
     * The destroyed check comes first, so a destroyed player logs the destroyed message rather
     * than the not-ready one. A command that fails either check is dropped, not retried.
     */
    internal fun tryToPerformCommand(block: () -> Unit) {
        if (isPlayerDestroyed.get()) {
            Logger.log("Tried to perform command with a destroyed player. Ignoring command.", "dm_android_sdk")
            return
        }

        if (isPlayerWebViewReady.get()) {
            block()
        } else {
            Logger.log("Tried to perform command before player is ready. Ignoring command.", "dm_android_sdk")
        }
    }

    fun updateParams(playerParameters: PlayerParameters) {
        tryToPerformCommand(UpdateParamsCommand(this, playerParameters))
    }
}

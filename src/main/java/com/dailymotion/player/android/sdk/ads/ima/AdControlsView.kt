/*
 * Draws the controls laid over an ad: a play/pause button, a mute toggle, a fullscreen toggle, a
 * countdown, a pod label and a progress bar. Three private flags each pick both a button's icon
 * and which Callback method its click reports. Clicks never flip a flag, so the host must call
 * initialize first and then the show methods to keep the icons and the reported events in step.
 */
package com.dailymotion.player.android.sdk.ads.ima

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.dailymotion.player.android.sdk.ads.R
import com.dailymotion.player.android.sdk.ads.utils.InternalApi
import java.util.concurrent.TimeUnit

@InternalApi
class AdControlsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    ConstraintLayout(
        context,
        attrs
    ) {
    /**
     * True shows the play, muted or enter-fullscreen icon and makes a click call
     * onPlayButtonClick, onMutedButtonClick or onFullscreenEnterButtonClick; false selects the
     * opposite icon and callback.
     */
    private var isPlayButton = false
    private var isMutedButton = false
    private var isFullscreenButton = false
    /**
     * Null until initialize runs, so the safe calls drop any earlier clicks.
     */
    private var callback: Callback? = null

    /**
     * Found in initializeLayout; each stays null if the layout lacks its id, which is why every
     * use is a safe call.
     */
    var playPauseButton: ImageButton? = null
    var toggleSoundButton: ImageButton? = null
    var toggleFullscreenButton: ImageButton? = null
    var countdownTextView: TextView? = null
    var adPodTextView: TextView? = null
    var progressBar: ProgressBar? = null

    init {
        // attachToRoot is true, so the inflated views become children of this view, and the
        // findViewById calls in initializeLayout rely on that.
        LayoutInflater.from(context).inflate(R.layout.dm_sdk_ads_controls_view, this, true)
        setBackgroundColor(Color.TRANSPARENT)
        initializeLayout()
    }

    private fun initializeLayout() {
        playPauseButton = findViewById(R.id.playPauseButton)
        // The flag is read at click time, so later show calls take effect without attaching a new
        // listener.
        playPauseButton?.setOnClickListener {
            if (isPlayButton) callback?.onPlayButtonClick()
            else callback?.onPauseButtonClick()
        }
        toggleSoundButton = findViewById(R.id.toggleMuteButton)
        toggleSoundButton?.setOnClickListener {
            if (isMutedButton) callback?.onMutedButtonClick()
            else callback?.onUnMuteButtonClick()
        }
        toggleFullscreenButton = findViewById(R.id.toggleFullscreenButton)
        toggleFullscreenButton?.setOnClickListener {
            if (isFullscreenButton) callback?.onFullscreenEnterButtonClick()
            else callback?.onFullscreenExitButtonClick()
        }
        countdownTextView = findViewById(R.id.countdownTextView)
        adPodTextView = findViewById(R.id.adPodTextView)
        progressBar = findViewById(R.id.progressBar)
    }

    private fun setEnterFullscreenButton() {
        toggleFullscreenButton?.setImageResource(R.drawable.dm_sdk_ads_ic_fullscreen_enter)
    }

    private fun setExitFullscreenButton() {
        toggleFullscreenButton?.setImageResource(R.drawable.dm_sdk_ads_ic_fullscreen_exit)
    }

    private fun setMutedButton() {
        toggleSoundButton?.setImageResource(R.drawable.dm_sdk_ads_ic_volume_muted)
    }

    private fun setPauseButton() {
        playPauseButton?.setImageResource(R.drawable.dm_sdk_ads_ic_pause)
    }

    private fun setPlayButton() {
        playPauseButton?.setImageResource(R.drawable.dm_sdk_ads_ic_play)
    }

    private fun setUnmuteButton() {
        toggleSoundButton?.setImageResource(R.drawable.dm_sdk_ads_ic_volume)
    }

    private fun updatePlayPauseButtonView() {
        if (isPlayButton) setPlayButton()
        else setPauseButton()
    }

    private fun updateToggleFullscreenView() {
        if (isFullscreenButton) setEnterFullscreenButton()
        else setExitFullscreenButton()
    }

    private fun updateToggleSoundButtonView() {
        if (isMutedButton) setMutedButton()
        else setUnmuteButton()
    }

    /**
     * Each icon is refreshed right after its flag is set, so the starting state is drawn at once.
     */
    fun initialize(
        isPlayButton: Boolean,
        isMutedButton: Boolean,
        isFullscreenButton: Boolean,
        callback: Callback
    ) {
        this.callback = callback
        this.isPlayButton = isPlayButton
        updatePlayPauseButtonView()
        this.isMutedButton = isMutedButton
        updateToggleSoundButtonView()
        this.isFullscreenButton = isFullscreenButton
        updateToggleFullscreenView()
    }

    fun setAdPod(position: Int, total: Int) {
        adPodTextView?.text =
            context.getString(R.string.dm_sdk_ads_pod_text_format, position, total)
    }

    /**
     * Both times are truncated to whole seconds before subtracting, then split into zero-padded
     * minutes and seconds: 12,500 ms into a 95,000 ms ad gives 95 - 12 = 83 s, shown as 01 and 23.
     */
    fun setCountdownText(currentMillis: Long, durationMillis: Long) {
        val currentSeconds = TimeUnit.MILLISECONDS.toSeconds(currentMillis)
        val remaining = TimeUnit.MILLISECONDS.toSeconds(durationMillis) - currentSeconds
        val minutes = remaining / 60
        val seconds = remaining % 60
        countdownTextView?.text = context.getString(
            R.string.dm_sdk_ads_countdown_text_format,
            String.format("%02d", minutes),
            String.format("%02d", seconds)
        )
    }

    fun setProgress(progress: Int, max: Int) {
        // max goes first because ProgressBar clamps progress to its current max, and the other
        // order could cut a new value down to the old limit.
        progressBar?.max = max
        progressBar?.progress = progress
    }

    fun showEnterFullscreenButton() {
        isFullscreenButton = true
        updateToggleFullscreenView()
    }

    fun showExitFullscreenButton() {
        isFullscreenButton = false
        updateToggleFullscreenView()
    }

    fun showMutedButton() {
        isMutedButton = true
        updateToggleSoundButtonView()
    }

    fun showPauseButton() {
        isPlayButton = false
        updatePlayPauseButtonView()
    }

    fun showPlayButton() {
        isPlayButton = true
        updatePlayPauseButtonView()
    }

    fun showUnMuteButton() {
        isMutedButton = false
        updateToggleSoundButtonView()
    }

    /**
     * The same numbers reach the countdown as milliseconds, so progress and max must be in
     * milliseconds for the text to be right.
     */
    fun updateProgressAndCountDownText(progress: Int, max: Int) {
        setProgress(progress, max)
        setCountdownText(progress.toLong(), max.toLong())
    }

    /**
     * The host implements this; each button reports one method of its pair, chosen by its flag.
     */
    @InternalApi
    interface Callback {
        fun onPlayButtonClick()
        fun onPauseButtonClick()
        fun onMutedButtonClick()
        fun onUnMuteButtonClick()
        fun onFullscreenEnterButtonClick()
        fun onFullscreenExitButtonClick()
    }
}

/*
 * Fills the floating window with a picture-in-picture layout built from three view bindings. It
 * wires the audio, video, more and leave buttons to the controller and its use case, and sizes the
 * root from the screen size and orientation. initialize builds the views and then starts three
 * launcher coroutines on the window's lifecycle scope, each of which receives this window.
 * refreshGlobalLayerUI and refreshActionPanelUI turn state objects into visibility, icons and hint
 * text. showPipWindow and hidePipWindow wrap the base show and hide methods with a permission
 * check and the cancelling of a controller callback.
 */
package com.galsalin.pip.ui

import app.pip.PipController
import app.pip.flow.PipSecondaryLifecycleLauncher
import app.pip.flow.PipThirdLifecycleLauncher
import app.pip.flow.PipWindowLifecycleLauncher

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope

import kotlinx.coroutines.launch

import us.zoom.proguard.PipActionPanelBinding
import us.zoom.proguard.PipActionPanelUiState
import us.zoom.proguard.PipGlobalLayerUiState
import us.zoom.proguard.PipOverlayBinding
import us.zoom.proguard.PipUtils
import us.zoom.proguard.PipWindowBinding
import us.zoom.proguard.ZmLog
import us.zoom.videomeetings.R

class PipWindow(
    context: Context,
    private val pipUtils: PipUtils,
    private val controller: PipController
) : AbsFloatingWindow(context) {

    private var hintText: AppCompatTextView? = null
    private var contentFrame: FrameLayout? = null
    private var actionPanel: FrameLayout? = null
    private var audioButton: AppCompatImageButton? = null
    private var videoButton: AppCompatImageButton? = null
    private var moreButton: AppCompatImageButton? = null
    private var leaveButton: AppCompatImageButton? = null

    private var titleText: AppCompatTextView? = null
    private var statusText: AppCompatTextView? = null

    /**
     * Inflated once for each window; initialize makes its root the only child of this view.
     */
    private val mainBinding: PipWindowBinding = PipWindowBinding.inflate(LayoutInflater.from(context))
    /**
     * Inflated on its own, then placed inside the actionPanel frame of the main layout by
     * initialize.
     */
    private val actionPanelBinding: PipActionPanelBinding = PipActionPanelBinding.inflate(LayoutInflater.from(context))
    /**
     * Binds to views already inside the main root, so the title and status texts belong to the
     * main layout and are not a second inflation.
     */
    private val overlayBinding = PipOverlayBinding.bind(mainBinding.root)

    private fun setWindowLayoutParams(isPortrait: Boolean) {
        // Gives the root a fixed width and height that getWindowLayoutParams works out from the
        // screen size.
        mainBinding.root.setLayoutParams(getWindowLayoutParams(isPortrait))
    }

    /**
     * Returns the same registry that AbsFloatingWindow drives from attach, visibility and release.
     */
    fun getFloatingWindowLifecycle(): Lifecycle {
        return super.lifecycle
    }

    internal fun setActionPanelVisible(visible: Boolean) {
        // INVISIBLE rather than GONE, so the hidden panel keeps its space in the layout.
        actionPanel?.setVisibility(
            if (visible) View.VISIBLE else View.INVISIBLE
        )
    }

    private fun listenToEvents() {
        ZmLog.log(TAG, "listenToEvents() called")
        // This scope is cancelled once release moves the lifecycle to DESTROYED, so all three
        // launchers run until then.
        val coroutineScope = getFloatingWindowLifecycle().coroutineScope
        coroutineScope.launch {
            PipWindowLifecycleLauncher(this@PipWindow).run()
        }
        coroutineScope.launch {
            PipSecondaryLifecycleLauncher(this@PipWindow).run()
        }
        coroutineScope.launch {
            PipThirdLifecycleLauncher(this@PipWindow).run()
        }
    }

    /** Shows the title, status and hint as the controller's global layer state says. */
    internal fun refreshGlobalLayerUI(state: PipGlobalLayerUiState) {
        // INVISIBLE keeps each text's space, so the overlay layout does not shift when these
        // toggle.
        titleText?.visibility = if (state.showTitle) View.VISIBLE else View.INVISIBLE
        statusText?.visibility = if (state.showStatus) View.VISIBLE else View.INVISIBLE
        hintText?.visibility = if (state.showHint) View.VISIBLE else View.INVISIBLE
    }

    /** Shows the audio and video buttons, their icons and the hint as the action panel state says. */
    internal fun refreshActionPanelUI(state: PipActionPanelUiState) {
        // GONE frees the space of a hidden button, unlike the INVISIBLE used for the overlay
        // texts.
        audioButton?.visibility = if (state.showAudioButton) View.VISIBLE else View.GONE
        videoButton?.visibility = if (state.showVideoButton) View.VISIBLE else View.GONE
        refreshAudioUI(state.isAudioOn)
        refreshVideoUI(state.isVideoOn)
        // The hint is rebuilt from both flags on every panel state, even when only one of them
        // changed.
        refreshHintUI(state.isAudioOn, state.isVideoOn)
    }

    private fun refreshVideoUI(isVideoOn: Boolean) {
        ZmLog.log(TAG, "refreshVideoUI, isVideoOn=$isVideoOn")
        videoButton?.apply {
            setImageResource(
                if (isVideoOn) {
                    R.drawable.ic_pip_stop_video
                } else {
                    R.drawable.ic_pip_start_video
                }
            )
            contentDescription = if (isVideoOn) {
                "stop video"
            } else {
                "start video"
            }
        }
    }

    fun showPipWindow() {
        ZmLog.log(TAG, "showPipWindow() called")
        // When pipUtils does not allow the window, nothing happens and the window stays hidden.
        val isAllowedPipWindow = pipUtils.isPipWindowAllowed()
        if (isAllowedPipWindow) {
            showWindow()
        }
    }

    private fun onHideClick(view: View) {
        hideWindow()
    }

    private fun onLeaveClick(view: View) {
        ZmLog.log("PipController", "clickLeaveBtn() called")
    }

    private fun refreshHintUI(isAudioOn: Boolean, isVideoOn: Boolean) {
        ZmLog.log(
            TAG, "refreshHintUI() called, isAudioOn=$isAudioOn, isVideoOn=$isVideoOn"
        )
        // Before initialize has run there is no hint view, so the hint text is not built at all.
        if (hintText == null) {
            return
        }
        hintText?.text = getHintText(isAudioOn, isVideoOn)
    }

    override fun initialize() {
        super.initialize()
        // Clears any earlier children so that a repeated initialize does not stack a second main
        // root.
        removeAllViews()
        addView(mainBinding.root)

        hintText = mainBinding.hintText
        contentFrame = mainBinding.contentFrame
        actionPanel = mainBinding.actionPanel
        val root: ConstraintLayout = actionPanelBinding.root
        actionPanel?.apply {
            removeAllViews()
            addView(root)
        }
        audioButton = actionPanelBinding.audioButton
        videoButton = actionPanelBinding.videoButton
        moreButton = actionPanelBinding.moreButton
        leaveButton = actionPanelBinding.leaveButton

        titleText = overlayBinding.titleText
        statusText = overlayBinding.statusText
        // Title and status start hidden and appear only when refreshGlobalLayerUI says so.
        statusText?.setVisibility(View.INVISIBLE)
        titleText?.setVisibility(View.INVISIBLE)

        audioButton?.setOnClickListener { onAudioClick(it) }
        videoButton?.setOnClickListener { onVideoClick(it) }
        // The more button hides the window; it does not release it.
        moreButton?.setOnClickListener { onHideClick(it) }
        leaveButton?.setOnClickListener { onLeaveClick(it) }

        // Portrait is chosen only when the screen orientation equals
        // orientation.ButtonSize.PORTRAIT; every other value gets the landscape size.
        setWindowLayoutParams(pipUtils.getScreenOrientation() == orientation.ButtonSize.PORTRAIT)

        // Started last, after every view field is set and every listener is attached.
        listenToEvents()
    }

    override fun release() {
        super.release()
        // Runs after the base release has set the lifecycle to DESTROYED, so the launchers are
        // already cancelled when the views go.
        removeAllViews()
    }

    fun hidePipWindow() {
        ZmLog.log(TAG, "hidePipWindow() called")
        // Drop the controller's pending callback before the window goes away.
        ZmLog.log("PipController", "release() called")
        // Removing a callback that is not pending has no effect, so this is harmless when no timer
        // is running.
        controller.mainHandler.removeCallbacks(controller.hideActionPanelTask)
        hideWindow()
    }

    private fun onAudioClick(view: View?) {
        ZmLog.log("PipController", "clickAudioBtn() called")
        // The timer call comes before the toggle on every audio tap.
        controller.startActionPanelHiddenTimer()
        ZmLog.log("PipController", "switchAudioStatus() called")
        // This is a toggle based on the controller's current audio state. The icon then updates
        // when the action panel state emits, not here.
        if (controller.isAudioOn) {
            controller.pipUseCase.muteAudio()
        } else {
            controller.pipUseCase.unmuteAudio()
        }
    }

    private fun refreshAudioUI(isAudioOn: Boolean) {
        ZmLog.log(TAG, "refreshAudioUI, isAudioOn=$isAudioOn")
        if (audioButton != null) {
            audioButton?.apply {
                // The icon shows what a tap will do: while audio is on, it shows mute.
                setImageResource(if (isAudioOn) R.drawable.ic_pip_mute else R.drawable.ic_pip_unmute)
                contentDescription = if (isAudioOn) "mute audio" else "unmute audio"
            }
        }
    }

    override fun onClick(x: Float, y: Float) {
        // Each tap flips the stored flag. The panel itself changes when the controller's panel flow emits.
        controller.stateShowActionPanel = !controller.stateShowActionPanel
        controller.updateActionPanelVisibility()
        ZmLog.log(
            "PipController",
            "toggleActionPanelVisibility() called, stateShowActionPanel=${controller.stateShowActionPanel}"
        )
    }

    private fun getHintText(isAudioOn: Boolean, isVideoOn: Boolean): SpannableStringBuilder {
        ZmLog.log(
            TAG, "getHintText() called, isAudioOn=$isAudioOn, isVideoOn=$isVideoOn"
        )
        // With audio on and video off the result is "Your audio is ON\nYour video is OFF". "Your
        // audio is " is 14 characters, so ON covers 14 to 16, and the second word starts at 31 and
        // covers 31 to 34.
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("Your audio is ")
        val length = spannableStringBuilder.length
        spannableStringBuilder.append(if (isAudioOn) "ON" else "OFF")
        // The color and the 1.2 size spans cover only the ON or OFF word, from the length recorded
        // before it to the current end.
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.RED),
            length,
            spannableStringBuilder.length,
            33
        )
        spannableStringBuilder.setSpan(
            RelativeSizeSpan(1.2f),
            length,
            spannableStringBuilder.length,
            33
        )
        spannableStringBuilder.append("\n")
        spannableStringBuilder.append("Your video is ")
        val length2 = spannableStringBuilder.length
        // Same as the audio line, but the condition is negated; the text still reads ON exactly
        // when video is on.
        spannableStringBuilder.append(if (!isVideoOn) "OFF" else "ON")
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(Color.RED),
            length2,
            spannableStringBuilder.length,
            33
        )
        spannableStringBuilder.setSpan(
            RelativeSizeSpan(1.2f),
            length2,
            spannableStringBuilder.length,
            33
        )
        return spannableStringBuilder
    }

    private fun onVideoClick(view: View?) {
        ZmLog.log("PipController", "clickVideoBtn() called")
        // The video button restarts the same timer and toggles from the controller's current video
        // flag, just as the audio button does.
        controller.startActionPanelHiddenTimer()
        ZmLog.log("PipController", "switchVideoStatus() called")
        if (controller.isVideoOn) {
            controller.pipUseCase.stopVideo()
        } else {
            controller.pipUseCase.startVideo()
        }
    }

    private fun getWindowLayoutParams(isPortrait: Boolean): FrameLayout.LayoutParams {
        val windowSize: Pair<Int, Int> = getWindowSize(isPortrait)
        val first: Int = windowSize.first
        val second: Int = windowSize.second
        // The wrap-content values passed here are replaced at once by the fixed size computed
        // below.
        val layoutParams = FrameLayout.LayoutParams(-2, -2)
        layoutParams.width = first
        layoutParams.height = second
        return layoutParams
    }

    // Returns (width, height); in portrait the longer side is the height.
    private fun getWindowSize(isPortrait: Boolean): Pair<Int, Int> {
        // With a screen size of 2000, this gives 700. Portrait then returns (393, 700), since 700
        // × 9/16 = 393.75 is truncated; landscape returns (700, 393).
        val size = pipUtils.getScreenSize() * SIZE_RATIO
        return if (isPortrait) {
            val height = size.toInt()
            Pair((height * ASPECT_RATIO).toInt(), height)
        } else {
            val width = size.toInt()
            Pair(width, (width * ASPECT_RATIO).toInt())
        }
    }

    companion object {
        private const val TAG = "PipWindow"

        /**
         * Gives code outside the class access to the private controller of a given window.
         */
        fun getController(window: PipWindow): PipController = window.controller

        /**
         * SIZE_RATIO scales the screen size down to the long side of the window, and ASPECT_RATIO
         * derives the short side from it.
         */
        private const val SIZE_RATIO = 0.35f
        private const val ASPECT_RATIO = 9.0f / 16.0f
    }


}

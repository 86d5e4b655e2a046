/*
 * Hosts a multitasking panel as a bottom sheet with a pull bar, a title area, a content area and a
 * loading hint, and resizes these as the sheet moves between full-screen, half-screen and hidden.
 * A content container is attached through setIMultitaskingBottomSheet, which hands it a callback
 * for reading and changing the sheet state and lets it supply a top bar whose listener can close
 * the sheet. Sheet events from the base class arrive in onBottomSheetStateChanged and
 * onBottomSheetSlide, which resize views, update accessibility labels and actions, forward the
 * state to both listeners and report layout sizes to ZmMultitaskingManager. The flags
 * layoutPending, loadingHintPending and configChanged carry pending work from one of these
 * callbacks to the next.
 */
package us.zoom.meeting.multitasking.controller.ui

import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.accessibility.AccessibilityViewCommand

import us.zoom.proguard.IMultitaskingBottomSheetCallback
import us.zoom.proguard.IMultitaskingBottomSheetContentContainer
import us.zoom.proguard.IMultitaskingBottomSheetTopBar
import us.zoom.proguard.IMultitaskingContainerState
import us.zoom.proguard.IMultitaskingTopBarListener
import us.zoom.proguard.ZmAccessibilityUtils
import us.zoom.libtools.utils.ZmDeviceUtils
import us.zoom.proguard.ZmLog
import us.zoom.proguard.ZmMultitaskingManager
import us.zoom.proguard.ZmMultitaskingViewContainerBinding
import us.zoom.uicommon.model.ZmMultitaskingContainerStateEnum
import us.zoom.videomeetings.R

class ZmMultitaskingViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AbsMultitaskingBottomSheet(context, attrs, defStyleAttr) {

    companion object {

        private const val TAG = "ZmMultitaskingViewContainer"

        /**
         * Fraction of the screen height used as the peek height in portrait; a 2000 px screen
         * gives a peek of 1300 px after toInt truncation.
         */
        private const val PEEK_RATIO = 0.65f

        /**
         * Fraction of the screen height given to the loading hint; a 2000 px screen gives a 1000
         * px hint.
         */
        private const val HALF_SCREEN_RATIO = 0.5f

        /**
         * Delay in milliseconds passed to requestAccessibilityFocus after the root view takes
         * normal focus.
         */
        private const val FOCUS_DELAY_MS = 200L

        /**
         * Soft input heights below this value count as keyboard closed, so the content container
         * goes back to its full computed height.
         */
        private const val SOFT_INPUT_THRESHOLD = 100

        // Bottom sheet states handled by this container
        private const val STATE_EXPANDED = 3

        private const val STATE_HALF_EXPANDED = 4

        private const val STATE_HIDDEN = 5

        /**
         * Maps a container state to a sheet state; NONE has no sheet value and yields a failure
         * instead of throwing, which lets changeContainerState answer false.
         */
        private fun ZmMultitaskingContainerStateEnum.toSheetValue(): Result<Int> =
            when (this) {
                ZmMultitaskingContainerStateEnum.FULL_SCREEN -> Result.success(STATE_EXPANDED)
                ZmMultitaskingContainerStateEnum.HALF_SCREEN -> Result.success(STATE_HALF_EXPANDED)
                ZmMultitaskingContainerStateEnum.HIDDEN -> Result.success(STATE_HIDDEN)
                ZmMultitaskingContainerStateEnum.NONE -> Result.failure(IllegalArgumentException("state: $this"))
            }

        /**
         * Reverse mapping, the same one getMultitaskingContainerState uses; any value outside the
         * three constants becomes NONE, for which onBottomSheetStateChanged skips resizing and
         * accessibility.
         */
        private fun Int.toContainerState(): ZmMultitaskingContainerStateEnum =
            when (this) {
                STATE_HALF_EXPANDED -> ZmMultitaskingContainerStateEnum.HALF_SCREEN
                STATE_EXPANDED -> ZmMultitaskingContainerStateEnum.FULL_SCREEN
                STATE_HIDDEN -> ZmMultitaskingContainerStateEnum.HIDDEN
                else -> ZmMultitaskingContainerStateEnum.NONE
            }
    }

    private lateinit var viewBinding: ZmMultitaskingViewContainerBinding

    /**
     * External state listener, set through setIContainerState and told of every state change after
     * the content container.
     */
    private var iContainerState: IMultitaskingContainerState? = null

    /**
     * Content container currently attached; it holds bottomSheetCallback until releaseCallbacks
     * sets that back to null.
     */
    private var multitaskingBottomSheet: IMultitaskingBottomSheetContentContainer? = null

    /**
     * Top bar supplied by the content container; its view, when it is a View, sits in
     * titleContainer.
     */
    private var topBar: IMultitaskingBottomSheetTopBar? = null

    /**
     * Created once in initListener and added to each new top bar; releaseCallbacks removes it from
     * the old top bar.
     */
    private var topBarStateListener: IMultitaskingTopBarListener? = null

    /**
     * Built once in initCallback and handed to every content container attached later.
     */
    private var bottomSheetCallback: IMultitaskingBottomSheetCallback? = null

    /**
     * Set on every state change and initially true; the next slide event resizes the container to
     * half screen, refreshes the loading hint and clears it, so that work runs once per state
     * change.
     */
    private var layoutPending = true

    /**
     * While true, the next updateLoadingHint shows the hint and changeContentContainerSize2 takes
     * the bottom nav height off the content. expandToScreenHeight and release set it back to true.
     */
    private var loadingHintPending = true

    /**
     * Last non-positive slide offset. Starting at -1.0, a first offset of -0.5 is not lower, so no
     * extra height is added; going from -0.2 to -0.5 is lower and adds the incremental height.
     */
    private var lastRatio = -1.0f

    /**
     * Top bar title read after each top bar is created; it fills the accessibility labels.
     */
    private var topBarTitle: String? = null

    /**
     * Ids returned by addAccessibilityAction on the pull bar; setAccessibility later replaces the
     * label and target state under the same two ids.
     */
    private var fullscreenActionId: Int = 0

    private var hideActionId: Int = 0

    /**
     * Set by a configuration change; the next state change with a known state runs
     * handleMeetingUI2 once and then clears it.
     */
    private var configChanged = false

    /**
     * Changed only in portrait, so in landscape it keeps the last portrait value, or 0 if none was
     * computed; getBottomSheetTop and calculateIncrementalHeight read it.
     */
    private var peekHeight: Int = 0


    /**
     * Views from the binding, cached once in init.
     */
    private lateinit var rootLayout: RelativeLayout

    private lateinit var pullBarContainer: LinearLayoutCompat

    private lateinit var titleContainer: FrameLayout

    private lateinit var contentContainer: RelativeLayout

    private lateinit var containerRoot: FrameLayout

    private lateinit var loadingText: AppCompatTextView

    /**
     * Order matters: the binding root must be added before the init steps touch its views,
     * bottomSheetCallback must exist before a content container is attached, and the accessibility
     * actions need pullBarContainer.
     */
    init {
        // Inflated without a parent; the next lines attach its root to this view.
        viewBinding = ZmMultitaskingViewContainerBinding.inflate(LayoutInflater.from(context))
        rootLayout = viewBinding.root
        addView(rootLayout)
        pullBarContainer = viewBinding.pullBarContainer
        titleContainer = viewBinding.multitaskingTitleContainer
        contentContainer = viewBinding.bottomSheetContentContainer
        containerRoot = viewBinding.containerRoot
        loadingText = viewBinding.fragmentLoadingText
        initLayout()
        initCallback()
        initListener()
        initAccessibilityIds()
    }

    override fun getBottomSheetRootViewGroup(): ViewGroup {
        return rootLayout
    }

    /**
     * Asks the base sheet for its state and maps it the same way as toContainerState, logging the
     * raw value.
     */
    fun getMultitaskingContainerState(): ZmMultitaskingContainerStateEnum {
        val state = getBottomSheetState()
        ZmLog.d(
            TAG,
            "getMultitaskingContainerState() called, bottomSheetState = $state",
            *arrayOfNulls<Any>(0)
        )
        return when (state) {
            STATE_HALF_EXPANDED -> ZmMultitaskingContainerStateEnum.HALF_SCREEN
            STATE_EXPANDED -> ZmMultitaskingContainerStateEnum.FULL_SCREEN
            STATE_HIDDEN -> ZmMultitaskingContainerStateEnum.HIDDEN
            else -> ZmMultitaskingContainerStateEnum.NONE
        }
    }

    /**
     * Detaches the old container and top bar first so the old container loses the callback. A null
     * container still clears the title area through initTopBar. Accessibility is then set up for
     * the half-expanded state whatever the current sheet state is.
     */
    fun setIMultitaskingBottomSheet(container: IMultitaskingBottomSheetContentContainer?) {
        releaseCallbacks()
        multitaskingBottomSheet = container
        container?.setCallback(bottomSheetCallback) ?: ZmLog.e(
            TAG,
            "setIMultitaskingBottomSheet() called, mIMultitaskingBottomSheetContentContainer is null"
        )
        initTopBar()
        topBarTitle = topBar?.getTopBarTitle()
        setAccessibility(STATE_HALF_EXPANDED)
    }

    fun isNotHidden(): Boolean = !isHidden()

    fun setIContainerState(iContainerState: IMultitaskingContainerState) {
        this.iContainerState = iContainerState
    }

    /**
     * The container height is set to half screen before the base class opens the sheet.
     */
    override fun openBottomSheet() {
        setContainerSize(ZmMultitaskingContainerStateEnum.HALF_SCREEN)
        super.openBottomSheet()
    }

    /**
     * The container height becomes the full screen height before the base class expands the sheet.
     */
    override fun expandBottomSheetToFullScreen() {
        setContainerSize(ZmMultitaskingContainerStateEnum.FULL_SCREEN)
        super.expandBottomSheetToFullScreen()
    }

    /**
     * Drops every listener but keeps the views, and resets loadingHintPending so the hint shows
     * again on the next slide after reuse.
     */
    override fun release() {
        super.release()
        releaseCallbacks()
        bottomSheetCallback = null
        topBarStateListener = null
        iContainerState = null
        loadingHintPending = true
    }

    /**
     * Clears the container's callback before dropping the reference and removes the listener from
     * the top bar; the top bar view stays in titleContainer, which clearTopBar removes as well.
     */
    private fun releaseCallbacks() {
        multitaskingBottomSheet?.apply {
            setCallback(null)
            multitaskingBottomSheet = null
        }
        topBar?.apply {
            removeTopBarListener(topBarStateListener)
            topBar = null
        }
    }

    /**
     * Hides the hint, recomputes skip-collapsed and peek height for the new orientation and
     * stretches the view to screen height; configChanged makes the next state change report the
     * layout size.
     */
    fun onContainerConfigurationChanged(config: Configuration) {
        configChanged = true
        setLoadingHintVisibility(false)
        updateSkipCollapsed()
        updatePeekHeight()
        expandToScreenHeight()
    }

    fun onSoftInputChanged(height: Int) {
        changeContentContainerSizeWhenSoftInput2(height)
    }

    /**
     * The callback lets the content container read the state, report that its content has loaded,
     * close the sheet or move it to another state.
     */
    private fun initCallback() {
        bottomSheetCallback = object : IMultitaskingBottomSheetCallback {

            override fun getContainerState(): ZmMultitaskingContainerStateEnum {
                return getMultitaskingContainerState()
            }

            // Once content is loaded the content area is sized for half screen and the loading
            // hint is hidden.
            override fun onContentLoaded() {
                changeContentContainerSize2(ZmMultitaskingContainerStateEnum.HALF_SCREEN)
                setLoadingHintVisibility(false)
            }

            override fun closeContainer() {
                closeBottomSheet()
            }

            // Returns true after setting a mapped state; NONE only logs the failure and returns
            // false, leaving the sheet unchanged.
            override fun changeContainerState(
                screenState: ZmMultitaskingContainerStateEnum
            ): Boolean {
                val result = screenState.toSheetValue()
                if (result.isSuccess) {
                    setBottomSheetState(result.getOrThrow())
                    return true
                }
                result.exceptionOrNull()?.let { error ->
                    ZmLog.d(
                        TAG,
                        "Failed to convert state: ${error.message}",
                        *arrayOfNulls<Any>(0)
                    )
                }
                return false
            }
        }
    }

    private fun initListener() {
        // Only index 0 from the top bar closes the sheet; other indexes are ignored.
        topBarStateListener = IMultitaskingTopBarListener { index ->
            if (index == 0) {
                closeBottomSheet()
            }
        }
    }

    /**
     * Adds two pull bar actions labelled with the participants string, first to expand and then to
     * hide; setAccessibility relabels and retargets them later.
     */
    private fun initAccessibilityIds() {
        val participantsLabel = context.getString(R.string.zm_lbl_participants)
        fullscreenActionId = ViewCompat.addAccessibilityAction(
            pullBarContainer,
            context.getString(
                R.string.zm_ax_multitasking_container_make_fullscreen_553564,
                participantsLabel
            ),
            createSheetCallback(STATE_EXPANDED)
        )
        hideActionId = ViewCompat.addAccessibilityAction(
            pullBarContainer,
            context.getString(R.string.zm_ax_multitasking_container_hide_553564, participantsLabel),
            createSheetCallback(STATE_HIDDEN)
        )
    }

    /**
     * Builds the top bar from the new content container, replaces whatever sat in the title area,
     * and only adds it as a child when it is a View; the listener is added and initView called
     * whenever a top bar exists.
     */
    private fun initTopBar() {
        if (context != null) {
            topBar = multitaskingBottomSheet?.onGetTopbarView(context)
        } else {
            ZmLog.e(TAG, "initBottomSheetTopBar() called, context is null")
        }
        titleContainer.removeAllViews()
        (topBar as? View)?.let { view ->
            titleContainer.addView(view)
        } ?: ZmLog.d(
            TAG,
            "initBottomSheetTopBar() called, mIMultitaskingBottomSheetTopBar is not View",
            *arrayOfNulls<Any>(0)
        )
        topBar?.apply {
            addTopBarListener(topBarStateListener)
            initView()
        } ?: ZmLog.d(
            TAG,
            "initBottomSheetTopBar() called, mIMultitaskingBottomSheetTopBar is null",
            *arrayOfNulls<Any>(0)
        )
    }

    /**
     * Sets peek height and skip-collapsed for the current orientation and starts with the loading
     * hint hidden.
     */
    private fun initLayout() {
        updatePeekHeight()
        updateSkipCollapsed()
        setLoadingHintVisibility(false)
    }

    /**
     * Does nothing unless accessibility is on. In full screen the fullscreen action is relabelled
     * to go to half screen; in half screen it goes to full screen. The hide action always targets
     * the hidden state. Hidden clears the description and announces the change; other values are
     * ignored.
     */
    private fun setAccessibility(state: Int) {
        if (!ZmAccessibilityUtils.isAccessibilityEnabled(context)) return
        when (state) {
            STATE_EXPANDED -> {
                val expandedTitle =
                    context.getString(R.string.zm_ax_multitasking_container_expanded_fullscreen_state_553564)
                val modeTitle = context.getString(
                    R.string.zm_ax_multitasking_container_multitasking_mode_553564,
                    topBarTitle
                )
                rootLayout.contentDescription = "$expandedTitle, $modeTitle"
                requestContainerFocus()
                setAccessibilityAction(
                    pullBarContainer,
                    fullscreenActionId,
                    context.getString(
                        R.string.zm_ax_multitasking_container_make_halfscreen_553564,
                        topBarTitle
                    ),
                    STATE_HALF_EXPANDED
                )
                setAccessibilityAction(
                    pullBarContainer,
                    hideActionId,
                    context.getString(R.string.zm_ax_multitasking_container_hide_553564, topBarTitle),
                    STATE_HIDDEN
                )
            }

            STATE_HALF_EXPANDED -> {
                val expandedTitle =
                    context.getString(R.string.zm_ax_multitasking_container_expanded_halfscreen_state_553564)
                val modeTitle = context.getString(
                    R.string.zm_ax_multitasking_container_multitasking_mode_553564,
                    topBarTitle
                )
                rootLayout.contentDescription = "$expandedTitle, $modeTitle"
                requestContainerFocus()
                setAccessibilityAction(
                    pullBarContainer,
                    fullscreenActionId,
                    context.getString(
                        R.string.zm_ax_multitasking_container_make_fullscreen_553564,
                        topBarTitle
                    ),
                    STATE_EXPANDED
                )
                setAccessibilityAction(
                    pullBarContainer,
                    hideActionId,
                    context.getString(R.string.zm_ax_multitasking_container_hide_553564, topBarTitle),
                    STATE_HIDDEN
                )
            }

            STATE_HIDDEN -> {
                rootLayout.contentDescription = ""
                ZmAccessibilityUtils.announceForAccessibility(
                    rootLayout,
                    R.string.zm_ax_multitasking_container_hidden_state_504642
                )
            }

            else -> Unit
        }
    }

    private fun setContainerSize(state: ZmMultitaskingContainerStateEnum) {
        changeContainerSize2(state)
    }

    private fun setLoadingHintVisibility(visible: Boolean) {
        loadingText.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Lets the current top bar refresh itself after each state change.
     */
    private fun notifyTopBarReady() {
        topBar?.refresh()
    }

    /**
     * Empties the title area and then detaches both the content container and the top bar.
     */
    private fun clearTopBar() {
        titleContainer.removeAllViews()
        releaseCallbacks()
    }

    /**
     * Reassigning layoutParams makes the new height take effect; the hint is marked pending so it
     * shows again.
     */
    private fun expandToScreenHeight() {
        layoutParams = layoutParams.also {
            it.height = getScreenHeight()
        }
        loadingHintPending = true
    }



    /**
     * Positive offsets return early, so only offsets from -1.0 to 0.0 report a size to the
     * manager.
     */
    private fun adjustDynamicLayoutSize2(view: View, ratio: Float) {
        if (ratio > 0.0f) return
        val size = calculateDynamicLayoutSize2(view, ratio)
        ZmLog.d(TAG, "adjustDynamicLayoutSize() called, calculateLayoutSize = $size", *arrayOfNulls<Any>(0))
        ZmMultitaskingManager.getInstance().onLayoutSizeChanged(size)
    }

    /**
     * Callers pass only non-positive ratios, so the height comes from the sheet's top coordinate,
     * with the incremental height added while the offset keeps falling; the width is this view's
     * current width.
     */
    private fun calculateDynamicLayoutSize2(
        bottomSheet: View,
        ratio: Float
    ): Size {
        ZmLog.d(TAG, "calculateDynamicLayoutSize() called, ratio = $ratio", *arrayOfNulls<Any>(0))
        var height = height
        val width = width
        if (ratio <= 0.0f) {
            val bottomSheetTop = bottomSheet.top
            val deltaHeight = calculateIncrementalHeight()
            height = if (lastRatio > ratio) {
                bottomSheetTop + deltaHeight
            } else {
                bottomSheetTop
            }
            lastRatio = ratio
        }
        return Size(width, height)
    }

    // Share of the bottom navigation height to add while the sheet moves from the peek height upwards
    private fun calculateIncrementalHeight(): Int {
        ZmLog.d(TAG, "calculateLayoutIncrementalHeight() called", *arrayOfNulls<Any>(0))
        val screenHeight = getScreenHeight()
        val bottomNavHeight = ZmMultitaskingManager.getInstance().getBottomNavHeight()
        val availableHeight = screenHeight - bottomNavHeight
        val visibleBottomSheetHeight = availableHeight - peekHeight
        val containerMargin = availableHeight - getBottomSheetTop() - visibleBottomSheetHeight
        // Integer arithmetic that truncates. Screen 2000, nav 100, peek 1300: available 1900,
        // visible 600. When collapsed the top is 1300 and the result is 0; when neither expanded
        // nor collapsed the top is 0, margin 1300, giving 130000 / 1400 = 92.
        return containerMargin * bottomNavHeight / (screenHeight - visibleBottomSheetHeight)
    }

    private fun adjustLayoutSize2(view: View, ratio: Float) {
        val size = calculateLayoutSize2(view, ratio)
        ZmLog.d(TAG, "adjustLayoutSize() called, calculateLayoutSize = $size", *arrayOfNulls<Any>(0))
        ZmMultitaskingManager.getInstance().onLayoutSizeChanged(size)
    }

    /**
     * Height is the screen height below the derived top, with the bottom nav height added to the
     * top when collapsed. Screen 2000, peek 1300, nav 100, collapsed: top 1400, height 600.
     */
    private fun calculateLayoutSize2(
        bottomSheet: View,
        ratio: Float
    ): Size {
        ZmLog.d(TAG, "calculateLayoutSize() called, ratio = $ratio", *arrayOfNulls<Any>(0))
        val bottomNavHeight = ZmMultitaskingManager.getInstance().getBottomNavHeight()
        val width = width
        var bottomSheetTop = getBottomSheetTop()
        if (isCollapsed()) {
            bottomSheetTop += bottomNavHeight
        }
        val height = getScreenHeight() - bottomSheetTop
        return Size(width, height)
    }

    /**
     * A derived value rather than the view's top coordinate: this view's height when expanded,
     * peekHeight when collapsed and 0 otherwise.
     */
    private fun getBottomSheetTop(): Int {
        return when {
            isExpanded() -> height
            isCollapsed() -> peekHeight
            else -> 0
        }
    }

    /**
     * The content container hears first, then the external listener; NONE is passed on as well.
     */
    private fun dispatchStateChanged(state: ZmMultitaskingContainerStateEnum) {
        multitaskingBottomSheet?.notifyContainerStateChanged(state)
        iContainerState?.notifyContainerStateChanged(state)
    }

    /**
     * Making the root focusable in touch mode lets requestFocus succeed, and accessibility focus
     * follows after FOCUS_DELAY_MS.
     */
    private fun requestContainerFocus() {
        if (!ZmAccessibilityUtils.isAccessibilityEnabled(context)) return
        rootLayout.apply {
            isFocusableInTouchMode = true
            requestFocus()
        }
        ZmAccessibilityUtils.requestAccessibilityFocus(rootLayout, FOCUS_DELAY_MS)
    }

    private fun updatePeekHeight() {
        if (ZmDeviceUtils.isPortraitMode(context)) {
            peekHeight = (getScreenHeight() * PEEK_RATIO).toInt()
            setPeekHeight(peekHeight)
        }
    }

    /**
     * The collapsed state is allowed only in portrait; landscape skips it.
     */
    private fun updateSkipCollapsed() {
        if (ZmDeviceUtils.isPortraitMode(context)) {
            setSkipCollapsed(false)
        } else {
            setSkipCollapsed(true)
        }
    }

    /**
     * Portrait uses the manager's screen height and landscape the display height.
     */
    private fun getScreenHeight(): Int {
        return if (ZmDeviceUtils.isPortraitMode(context)) {
            ZmMultitaskingManager.getInstance().getScreenHeight()
        } else {
            ZmDeviceUtils.getDisplayHeight(context)
        }
    }

    /**
     * The hint is resized to half the screen on every call but made visible only on the first call
     * after loadingHintPending is set.
     */
    private fun updateLoadingHint() {
        loadingText.apply {
            val params = layoutParams
            params.height = (getScreenHeight() * HALF_SCREEN_RATIO).toInt()
            layoutParams = params
        }
        if (loadingHintPending) {
            setLoadingHintVisibility(true)
            loadingHintPending = false
        }
    }

    /**
     * Screen 2000, nav 100: full screen gives 2000, half screen 1900, and any other state 0.
     */
    private fun calculateTargetHeight(state: ZmMultitaskingContainerStateEnum): Int {
        val screenHeight = getScreenHeight()
        val bottomNavHeight = ZmMultitaskingManager.getInstance().getBottomNavHeight()
        return when (state) {
            ZmMultitaskingContainerStateEnum.FULL_SCREEN -> screenHeight
            ZmMultitaskingContainerStateEnum.HALF_SCREEN -> screenHeight - bottomNavHeight
            else -> 0
        }
    }

    /**
     * Ignores the view and arguments, moves the sheet to the given state and always reports the
     * action as handled.
     */
    private fun createSheetCallback(state: Int): AccessibilityViewCommand {
        return AccessibilityViewCommand { _, _ ->
            setBottomSheetState(state)
            true
        }
    }

    /**
     * Replaces the action with the same id, keeping its place on the view while changing its label
     * and target state.
     */
    private fun setAccessibilityAction(
        view: View,
        actionId: Int,
        description: String,
        targetState: Int
    ) {
        ViewCompat.replaceAccessibilityAction(
            view,
            AccessibilityNodeInfoCompat.AccessibilityActionCompat(actionId, null),
            description,
            createSheetCallback(targetState)
        )
    }

    private fun changeContainerSize2(state: ZmMultitaskingContainerStateEnum) {
        ZmLog.d(
            TAG,
            "changeContainerSize(state: ZmMultitaskingContainerStateEnum) called",
            *arrayOfNulls<Any>(0)
        )
        val targetHeight = calculateTargetHeight(state)
        layoutParams = layoutParams.also { it.height = targetHeight }
    }

    /**
     * Content height 800 with a 600 px keyboard and nav 100: collapsed gives 300, otherwise 200; a
     * height of 50 is under the threshold and gives 800.
     */
    private fun changeContentContainerSizeWhenSoftInput2(height: Int) {
        ZmLog.d(
            "TAG",
            "changeContentContainerSizeWhenSoftInput() called, height = $height",
            *arrayOfNulls<Any>(0)
        )
        val bottomNavHeight = ZmMultitaskingManager.getInstance().getBottomNavHeight()
        contentContainer.apply {
            val params = layoutParams
            if (height < SOFT_INPUT_THRESHOLD) {
                params.height = getContentContainerHeight()
            } else if (isCollapsed()) {
                params.height = getContentContainerHeight() - height + bottomNavHeight
            } else {
                params.height = getContentContainerHeight() - height
            }
            layoutParams = params
        }
    }

    /**
     * Checked in order. With content height 1100 and nav 100, portrait full screen gives 1200, a
     * pending hint gives 1000, otherwise 1100.
     */
    private fun changeContentContainerSize2(state: ZmMultitaskingContainerStateEnum) {
        ZmLog.d(
            TAG,
            "changeContentContainerSize(state: ZmMultitaskingContainerStateEnum) called",
            *arrayOfNulls<Any>(0)
        )
        val contentHeight = getContentContainerHeight()
        val bottomNavHeight = ZmMultitaskingManager.getInstance().getBottomNavHeight()
        val targetHeight = when {
            ZmDeviceUtils.isPortraitMode(context) && state == ZmMultitaskingContainerStateEnum.FULL_SCREEN -> contentHeight + bottomNavHeight
            loadingHintPending -> contentHeight - bottomNavHeight
            else -> contentHeight
        }
        contentContainer.apply {
            val params = layoutParams
            params.height = targetHeight
            layoutParams = params
        }
    }

    /**
     * Uses measured heights, so the pull bar and title count as 0 before layout; derived top 1300
     * minus 40 and 120 gives 1140, and a top of 0 gives a negative result.
     */
    private fun getContentContainerHeight(): Int {
        val pullBarHeight = pullBarContainer.height
        val titleHeight = titleContainer.height
        val bottomSheetTop = getBottomSheetTop()
        return bottomSheetTop - pullBarHeight - titleHeight
    }

    /**
     * layoutPending is set first so the next slide event resizes again. Hidden stretches the view
     * to screen height instead of resizing.
     */
    override fun onBottomSheetStateChanged(bottomSheet: View, newState: Int) {
        layoutPending = true
        val state = newState.toContainerState()
        when (state) {
            ZmMultitaskingContainerStateEnum.FULL_SCREEN,
            ZmMultitaskingContainerStateEnum.HALF_SCREEN -> {
                changeContainerSize2(state)
                changeContentContainerSize2(state)
            }

            ZmMultitaskingContainerStateEnum.HIDDEN -> expandToScreenHeight()
            else -> Unit
        }
        // NONE skips accessibility and the configuration handling, but the top bar refresh and
        // state dispatch below still run.
        if (state != ZmMultitaskingContainerStateEnum.NONE) {
            setAccessibility(newState)
            if (configChanged) {
                handleMeetingUI2(bottomSheet, state)
                configChanged = false
            }
        }
        notifyTopBarReady()
        dispatchStateChanged(state)
    }

    /**
     * Reports the layout size after a configuration change; half screen and hidden report through
     * adjustLayoutSize2, and other states do nothing.
     */
    private fun handleMeetingUI2(
        bottomSheet: View,
        state: ZmMultitaskingContainerStateEnum
    ) {
        ZmLog.d(TAG, "handleMeetingUI() called, state = $state", *arrayOfNulls<Any>(0))
        when (state) {
            ZmMultitaskingContainerStateEnum.HALF_SCREEN -> adjustLayoutSize2(
                bottomSheet,
                0.0f
            )

            ZmMultitaskingContainerStateEnum.HIDDEN -> {
                adjustLayoutSize2(bottomSheet, -1.0f)
                // Hiding after a configuration change also drops the top bar and detaches both
                // callbacks, once the content container has been told of the hidden state. A new
                // content container must be set through setIMultitaskingBottomSheet before the top
                // bar works again.
                multitaskingBottomSheet?.notifyContainerStateChanged(state)
                clearTopBar()
            }

            else -> Unit
        }
    }

    /**
     * The offset is clamped to -1.0..1.0, and the dynamic layout size is reported only in
     * portrait.
     */
    override fun onBottomSheetSlide(bottomSheet: View, slideOffset: Float) {
        if (layoutPending) {
            setContainerSize(ZmMultitaskingContainerStateEnum.HALF_SCREEN)
            updateLoadingHint()
            layoutPending = false
        }
        val targetSlideOffset = if (slideOffset > 1.0f) 1.0f
        else if (slideOffset < -1.0f) -1.0f else slideOffset
        if (ZmDeviceUtils.isPortraitMode(context)) {
            adjustDynamicLayoutSize2(bottomSheet, targetSlideOffset)
        }
    }

    /**
     * The height is rootLayout's top offset within this view and the width is this view's current
     * width.
     */
    fun calculateHalfScreenLayoutSize2(): Size {
        ZmLog.d(TAG, "calculateHalfScreenLayoutSize() called", *arrayOfNulls<Any>(0))
        val width = width
        val height = rootLayout.top
        return Size(width, height)
    }
}

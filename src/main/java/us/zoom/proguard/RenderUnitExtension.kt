package us.zoom.proguard

import android.view.View
import android.view.ViewGroup
import com.belrozo.videobox.confapp.meeting.scene.ZmDefaultExtensionParamProvider
import us.zoom.common.render.units.ZmBaseRenderUnit

/**
 * Something drawn over a render unit, in the unit's cover. Its host unit calls the check and on hooks as the
 * unit starts, stops, moves, resizes or changes its video; [paramProvider] says when it may show.
 */
open class RenderUnitExtension(
    val priority: Int,
    private val paramProvider: ZmDefaultExtensionParamProvider,
) {
    /**
     * Set by the host unit; while it is null, the cover is null and the provider is asked about no
     * unit.
     */
    @JvmField
    var mHostUnit: ZmBaseRenderUnit? = null

    private var observedView: View? = null

    /**
     * Only size changes pass. A layout going from 100x50 to 100x80 calls onMySizeChanged(100, 80,
     * 100, 50); a move alone calls nothing.
     */
    private val sizeObserver = View.OnLayoutChangeListener { _, l, t, r, b, oldL, oldT, oldR, oldB ->
        if (r - l != oldR - oldL || b - t != oldB - oldT) {
            onMySizeChanged(r - l, b - t, oldR - oldL, oldB - oldT)
        }
    }

    fun getUnitCover(): ViewGroup? = mHostUnit?.getCover()

    fun allowShowExtension(): Boolean = paramProvider.allowShowExtension(mHostUnit)

    fun isNeedShowSmartNameTagCountImage(): Boolean = paramProvider.isNeedShowSmartNameTagCountImage(mHostUnit)

    /** Tells [onMySizeChanged] of each change of [view]'s size. */
    fun observeExtensionSize(view: View) {
        // The same view is already observed, so there is nothing to do.
        if (observedView === view) {
            return
        }
        // One view at a time: the listener leaves the old view before joining the new one.
        observedView?.removeOnLayoutChangeListener(sizeObserver)
        observedView = view
        view.addOnLayoutChangeListener(sizeObserver)
    }

    /**
     * The hooks do nothing here; subclasses override the ones they need.
     */
    open fun checkStartExtension() {}

    open fun checkStopExtension() {}

    open fun checkUpdateExtension() {}

    open fun onActiveVideoChanged() {}

    open fun onHostUnitPositionChanged(l: Int, t: Int, r: Int, b: Int) {}

    open fun onHostUnitSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {}

    open fun onMySizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {}

    open fun onSmartNameTagModeChanged(event: SntModeChangeEvent) {}

    open fun onSmartNameTagPositionChanged(event: SntModeChangeEvent) {}

    open fun onVideoStatusChanged(event: VideoStatusEvent) {}
}

/** A change of a user's smart name tags (their mode or their positions). */
class SntModeChangeEvent(private val confInstType: Int, private val userId: Long) {
    fun getConfInstType(): Int = confInstType

    fun getUserId(): Long = userId
}

/** A change of a user's video (on, off, or its source). */
class VideoStatusEvent(val confInstType: Int, val userId: Long)

/*
 * Reacts to share, watermark and template events by acting on the first render info that the
 * render info repository returns for the WHITEBOARD entry, provided it is a
 * RenderCombine.CombineRenderer. Handlers log, then set that renderer's user id from the extension
 * unit repository, feed sizes and the renderer's unit into a lazily created
 * ExtensionUnitSizeHelper, or pass true or false to the repository's a(). onTemplateReloading
 * passes true and onTemplateReloaded passes false before re-applying the user id.
 */
package us.zoom.presentmode.viewer.usecase

import us.zoom.common.render.units.ZmBaseRenderUnit
import us.zoom.presentmode.viewer.render.combine.RenderCombine
import us.zoom.presentmode.viewer.repository.RenderInfoRepository
import us.zoom.proguard.ExtensionUnit
import us.zoom.proguard.ExtensionUnitRepository
import us.zoom.proguard.ExtensionUnitSizeHelper
import us.zoom.proguard.RenderInfoSource
import us.zoom.proguard.ZmLog

class ExtensionUnitUseCase(
    private val extensionUnitRepository: ExtensionUnitRepository,
    private val renderInfoRepository: RenderInfoRepository
) : ExtensionUnit {
    companion object {
        private const val TAG = "ExtensionUnitUseCase"
    }

    /**
     * LazyThreadSafetyMode.NONE adds no locking; the helper is built on the first size update and
     * that same instance receives every later update.
     */
    private val extensionUnitSizeHelper: Lazy<ExtensionUnitSizeHelper> = lazy(LazyThreadSafetyMode.NONE) {
        ExtensionUnitSizeHelper()
    }

    private fun getExtensionRenderUnit(): ZmBaseRenderUnit? {
        val renderer = findExtensionRenderer()
        val unit = renderer?.renderUnit
        return unit as? ZmBaseRenderUnit
    }

    /**
     * Only the first entry is checked; if the list is empty or that entry is not a
     * CombineRenderer, null comes back and every caller returns without acting.
     */
    private fun findExtensionRenderer(): RenderCombine.CombineRenderer? {
        val renderInfos = renderInfoRepository.a(RenderInfoSource.Entry.WHITEBOARD)
        val renderer = renderInfos.firstOrNull()
        return renderer as? RenderCombine.CombineRenderer
    }

    private fun getExtensionUnitSizeHelper(): ExtensionUnitSizeHelper {
        return extensionUnitSizeHelper.value
    }

    private fun updateExtensionRelativeUserId() {
        val combineRenderer = findExtensionRenderer() ?: return
        val id = extensionUnitRepository.b()
        ZmLog.e(TAG, "[updateExtensionRelativeUserId] id:$id")
        combineRenderer.setUserId(id)
    }

    private fun updateExtensionUnitSize() {
        // The whole size update is skipped while the repository's e() returns false.
        if (!extensionUnitRepository.e()) {
            ZmLog.e(TAG, "[updateExtensionUnitSize] ignore")
            return
        }
        val renderUnit = getExtensionRenderUnit() ?: return
        ZmLog.e(TAG, "[updateExtensionUnitSize]")
        // Inputs reach the helper in a fixed order: size from c(), render info from g() only when
        // it is non-null, content info from a(), and the render unit last.
        getExtensionUnitSizeHelper().apply {
            val size = extensionUnitRepository.c()
            a(size)
            val renderInfo = renderInfoRepository.g()
            if (renderInfo != null) {
                b(renderInfo)
            }
            val contentInfo = extensionUnitRepository.a()
            a(contentInfo)
            a(renderUnit)
        }
    }

    fun onWaterMarkUnitPositionChanged() {
        ZmLog.a(TAG, "[onWaterMarkUnitPositionChanged]")
        // The size is refreshed here only when the repository's d() returns false.
        if (!extensionUnitRepository.d()) {
            updateExtensionUnitSize()
        }
    }

    fun onShareDataSizeChanged() {
        ZmLog.a(TAG, "[onShareDataSizeChanged]")
        // The user id is set before the size is pushed, so both reach the same renderer lookup on
        // a share size change.
        updateExtensionRelativeUserId()
        updateExtensionUnitSize()
    }

    fun onTemplateReloaded() {
        ZmLog.a(TAG, "[onTemplateReloaded]")
        // Passes false to the repository, reversing the true passed in onTemplateReloading, then
        // re-applies the user id to whichever renderer is found now.
        extensionUnitRepository.a(false)
        updateExtensionRelativeUserId()
    }

    fun onTemplateReloading() {
        ZmLog.a(TAG, "[onTemplateReloading]")
        extensionUnitRepository.a(true)
    }

    fun onUserZoomShareUnit() {
        ZmLog.a(TAG, "[onUserZoomShareUnit]")
        updateExtensionUnitSize()
    }

    fun refreshExtension() {
        ZmLog.a(TAG, "[refreshExtension]")
        val combineRenderer = findExtensionRenderer() ?: return
        combineRenderer.refresh()
    }
}

@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.runtime

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import androidx.compose.ui.platform.ViewLayer

class OutlineProvider(val kind: Int) : ViewOutlineProvider() {

    override fun getOutline(view: View, outline: Outline) {
        when (kind) {
            0 -> {
                // The resolver must supply an outline here; a null result throws.
                // (the layer's resolver is private: Compose's own provider reads it)
                ViewLayer.OutlineProvider.getOutline(view as ViewLayer, outline)
            }
            5, 6 -> {
                outline.setOval(0, 0, view.width, view.height)
            }
            1, 2, 3, 4 -> {
                outline.setRect(0, 0, view.width, view.height)
                // Zero alpha keeps the rectangular outline for clipping while casting no visible
                // shadow.
                outline.alpha = 0.0f
            }
            else -> {
                // Views of other types leave the outline untouched, and so does a layer with no
                // outline.
                val graphicsLayerView = view as? androidx.compose.ui.graphics.layer.ViewLayer ?: return
                // (the layer's outline is private: Compose's own provider reads it)
                androidx.compose.ui.graphics.layer.ViewLayer.LayerOutlineProvider.getOutline(graphicsLayerView, outline)
            }
        }
    }
}

package graphics

import androidx.compose.ui.graphics.GraphicsLayerScope

/** A layout node drawn in a layer that [layerBlock] sets up. */
class LayerModifierNode(var layerBlock: (GraphicsLayerScope) -> Unit)

/** A layout node drawn in a layer with fixed properties, set up by [layerBlock]. */
class SimpleLayerNode(val layerBlock: (GraphicsLayerScope) -> Unit)

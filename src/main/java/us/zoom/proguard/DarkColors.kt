package us.zoom.proguard

import androidx.compose.ui.graphics.Color

/** The dark palette of the prism Compose theme. */
object DarkColors {
    /**
     * A new instance on each call. Both tab containers share the background colour, and the tip
     * swaps the text and background colours.
     */
    fun colors(): PrismTipColors = PrismTipColors(
        background = Color(0xFF131619),
        surface = Color(0xFF232333),
        onSurface = Color(0xFFF1F1F4),
        dragHandle = Color(0xFF6E7680),
        secondary = Color(0xFF2D2D3D),
        onSecondary = Color(0xFFF1F1F4),
        disabledContainer = Color(0xFF2D2D3D),
        disabledContent = Color(0xFF6E7680),
        textPrimary = Color(0xFFF1F1F4),
        textSecondary = Color(0xFF9A9AA2),
        divider = Color(0xFF2D2D3D),
        tabSelectedContainer = Color(0xFF131619),
        tabUnselectedContainer = Color(0xFF131619),
        tipBackground = Color(0xFFF1F1F4),
        tipContent = Color(0xFF131619),
    )
}

package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import us.zoom.prism.compose.theme.LocalZMPrismColors

/** The colours of the enclosing prism theme (ZMPrismTheme). */
object ZMPrismColorProvider {
    /**
     * Reads LocalZMPrismColors at the call site, so it follows the nearest provided colours.
     */
    @Composable
    @ReadOnlyComposable
    fun colors(): PrismTipColors = LocalZMPrismColors.current
}

package us.zoom.proguard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import us.zoom.prism.compose.theme.LocalZMPrismColors

/** The colours of the enclosing prism theme (ZMPrismTheme). */
object PrismTheme {
    val colors: PrismTipColors
        /**
         * A composable getter: callable only in composition, it gives the colours set by the
         * nearest enclosing provider.
         */
        @Composable @ReadOnlyComposable get() = LocalZMPrismColors.current
}

/*
 * A sealed set of theme choices, each giving a PrismTipColors palette that is built anew on every
 * read. ZMPrismTheme swaps SystemFlavor for Light or Dark before reading its colors.
 */
package us.zoom.prism.compose.theme

import us.zoom.proguard.DarkColors
import us.zoom.proguard.LightColors
import us.zoom.proguard.PrismTipColors

sealed class ThemeFlavor {
    abstract val colors: PrismTipColors

    object SystemFlavor : ThemeFlavor() {
        override val colors: PrismTipColors
            get() = PrismTipColors()
    }

    object LightFlavor : ThemeFlavor() {
        override val colors: PrismTipColors
            get() = LightColors.colors()
    }

    object DarkFlavor : ThemeFlavor() {
        override val colors: PrismTipColors
            get() = DarkColors.colors()
    }
}

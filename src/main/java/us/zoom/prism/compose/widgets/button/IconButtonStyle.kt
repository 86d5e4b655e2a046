/*
 * Three icon button styles, each mapping to a Material3 IconButtonColors built from PrismTheme
 * colors, plus a separate icon tint. The styles differ only in their container color:
 * primaryContainer, secondaryContainer or outline. Content, disabled and tint colors are the same
 * for all three. Every getter is @Composable and is recomputed on each read.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.PrismTheme

sealed class IconButtonStyle {
    object PrimaryIconButtonStyle: IconButtonStyle() {
        override val colors: IconButtonColors
            @Composable
            get() = IconButtonDefaults.iconButtonColors(
                containerColor = PrismTheme.colors.primaryContainer,
                contentColor = PrismTheme.colors.onPrimary,
                disabledContainerColor = PrismTheme.colors.disabledContainer,
                disabledContentColor = PrismTheme.colors.disabledContent
            )

        /**
         * The tint is kept apart from contentColor, so callers that tint the icon directly use
         * iconTint instead of the content color.
         */
        override val iconTint: Color
            @Composable
            get() = PrismTheme.colors.iconTint
    }
    object SecondaryIconButtonStyle: IconButtonStyle() {
        override val colors: IconButtonColors
            @Composable
            get() = IconButtonDefaults.iconButtonColors(
                containerColor = PrismTheme.colors.secondaryContainer,
                contentColor = PrismTheme.colors.onPrimary,
                disabledContainerColor = PrismTheme.colors.disabledContainer,
                disabledContentColor = PrismTheme.colors.disabledContent
            )

        override val iconTint: Color
            @Composable
            get() = PrismTheme.colors.iconTint
    }
    /**
     * The tertiary style fills its container with the theme outline color instead of leaving it
     * transparent.
     */
    object TertiaryIconButtonStyle: IconButtonStyle() {
        override val colors: IconButtonColors
            @Composable
            get() = IconButtonDefaults.iconButtonColors(
                containerColor = PrismTheme.colors.outline,
                contentColor = PrismTheme.colors.onPrimary,
                disabledContainerColor = PrismTheme.colors.disabledContainer,
                disabledContentColor = PrismTheme.colors.disabledContent
            )

        override val iconTint: Color
            @Composable
            get() = PrismTheme.colors.iconTint
    }
    /**
     * Both abstract getters must be read inside composition, because PrismTheme colors are
     * resolved there.
     */
    abstract val colors: IconButtonColors
        @Composable
        get

    abstract val iconTint: Color
        @Composable
        get
}

/*
 * A sealed set of bottom sheet color roles. The single default maps each role to a PrismTheme
 * color, and all getters are @Composable, so they must be read during composition.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.PrismTheme

sealed class BottomSheetColors {

    object DefaultBottomSheetColors : BottomSheetColors() {
        /**
         * The container uses the theme background color, not its surface color.
         */
        override val containerColor: Color
            @Composable
            get() = PrismTheme.colors.background
        override val handleColor: Color
            @Composable
            get() = PrismTheme.colors.dragHandle
        override val textColor: Color
            /**
             * Text uses the theme's onSurface color and the scrim its surface color.
             */
            @Composable
            get() = PrismTheme.colors.onSurface
        override val scrimColor: Color
            @Composable
            get() = PrismTheme.colors.surface
    }

    abstract val containerColor: Color
        @Composable
        get

    abstract val handleColor: Color
        @Composable
        get

    abstract val textColor: Color
        @Composable
        get

    abstract val scrimColor: Color
        @Composable
        get

}

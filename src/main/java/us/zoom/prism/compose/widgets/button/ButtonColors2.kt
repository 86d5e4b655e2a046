package us.zoom.prism.compose.widgets.button

import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismTheme

/**
 * Each variant supplies four colors in order: enabled container, enabled content, disabled
 * container, disabled content.
 */
sealed class ButtonColors2 {
    object DefaultButtonColors : ButtonColors2() {
        @Composable
        override fun colors(): IconButtonColors {
            return IconButtonColors(
                ZMPrismTheme.colors.primary(),
                ZMPrismTheme.colors.onPrimary(),
                ZMPrismTheme.colors.disabledContainer(),
                ZMPrismTheme.colors.disabledContent()
            )
        }
    }

    /**
     * Container colors are transparent in both states, so only the content color marks this button,
     * and it falls back to the disabled content color when disabled.
     */
    object TransparentButtonColors : ButtonColors2() {
        @Composable
        override fun colors(): IconButtonColors {
            return IconButtonColors(
                Color.Transparent,
                ZMPrismTheme.colors.primary(),
                Color.Transparent,
                ZMPrismTheme.colors.disabledContent()
            )
        }
    }

    @Composable
    abstract fun colors(): IconButtonColors
}

package us.zoom.prism.compose.widgets.button

import androidx.compose.material3.K0_2
import androidx.compose.material3.R0_2
import androidx.compose.runtime.Composable
import m0.u_2
import us.zoom.proguard.ZMPrismTheme

/**
 * Each variant supplies four colors in order: enabled container, enabled content, disabled
 * container, disabled content.
 */
sealed class ButtonColors2 {
    object DefaultButtonColors : ButtonColors2() {
        @Composable
        override fun colors(): R0_2 {
            return K0_2.x(
                ZMPrismTheme.colors.primary(),
                ZMPrismTheme.colors.onPrimary(),
                ZMPrismTheme.colors.disabledContainer(),
                ZMPrismTheme.colors.disabledContent()
            )
        }
    }

    /**
     * Container colors are u_2.j_2 in both states, so only the content color marks this button,
     * and it falls back to the disabled content color when disabled.
     */
    object TransparentButtonColors : ButtonColors2() {
        @Composable
        override fun colors(): R0_2 {
            return K0_2.x(
                u_2.j_2,
                ZMPrismTheme.colors.primary(),
                u_2.j_2,
                ZMPrismTheme.colors.disabledContent()
            )
        }
    }

    @Composable
    abstract fun colors(): R0_2
}

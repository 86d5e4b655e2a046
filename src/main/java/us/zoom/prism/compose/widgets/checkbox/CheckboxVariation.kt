package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.material3.D0_2
import androidx.compose.material3.K0_2
import androidx.compose.material3.x0_2
import androidx.compose.runtime.Composable
import m0.u_2
import us.zoom.proguard.ZMPrismTheme

/**
 * Each variant builds its colors inside composition, because the theme colors are read there.
 */
sealed class CheckboxVariation {
    object DefaultCheckboxVariation : CheckboxVariation() {
        @Composable
        override fun colors(): x0_2 {
            val checkBoxUncheckedBorderColors = ZMPrismTheme.colors.outline()
            val checkBoxSelectedCheckmarkFillColor = ZMPrismTheme.colors.primary()
            val checkBoxDisabledSelectedCheckmarkFillColor = ZMPrismTheme.colors.onPrimary()
            val checkBoxUncheckedCheckmarkColor = ZMPrismTheme.colors.disabledContent()
            val checkBoxDisabledCheckmarkColor = ZMPrismTheme.colors.disabledContent()
            val checkBoxDisabledUncheckedCheckmarkColor = ZMPrismTheme.colors.disabledContent()
            // Fallback values come from the color scheme provided through D0_2.a, so a substitute
            // slot follows the surrounding scheme.
            val defaultCheckboxColors = K0_2.u(D0_2.a.current)
            // Unspecified colors fall back to the default checkbox colors of the current color scheme.
            return x0_2(
                checkBoxDisabledSelectedCheckmarkFillColor.takeUnless {
                    it == u_2.k
                } ?: defaultCheckboxColors.a,
                u_2.j_2.takeUnless { it == u_2.k }
                    ?: defaultCheckboxColors.b,
                checkBoxSelectedCheckmarkFillColor.takeUnless {
                    it == u_2.k
                } ?: defaultCheckboxColors.c,
                u_2.j_2.takeUnless { it == u_2.k }
                    ?: defaultCheckboxColors.d,
                checkBoxUncheckedCheckmarkColor.takeUnless {
                    it == u_2.k
                } ?: defaultCheckboxColors.e,
                u_2.j_2.takeUnless { it == u_2.k }
                    ?: defaultCheckboxColors.f,
                checkBoxDisabledUncheckedCheckmarkColor.takeUnless {
                    it == u_2.k
                } ?: defaultCheckboxColors.g,
                checkBoxSelectedCheckmarkFillColor.takeUnless {
                    it == u_2.k
                }
                    ?: defaultCheckboxColors.h,
                checkBoxUncheckedBorderColors.takeUnless { it == u_2.k }
                    ?: defaultCheckboxColors.i,
                checkBoxUncheckedCheckmarkColor.takeUnless {
                    it == u_2.k
                }
                    ?: defaultCheckboxColors.j,
                checkBoxDisabledCheckmarkColor.takeUnless {
                    it == u_2.k
                }
                    ?: defaultCheckboxColors.k,
                checkBoxDisabledUncheckedCheckmarkColor.takeUnless {
                    it == u_2.k
                }
                    ?: defaultCheckboxColors.l
            )
        }
    }

    @Composable
    abstract fun colors(): x0_2
}

/*
 * Supplies checkbox colors through a sealed set of variations. The single default variation reads
 * Prism theme colors and places each one in one of the twelve positional slots of a Material3
 * CheckboxColors, with a Material default used for any slot whose color is unspecified. Because
 * colors() is @Composable, it can only be called from a composable context.
 */
package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.ZMPrismTheme

sealed class CheckboxVariation {
    object DefaultCheckboxVariation : CheckboxVariation() {
        @Composable
        override fun colors(): CheckboxColors {
            // These six reads use only four theme colors: outline, primary, onPrimary and
            // disabledContent, which is read three times.
            val checkBoxUncheckedBorderColors = ZMPrismTheme.colors.outline()
            val checkBoxSelectedCheckmarkFillColor = ZMPrismTheme.colors.primary()
            val checkBoxDisabledSelectedCheckmarkFillColor = ZMPrismTheme.colors.onPrimary()
            val checkBoxUncheckedCheckmarkColor = ZMPrismTheme.colors.disabledContent()
            val checkBoxDisabledCheckmarkColor = ZMPrismTheme.colors.disabledContent()
            val checkBoxDisabledUncheckedCheckmarkColor = ZMPrismTheme.colors.disabledContent()
            // This is built before any slot is resolved, although only the elvis fallbacks below
            // read from it.
            val defaultCheckboxColors = CheckboxDefaults.colors()
            // Unspecified colors fall back to the default checkbox colors of the current color scheme.
            return CheckboxColors(
                checkBoxDisabledSelectedCheckmarkFillColor.takeUnless {
                    // takeUnless returns null only when the color equals Color.Unspecified, and
                    // the elvis then takes the default with the same slot name; for example, an
                    // unspecified onPrimary would give
                    // defaultCheckboxColors.checkedCheckmarkColor. This first slot is the checked
                    // checkmark.
                    it == Color.Unspecified
                } ?: defaultCheckboxColors.checkedCheckmarkColor,
                Color.Transparent.takeUnless { it == Color.Unspecified }
                    ?: defaultCheckboxColors.uncheckedCheckmarkColor,
                checkBoxSelectedCheckmarkFillColor.takeUnless {
                    // The checked box fill and the checked border further down both use primary,
                    // so a checked box shows one solid color edge to edge.
                    it == Color.Unspecified
                } ?: defaultCheckboxColors.checkedBoxColor,
                Color.Transparent.takeUnless { it == Color.Unspecified }
                    ?: defaultCheckboxColors.uncheckedBoxColor,
                checkBoxUncheckedCheckmarkColor.takeUnless {
                    // The disabled checked box and the disabled indeterminate box, along with all
                    // three disabled border slots, use disabledContent. The unchecked box fills
                    // stay transparent, so an unchecked box shows only its outline border.
                    it == Color.Unspecified
                } ?: defaultCheckboxColors.disabledCheckedBoxColor,
                Color.Transparent.takeUnless { it == Color.Unspecified }
                    ?: defaultCheckboxColors.disabledUncheckedBoxColor,
                checkBoxDisabledUncheckedCheckmarkColor.takeUnless {
                    it == Color.Unspecified
                } ?: defaultCheckboxColors.disabledIndeterminateBoxColor,
                checkBoxSelectedCheckmarkFillColor.takeUnless {
                    it == Color.Unspecified
                }
                    ?: defaultCheckboxColors.checkedBorderColor,
                checkBoxUncheckedBorderColors.takeUnless { it == Color.Unspecified }
                    ?: defaultCheckboxColors.uncheckedBorderColor,
                checkBoxUncheckedCheckmarkColor.takeUnless {
                    it == Color.Unspecified
                }
                    ?: defaultCheckboxColors.disabledBorderColor,
                checkBoxDisabledCheckmarkColor.takeUnless {
                    it == Color.Unspecified
                }
                    ?: defaultCheckboxColors.disabledUncheckedBorderColor,
                checkBoxDisabledUncheckedCheckmarkColor.takeUnless {
                    it == Color.Unspecified
                }
                    ?: defaultCheckboxColors.disabledIndeterminateBorderColor
            )
        }
    }

    /**
     * ZMCheckbox calls this each time it composes, so every variation must build its colors inside
     * composition.
     */
    @Composable
    abstract fun colors(): CheckboxColors
}

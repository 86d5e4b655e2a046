/*
 * Maps each radio-button style to a Material 3 RadioButtonColors set drawn from the Prism theme
 * palette. Callers pick a variation and call resolveColors inside composition.
 */
package us.zoom.prism.compose.widgets.radiobutton

import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.runtime.Composable
import us.zoom.proguard.ZMPrismColorProvider

public sealed class RadioButtonVariation {

    public object Default : RadioButtonVariation() {

        @Composable
        override fun resolveColors(): RadioButtonColors {
            // Colors are read during composition, so they follow the current theme. Both disabled
            // states use disabledControl, so a disabled button shows its selection only by the
            // inner dot.
            val selectedColor = ZMPrismColorProvider.colors().selectedControl()
            val unSelectedColor = ZMPrismColorProvider.colors().unselectedControl()
            val selectedUnEnableColor = ZMPrismColorProvider.colors().disabledControl()
            val unSelectedUnEnableColor = ZMPrismColorProvider.colors().disabledControl()
            // Unspecified colors fall back to the Material 3 defaults.
            return RadioButtonDefaults.colors(
                selectedColor = selectedColor,
                unselectedColor = unSelectedColor,
                disabledSelectedColor = selectedUnEnableColor,
                disabledUnselectedColor = unSelectedUnEnableColor
            )
        }
    }

    /**
     * It is Composable so that each subtype can read theme values while it builds its own palette.
     */
    @Composable
    public abstract fun resolveColors(): RadioButtonColors
}

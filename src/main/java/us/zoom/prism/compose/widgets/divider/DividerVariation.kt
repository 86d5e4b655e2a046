/*
 * Gives a divider's thickness and color through a sealed hierarchy; Divider passes both to
 * HorizontalDivider.
 */
package us.zoom.prism.compose.widgets.divider

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import us.zoom.proguard.ZMPrismTheme

public sealed class DividerVariation {

    public object DefaultDividerVariation : DividerVariation() {

        /**
         * Unlike getColor, this is not composable, so it can be read outside composition.
         */
        override fun getThickness(): Dp {
            return 1.dp
        }

        @Composable
        override fun getColor(): Color {
            return ZMPrismTheme.colors.divider
        }
    }

    @Composable
    public abstract fun getColor(): Color

    public abstract fun getThickness(): Dp
}

/*
 * Supplies a dialog's style set through a sealed hierarchy; getStyle reads theme colors, so it can
 * only run during composition.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.Composable
import us.zoom.proguard.DialogStyleSet
import us.zoom.proguard.ZMPrismTheme

public sealed class DialogStyle {

    public object DefaultDialogStyle : DialogStyle() {

        @Composable
        override fun getStyle(): DialogStyleSet {
            // textPrimary fills both of the last two positional slots, so those DialogStyleSet
            // values always match here.
            return DialogStyleSet(
                ZMPrismTheme.colors.background,
                ZMPrismTheme.colors.surface,
                ZMPrismTheme.colors.textPrimary,
                ZMPrismTheme.colors.textPrimary
            )
        }
    }

    @Composable
    public abstract fun getStyle(): DialogStyleSet
}

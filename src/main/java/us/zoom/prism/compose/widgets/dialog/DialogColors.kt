/*
 * Picks a dialog's colors through a sealed hierarchy; getColors reads the current ZMPrismTheme, so
 * it can only run inside composition.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.runtime.Composable
import us.zoom.proguard.DialogColorSet
import us.zoom.proguard.ZMPrismTheme

public sealed class DialogColors {

    public object DefaultDialogColors : DialogColors() {

        @Composable
        override fun getColors(): DialogColorSet {
            // A new set is built on each call, so recomposition picks up theme changes.
            return DialogColorSet(
                ZMPrismTheme.colors.surface,
                ZMPrismTheme.colors.textPrimary,
                ZMPrismTheme.colors.textSecondary
            )
        }
    }

    @Composable
    public abstract fun getColors(): DialogColorSet
}

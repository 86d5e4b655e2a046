package us.zoom.prism.compose.widgets.menu

import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composable
import us.zoom.proguard.PrismTheme

/**
 * Sealed class representing different variations of menu items.
 */
public sealed class MenuItemVariation {
    /**
     * Resolves the color scheme for the menu item variation.
     *
     * @return The [MenuItemColors] of this variation.
     */
    @Composable
    public abstract fun resolveColors(): MenuItemColors

    /**
     * Implementation of the standard variation for menu items.
     */
    public class StandardVariation private constructor() : MenuItemVariation() {
        /**
         * Companion object holding the shared StandardVariation instance.
         */
        public companion object {
            /**
             * The constructor is private, so this is the only StandardVariation instance, and
             * callers compare variations by reference.
             */
            public val STANDARD: StandardVariation = StandardVariation()
        }

        /**
         * Resolves the color scheme for the standard variation.
         *
         * @return The [MenuItemColors] of the standard variation.
         */
        @Composable
        public override fun resolveColors(): MenuItemColors {
            // Only the enabled and disabled text and icon colors are overridden; every other
            // MenuItemColors slot keeps the Material default.
            val defaults = MenuDefaults
            // The leading and trailing icons take the same color as the text in each state, so
            // changing textPrimary or textDisabled recolors icons too.
            val theme = PrismTheme
            return defaults.itemColors(
                textColor = theme.colors.textPrimary(),
                leadingIconColor = theme.colors.textPrimary(),
                trailingIconColor = theme.colors.textPrimary(),
                disabledTextColor = theme.colors.textDisabled(),
                disabledLeadingIconColor = theme.colors.textDisabled(),
                disabledTrailingIconColor = theme.colors.textDisabled()
            )
        }
    }
}

/*
 * Maps each button variant to a Material3 ButtonColors built from PrismTheme colors. Every getter
 * is @Composable and calls ButtonDefaults.buttonColors on each read. All variants share the same
 * disabledContent color, and the variants with a filled container share the disabledContainer
 * color. The variants differ only in their container and content colors.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import us.zoom.proguard.PrismTheme

sealed class ButtonColors {

    /**
     * Filled primary button: primary container with onPrimary content.
     */
    object PrimaryButtonColors: ButtonColors(){
        override val colors: androidx.compose.material3.ButtonColors
            @Composable
            get() = ButtonDefaults.buttonColors(
                containerColor = PrismTheme.colors.primary,
                contentColor = PrismTheme.colors.onPrimary,
                disabledContainerColor = PrismTheme.colors.disabledContainer,
                disabledContentColor = PrismTheme.colors.disabledContent
            )
    }

    /**
     * Secondary container with onSecondary content.
     */
    object SecondaryButtonColors: ButtonColors() {
        override val colors: androidx.compose.material3.ButtonColors
            @Composable
            get() = ButtonDefaults.buttonColors(
                containerColor = PrismTheme.colors.secondary,
                contentColor = PrismTheme.colors.onSecondary,
                disabledContainerColor = PrismTheme.colors.disabledContainer,
                disabledContentColor = PrismTheme.colors.disabledContent
            )
    }

    /**
     * The container is transparent in both enabled and disabled states, so only the content color
     * tells enabled from disabled.
     */
    object TertiaryButtonColors: ButtonColors() {
        override val colors: androidx.compose.material3.ButtonColors
            @Composable
            get() = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = PrismTheme.colors.onSecondary,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = PrismTheme.colors.disabledContent
            )
    }

    /**
     * Despite the name, the container is filled with the theme outline color, and the content uses
     * onPrimary.
     */
    object OutlineButtonColors: ButtonColors() {
        override val colors: androidx.compose.material3.ButtonColors
            @Composable
            get() = ButtonDefaults.buttonColors(
                containerColor = PrismTheme.colors.outline,
                contentColor = PrismTheme.colors.onPrimary,
                disabledContainerColor = PrismTheme.colors.disabledContainer,
                disabledContentColor = PrismTheme.colors.disabledContent
            )
    }

    /**
     * Reuses the secondary container color and changes only the content color to onDanger.
     */
    object DangerButtonColors: ButtonColors() {
        override val colors: androidx.compose.material3.ButtonColors
            @Composable
            get() = ButtonDefaults.buttonColors(
                containerColor = PrismTheme.colors.secondary,
                contentColor = PrismTheme.colors.onDanger,
                disabledContainerColor = PrismTheme.colors.disabledContainer,
                disabledContentColor = PrismTheme.colors.disabledContent
            )
    }

    /**
     * The same transparent container as the tertiary variant, but with onDanger content.
     */
    object DangerOutlineButtonColors: ButtonColors() {
        override val colors: androidx.compose.material3.ButtonColors
            @Composable
            get() = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                contentColor = PrismTheme.colors.onDanger,
                disabledContainerColor = Color.Transparent,
                disabledContentColor = PrismTheme.colors.disabledContent
            )
    }

    /**
     * Callers read this inside composition to pass to a Material3 Button.
     */
    abstract val colors: androidx.compose.material3.ButtonColors
        @Composable
        get

}

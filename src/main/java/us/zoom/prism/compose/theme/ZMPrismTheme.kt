/*
 * Resolves a ThemeFlavor to a concrete palette and provides it through LocalZMPrismColors. It then
 * wraps the content in a MaterialTheme whose surface colors come from that palette.
 */
package us.zoom.prism.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import us.zoom.proguard.PrismTipColors

/**
 * This default palette is used only where no ZMPrismTheme provides one.
 */
internal val LocalZMPrismColors = staticCompositionLocalOf {
    PrismTipColors()
}

@Composable
fun ZMPrismTheme(themeFlavor: ThemeFlavor = ThemeFlavor.LightFlavor, content: @Composable () -> Unit) {
    // SystemFlavor follows the device dark setting, so its own default palette is never provided
    // here.
    val realFlavor = if (themeFlavor == ThemeFlavor.SystemFlavor) {
        if (isSystemInDarkTheme()) {
            ThemeFlavor.DarkFlavor
        } else {
            ThemeFlavor.LightFlavor
        }
    } else themeFlavor

    CompositionLocalProvider(LocalZMPrismColors provides realFlavor.colors) {
        // copy keeps every other role of the enclosing MaterialTheme scheme and replaces only
        // surface and onSurface.
        val colorScheme = MaterialTheme.colorScheme.copy(
            surface = realFlavor.colors.surface,
            onSurface = realFlavor.colors.onSurface
        )
        MaterialTheme(colorScheme = colorScheme, content = content)
    }
}

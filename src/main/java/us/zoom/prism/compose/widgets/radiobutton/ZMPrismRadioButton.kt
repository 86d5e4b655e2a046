/*
 * Wraps the Material 3 radio button so that its colors come from a RadioButtonVariation rather
 * than from each call site. It also previews all four enabled and selected combinations on the
 * Prism background. ZMRadioButton resolves the variation's colors, then passes them to RadioButton
 * with the caller's state and click handler. Selection state is not held here: the caller owns it
 * and must update selected in onClick.
 */
package us.zoom.prism.compose.widgets.radiobutton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.ZMPrismColorProvider

/**
 * selected has no default, and onClick comes last so that callers can use trailing-lambda syntax,
 * as the preview does.
 */
@Composable
public fun ZMRadioButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variation: RadioButtonVariation = RadioButtonVariation.Default,
    selected: Boolean,
    onClick:() -> Unit
) {
    // Resolved on every recomposition, so a theme change reaches the button.
    val colors = variation.resolveColors()
    // With a null interactionSource, RadioButton creates and remembers its own.
    RadioButton(
        modifier = modifier,
        enabled = enabled,
        selected = selected,
        onClick = onClick,
        colors = colors,
        interactionSource = null
    )
}

@Composable
@Preview
internal fun PreviewRadioButton() {
    ZMPrismTheme(themeFlavor = ThemeFlavor.SystemFlavor) {
        // Painting the theme background lets the control colors be judged against the surface they
        // sit on.
        Column(modifier = Modifier
            .background(
                ZMPrismColorProvider.colors().background(),
                shape = RectangleShape
            )
        ) {
            Row {
                ZMRadioButton(selected = true) { }
                Spacer(modifier = Modifier.width(10.dp))
                ZMRadioButton(selected = false) { }
            }
            Spacer(modifier = Modifier.height(10.dp))
            Row {
                // This disabled row shows that the selected and unselected buttons share one
                // disabled color.
                ZMRadioButton(enabled = false,selected = true) { }
                Spacer(modifier = Modifier.width(10.dp))
                ZMRadioButton(enabled = false,selected = false) { }
            }
        }
    }
}

/*
 * Wraps the Material3 tri-state checkbox in a Prism composable and previews it. ZMCheckbox passes
 * the state, click handler, modifier and enabled flag through unchanged and takes its colors from
 * the chosen CheckboxVariation. The preview lays out all three toggle states, enabled in one row
 * and disabled in the next, on the theme background.
 */
package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TriStateCheckbox
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * The checkbox keeps no state of its own: the caller owns the ToggleableState and must change it
 * in onClick. Because state and onClick come after parameters with defaults, callers normally pass
 * them by name.
 */
@Composable
fun ZMCheckbox(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    variation: CheckboxVariation = CheckboxVariation.DefaultCheckboxVariation,
    state: ToggleableState,
    onClick: () -> Unit
) {
    // The arguments are positional: state, onClick, modifier, enabled, colors, and then null for
    // the interaction source, which leaves interaction handling to Material.
    TriStateCheckbox(
        state,
        onClick,
        modifier,
        enabled,
        variation.colors(),
        null,
    )
}

/**
 * Renders a two-by-three grid with the columns Off, On and Indeterminate, the first row enabled
 * and the second disabled.
 */
@Preview
@Composable
fun PreviewCheckbox() {
    ZMPrismTheme(ThemeFlavor.SystemFlavor) {
        // The background color comes from us.zoom.proguard.ZMPrismTheme, a different declaration
        // from the imported theme wrapper of the same simple name, so it needs the fully qualified
        // name.
        Column(
            modifier =
            Modifier
                .background(us.zoom.proguard.ZMPrismTheme.colors.backgroundColor(), RectangleShape)
        ) {
            Row(
                modifier = Modifier
            ) {
                ZMCheckbox(
                    modifier = Modifier,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.Off,
                    onClick = {}
                )

                Spacer(Modifier.width(10.dp))

                ZMCheckbox(
                    modifier = Modifier,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.On,
                    onClick = {}
                )

                Spacer(Modifier.width(10.dp))

                ZMCheckbox(
                    modifier = Modifier,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.Indeterminate,
                    onClick = {}
                )
            }

            // This 10 dp vertical gap between the rows matches the 10 dp horizontal gaps between
            // the checkboxes.
            Spacer(Modifier.height(10.dp))

            Row(
                modifier = Modifier
            ) {
                // Setting enabled to false is the only change from the first row, so this row
                // shows the disabled colors for each state.
                ZMCheckbox(
                    modifier = Modifier,
                    enabled = false,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.Off,
                    onClick = {}
                )

                Spacer(Modifier.width(10.dp))

                ZMCheckbox(
                    modifier = Modifier,
                    enabled = false,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.On,
                    onClick = {}
                )

                Spacer(Modifier.width(10.dp))

                ZMCheckbox(
                    modifier = Modifier,
                    enabled = false,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = ToggleableState.Indeterminate,
                    onClick = {}
                )
            }
        }
    }
}

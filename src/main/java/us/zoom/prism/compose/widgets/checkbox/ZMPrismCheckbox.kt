package us.zoom.prism.compose.widgets.checkbox

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.d_2
import androidx.compose.material3.A0
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import f0.m_2
import m0.N_2
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.BookSpacer

/**
 * Wraps A0.b with the chosen variation's colors; the caller owns state and must update it in
 * onClick, since the checkbox only reports clicks.
 */
@Composable
fun ZMCheckbox(
    modifier: Modifier = m_2.a,
    enabled: Boolean = true,
    variation: CheckboxVariation = CheckboxVariation.DefaultCheckboxVariation,
    state: K0.a,
    onClick: () -> Unit
) {
    // Arguments are passed by position, so their order must match A0.b: state, onClick, modifier,
    // enabled, colors, then null.
    A0.b(
        state,
        onClick,
        modifier,
        enabled,
        variation.colors(),
        null,
    )
}

/**
 * Shows every state of the default variation, enabled in the first row and disabled in the second.
 */
@Preview
@Composable
fun PreviewCheckbox() {
    ZMPrismTheme(ThemeFlavor.SystemFlavor) {
        // The background is read from the theme inside ZMPrismTheme, so it follows the chosen
        // flavor.
        Column(
            modifier =
            m_2.a
                .background(us.zoom.proguard.ZMPrismTheme.colors.backgroundColor(), N_2.a)
        ) {
            Row(
                modifier = m_2.a
            ) {
                ZMCheckbox(
                    modifier = m_2.a,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = K0.a.Off,
                    onClick = {}
                )

                // BookSpacer puts 10 units between checkboxes in a row.
                BookSpacer(10f, m_2.a)

                ZMCheckbox(
                    modifier = m_2.a,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = K0.a.On,
                    onClick = {}
                )

                BookSpacer(10f, m_2.a)

                ZMCheckbox(
                    modifier = m_2.a,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = K0.a.Indeterminate,
                    onClick = {}
                )
            }

            // Adds 10 units of vertical space between the enabled row and the disabled row.
            l8.a.d(d_2.d(m_2.a, 10f))

            Row(
                modifier = m_2.a
            ) {
                // Same three states as above with enabled set to false, to preview the disabled
                // colors.
                ZMCheckbox(
                    modifier = m_2.a,
                    enabled = false,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = K0.a.Off,
                    onClick = {}
                )

                BookSpacer(10f, m_2.a)

                ZMCheckbox(
                    modifier = m_2.a,
                    enabled = false,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = K0.a.On,
                    onClick = {}
                )

                BookSpacer(10f, m_2.a)

                ZMCheckbox(
                    modifier = m_2.a,
                    enabled = false,
                    variation = CheckboxVariation.DefaultCheckboxVariation,
                    state = K0.a.Indeterminate,
                    onClick = {}
                )
            }
        }
    }
}

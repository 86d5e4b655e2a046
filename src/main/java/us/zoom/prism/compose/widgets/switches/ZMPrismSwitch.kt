/*
 * Wraps the Material 3 switch at a fixed 52 by 32 dp size, with colors built from a SwitchColors
 * variation, and adds a preview of its states. The caller owns the checked value: this composable
 * stores none, so it must pass the new value back in on each change.
 */
package us.zoom.prism.compose.widgets.switches

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Check
import androidx.compose.material.icons.outlined.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.proguard.PrismTheme

/**
 * A tap only calls onCheckedChange; the switch moves only when the caller recomposes it with the
 * updated checked value.
 */
@Composable
fun ZMPrismSwitch(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit),
    showIcon: Boolean = false,
    enabled: Boolean = true,
    variations: SwitchColors = SwitchColors.DefaultSwitchColors,
    customSize: DpSize? = null,
) {
    // The size is fixed here, so any value passed as customSize has no effect on the rendered
    // switch.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        modifier = Modifier.size(DpSize(52.dp, 32.dp)),
        // The thumb shows a check or a cross only when icons are requested
        thumbContent = if (showIcon) {
            {
                // The icon follows checked: true shows Check and false shows Close, so it changes
                // with each toggle.
                Icon(
                    imageVector = if (checked) Icons.Outlined.Check else Icons.Outlined.Close,
                    contentDescription = "",
                )
            }
        } else {
            // A null thumbContent leaves the thumb plain, with no icon slot drawn.
            null
        },
        enabled = enabled,
        colors = variations.createColors(),
        interactionSource = null,
    )
}

@Preview(showBackground = true)
@Composable
fun ZMPrismSwitchPreview() {
    // The background color is read from PrismTheme inside the ZMPrismTheme block, using the system
    // flavor.
    ZMPrismTheme(themeFlavor = ThemeFlavor.SystemFlavor) {
        Column (
            modifier = Modifier
                .background(PrismTheme.colors.background)
        ) {
            // Each row pairs an unchecked and a checked switch, and the rows step through enabled
            // and icon settings, giving eight cases.
            Row {
                // The empty callbacks keep each preview switch fixed in its given state.
                ZMPrismSwitch(checked = false, onCheckedChange = {}, showIcon = false, enabled = true)
                Spacer(modifier = Modifier.width(30.dp))
                ZMPrismSwitch(checked = true, onCheckedChange = {}, showIcon = false, enabled = true)
            }
            Spacer(modifier = Modifier.height(30.dp))
            Row {
                ZMPrismSwitch(checked = false, onCheckedChange = {}, showIcon = false, enabled = false)
                Spacer(modifier = Modifier.width(30.dp))
                ZMPrismSwitch(checked = true, onCheckedChange = {}, showIcon = false, enabled = false)
            }
            Spacer(modifier = Modifier.height(30.dp))
            Row {
                ZMPrismSwitch(checked = false, onCheckedChange = {}, showIcon = true, enabled = true)
                Spacer(modifier = Modifier.width(30.dp))
                ZMPrismSwitch(checked = true, onCheckedChange = {}, showIcon = true, enabled = true)
            }
            Spacer(modifier = Modifier.height(30.dp))
            Row {
                ZMPrismSwitch(checked = false, onCheckedChange = {}, showIcon = true, enabled = false)
                Spacer(modifier = Modifier.width(30.dp))
                ZMPrismSwitch(checked = true, onCheckedChange = {}, showIcon = true, enabled = false)
            }
        }

    }
}

package us.zoom.prism.example

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.widgets.bottomsheet.ZMModalBottomSheet
import us.zoom.prism.compose.widgets.bottomsheet.ZMStandardBottomSheet
import us.zoom.prism.compose.widgets.button.ButtonColors
import us.zoom.prism.compose.widgets.button.ButtonColors2
import us.zoom.prism.compose.widgets.button.ButtonDimensions
import us.zoom.prism.compose.widgets.button.ButtonSize
import us.zoom.prism.compose.widgets.button.ButtonSize2
import us.zoom.prism.compose.widgets.button.IconButtonStyle
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.button.ZmFeatureButton
import us.zoom.prism.compose.widgets.button.ZmIconButton
import us.zoom.prism.compose.widgets.checkbox.ZMCheckbox
import us.zoom.prism.compose.widgets.dialog.ZMAlertDialog
import us.zoom.prism.compose.widgets.dialog.ZMFullScreenDialog
import us.zoom.prism.compose.widgets.divider.Divider
import us.zoom.prism.compose.widgets.menu.ZMMenu
import us.zoom.prism.compose.widgets.menu.ZMMenuItem
import us.zoom.prism.compose.widgets.radiobutton.ZMRadioButton
import us.zoom.prism.compose.widgets.switches.ZMPrismSwitch
import us.zoom.prism.compose.widgets.tabs.ZMAlignedScrollableTabs
import us.zoom.prism.compose.widgets.tabs.ZMFixedTabs
import us.zoom.prism.compose.widgets.tabs.ZMScrollableTabs

/** The Compose half of the Prism kit example: each Compose control once, under ZMPrismTheme. */
@OptIn(ExperimentalLayoutApi::class, ExperimentalMaterial3Api::class)
@Composable
fun PrismKitComposeControls() {
    // The light flavor is fixed, so the example looks the same whatever the system theme.
    ZMPrismTheme(ThemeFlavor.LightFlavor) {
        // remember keeps these values across recompositions. They reset when the composable leaves
        // the composition.
        var clicks by remember { mutableIntStateOf(0) }
        // One checked state drives both the checkbox and the switch, so toggling either one flips
        // the other.
        var checked by remember { mutableStateOf(false) }
        // The radio button only ever selects: clicking it again keeps it selected.
        var selected by remember { mutableStateOf(false) }
        // The three tab rows share one index, so choosing a tab in any row moves all three.
        var tab by remember { mutableIntStateOf(0) }
        // Holds the name of the open popup, or "" for none. Because it is a single value, only one
        // of the menu, the dialogs and the sheet is open at a time.
        var open by remember { mutableStateOf("") }
        val tabs = listOf("Chats", "Files", "Whiteboards")
        Column {
            FlowRow {
                // All three buttons add to the same count shown in this button's label.
                ZmBasicButton(size = ButtonSize.MediumButtonSize, colors = ButtonColors.PrimaryButtonColors,
                    text = "Clicked $clicks", onClick = { clicks++ })
                ZmIconButton(size = ButtonSize2.MediumButtonSize, variation = ButtonColors2.DefaultButtonColors,
                    contentDescription = "Edit", icon = rememberVectorPainter(Icons.Filled.Edit), onClick = { clicks++ })
                ZmFeatureButton(size = ButtonDimensions.MediumButtonDimensions, variation = IconButtonStyle.PrimaryIconButtonStyle,
                    text = "Call", icon = rememberVectorPainter(Icons.Filled.Call), onClick = { clicks++ })
                ZMCheckbox(state = if (checked) ToggleableState.On else ToggleableState.Off, onClick = { checked = !checked })
                ZMRadioButton(selected = selected, onClick = { selected = true })
                ZMPrismSwitch(checked = checked, onCheckedChange = { checked = it }, showIcon = true)
            }
            ZMFixedTabs(selectedTabIndex = tab, tabs = tabs, onClickTab = { tab = it })
            ZMScrollableTabs(selectedTabIndex = tab, tabs = tabs, onClickTab = { tab = it })
            ZMAlignedScrollableTabs(selectedTabIndex = tab, tabs = tabs, onClickTab = { tab = it })
            Divider()
            FlowRow {
                // Each button sets open to its own label, which the menu and the when below must
                // match exactly. If one side is renamed, that popup never opens.
                listOf("Menu", "Alert dialog", "Full-screen dialog", "Bottom sheet").forEach { name ->
                    ZmBasicButton(size = ButtonSize.SmallButtonSize, text = name, onClick = { open = name })
                }
            }
            Box {
                ZMMenu(expanded = open == "Menu", onDismissRequest = { open = "" }) {
                    ZMMenuItem(text = "Rename", onClick = { open = "" })
                    // Shown disabled, so it cannot be chosen.
                    ZMMenuItem(text = "Delete", onClick = { open = "" }, enabled = false)
                }
            }
            // The standard sheet lives inside this 160dp box and shows 64dp of itself when
            // collapsed.
            Box(Modifier.height(160.dp)) {
                ZMStandardBottomSheet(sheetContent = { Text("Standard sheet", Modifier.padding(16.dp)) },
                    sheetPeekHeight = 64.dp, fullScreenTitle = "Standard sheet", fullScreenCloseIconAcc = "Close") {
                    // Padded by the values the sheet passes in.
                    Text("Behind the standard sheet", Modifier.padding(it))
                }
            }
        }
        // Placed outside the Column so the dialogs and the modal sheet are not laid out in it.
        // Each one closes by setting open back to "".
        when (open) {
            "Alert dialog" -> ZMAlertDialog(title = "Leave meeting?", confirmText = "Leave", dismissText = "Cancel",
                onConfirmBtnClicked = { open = "" }, onDismissBtnClicked = { open = "" },
                items = listOf("For me", "For everyone"), onListItemClicked = {})
            "Full-screen dialog" -> ZMFullScreenDialog(title = "Settings", confirmText = "Save",
                onConfirmBtnClicked = { open = "" }, onDismissIconClicked = { open = "" }, dismissIconDes = "Close") {
                Text("Full-screen dialog content")
            }
            "Bottom sheet" -> ZMModalBottomSheet(onDismissRequest = { open = "" }) {
                Text("Modal sheet content", Modifier.padding(16.dp))
            }
        }
    }
}

/*
 * Builds themed Compose dialogs: a Material 3 alert dialog with an optional title, body text and
 * single-choice list, and a full-screen dialog with a top bar over a caller-supplied content area.
 * The alert dialog keeps the chosen list row in remembered state and hands each row to a private
 * row composable, whose click both records the index and forwards it to the caller. Both dialogs
 * ignore dismiss requests, so they only go away when the caller stops composing them from inside a
 * button or icon callback, as both previews do by clearing a remembered flag.
 */
package us.zoom.prism.compose.widgets.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.widgets.button.ButtonColors
import us.zoom.prism.compose.widgets.button.ButtonSize
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.divider.Divider
import us.zoom.prism.compose.widgets.radiobutton.ZMRadioButton

/**
 * Colours come from the given variation for the container, title and body. The title slot is
 * passed as null when title is null, so no space is reserved for it. The confirm button is always
 * shown. The dismiss button exists only when dismissText is non-null. Tapping outside or pressing
 * back does nothing, because onDismissRequest is empty.
 */
@Composable
fun ZMAlertDialog(
    modifier: Modifier = Modifier,
    variation: DialogColors = DialogColors.DefaultDialogColors,
    confirmText: String,
    dismissText: String? = null,
    onConfirmBtnClicked: () -> Unit,
    onDismissBtnClicked: (() -> Unit)? = null,
    title: String? = null,
    text: String? = null,
    items: List<String>? = null,
    defaultSelectedIndex: Int = 0,
    onListItemClicked: ((Int) -> Unit)? = null
) {

    // Remembered without a key, so a later change to defaultSelectedIndex does not reset the
    // selection. The index is not checked against items, so a value of 5 with three items leaves
    // no row marked.
    var selectedIndex by remember {
        mutableStateOf(defaultSelectedIndex)
    }

    // Decides whether the body slot exists at all. For example, text null with items empty gives
    // false and no body, while text null with three items gives true. Text present with an empty
    // list still builds a LazyColumn with zero rows.
    val hasList = (text != null || (items != null && items.isNotEmpty()))

    AlertDialog(
        onDismissRequest = {},
        title = title?.let {
            {
                Text(
                    text = it,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 32.sp
                )
            }
        },
        text = if (hasList) {
            {
                Column(modifier = Modifier.fillMaxWidth()) {
                    text?.let {
                        Text(
                            text = it,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Normal,
                            textAlign = TextAlign.Start,
                            lineHeight = 20.sp
                        )
                    }
                    items?.let {
                        LazyColumn(modifier = Modifier.fillMaxWidth()) {
                            // A divider goes under every row but the last: with three items,
                            // indexes 0 and 1 get one and index 2 does not.
                            itemsIndexed(it) { index, item ->
                                DialogListItem(
                                    selected = selectedIndex == index,
                                    showDivider = index < it.size - 1,
                                    text = item
                                ) {
                                    // The local selection is updated before the optional listener
                                    // runs, so the radio mark moves even when onListItemClicked is
                                    // null.
                                    selectedIndex = index
                                    onListItemClicked?.let { listener -> listener(index) }
                                }
                            }
                        }

                    }
                }
            }
        } else {
            null
        },
        confirmButton = {
            ZmBasicButton(
                colors = ButtonColors.TertiaryButtonColors,
                size = ButtonSize.SmallButtonSize,
                text = confirmText,
                onClick = onConfirmBtnClicked,
                customFontWeight = FontWeight.Medium
            )
        },
        dismissButton = dismissText?.let {
            {
                // Without onDismissBtnClicked, this button still shows dismissText but does
                // nothing when tapped.
                ZmBasicButton(
                    colors = ButtonColors.TertiaryButtonColors,
                    size = ButtonSize.SmallButtonSize,
                    text = it,
                    onClick = onDismissBtnClicked ?: {},
                    customFontWeight = FontWeight.Medium
                )
            }
        },
        modifier = modifier,
        shape = RoundedCornerShape(28.dp),
        containerColor = variation.getColors().containerColor,
        titleContentColor = variation.getColors().titleColor,
        textContentColor = variation.getColors().textColor,
    )

}

/**
 * Renders one selectable row of the alert dialog's list. The whole column and the radio button
 * share the same onClick, so tapping the label or the radio has the same effect. The row is at
 * least 56dp tall. The label takes all width left after a 16dp gap and the radio button.
 */
@Composable
private fun DialogListItem(
    selected: Boolean = false,
    showDivider: Boolean = false,
    text: String,
    onClick: () -> Unit
) {

    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .heightIn(min = 56.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.weight(1f),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
            Spacer(modifier = Modifier.width(16.dp))
            ZMRadioButton(selected = selected, onClick = onClick)
        }
        if (showDivider) {
            Divider(modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Shows a window-filling dialog: usePlatformDefaultWidth is false so the column can fill the
 * window, and back press and outside taps are disabled. That leaves the supplied callbacks as the
 * only way to close it. The close icon and confirm button are added only when their callbacks are
 * non-null. confirmText defaults to empty, so passing only a callback gives a button with no
 * label. The content lambda is drawn in a Box below the 56dp top bar, inset 16dp horizontally.
 */
@Composable
fun ZMFullScreenDialog(
    variation: DialogStyle = DialogStyle.DefaultDialogStyle,
    confirmText: String = "",
    onConfirmBtnClicked: (() -> Unit)? = null,
    onDismissIconClicked: (() -> Unit)? = null,
    title:String = "",
    dismissIconDes:String="",
    content: @Composable BoxScope.() -> Unit
) {

    Dialog(
        onDismissRequest = { },
        properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false
        )
    ) {

        Column(modifier = Modifier
            .fillMaxSize()
            .background(variation.getStyle().backgroundColor)){
            // The weighted title sits between two 10dp spacers, which pushes the confirm button to
            // the end of the bar. When there is no icon, the title starts after the leading
            // spacer.
            Row (
                modifier = Modifier
                    .height(56.dp)
                    .background(variation.getStyle().topBarColor)
                    .padding(horizontal = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ){
                // The icon button is held to 24dp and draws a 20dp close icon on a transparent
                // container, tinted with the style's icon colour. dismissIconDes becomes its
                // accessibility description.
                onDismissIconClicked?.let {
                    IconButton(
                        onClick = it,
                        modifier = Modifier.size(24.dp),
                        colors = IconButtonDefaults.iconButtonColors(
                            containerColor = Color.Transparent,
                            contentColor = variation.getStyle().iconColor
                        )
                    ) {
                        Icon(
                            imageVector = Icons.Filled.Close,
                            contentDescription = dismissIconDes,
                            modifier = Modifier.size(20.dp)
                        )
                    }
                }
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = variation.getStyle().titleColor,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Start,
                    lineHeight = 28.sp
                )
                Spacer(modifier = Modifier.width(10.dp))
                onConfirmBtnClicked?.let {
                    ZmBasicButton(
                        modifier = Modifier,
                        colors = ButtonColors.SecondaryButtonColors,
                        size = ButtonSize.SmallButtonSize,
                        text = confirmText,
                        onClick = it,
                        customFontWeight = FontWeight.Normal
                    )
                }

            }
            // Comes after the top bar in the column, so filling max size here takes the height
            // left below the bar.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 16.dp)
            ) {
                content()
            }
        }

    }
}




/**
 * Preview with three rows labelled "List Item 1" to "List Item 3". Index 1 is selected first, so
 * the second row starts marked. Both buttons clear showDialog, which removes the dialog, and the
 * "Show Dialog" button brings it back. The list listener is empty, but rows still change selection
 * through the dialog's own state.
 */
@Composable
@Preview
internal fun PreviewAlertDialog() {
    val listItems = (1..3).map {
        "List Item $it"
    }
    var showDialog by remember {
        mutableStateOf(true)
    }
    ZMPrismTheme(
        themeFlavor = ThemeFlavor.SystemFlavor
    ) {
        ZmBasicButton(
            colors = ButtonColors.PrimaryButtonColors,
            size = ButtonSize.MediumButtonSize,
            text = "Show Dialog",
            onClick = { showDialog = true }
        )
        if (showDialog) {
            ZMAlertDialog(
                confirmText = "Confirm",
                dismissText = "Dismiss",
                onConfirmBtnClicked = {
                    showDialog = false
                },
                onDismissBtnClicked = {
                    showDialog = false
                },
                title = "Dialog Title",
                text = "A dialog is a type of modal window that appears in front of app content to provide critical information, or prompt for a decision to be made. ",
                items = listItems,
                defaultSelectedIndex = 1,
                onListItemClicked = {

                }
            )
        }
    }
}
/**
 * Preview of the full-screen dialog with empty content. Both the "Save" button and the close icon
 * clear showDialog, which is the only way this dialog closes, since back and outside taps are
 * disabled.
 */
@Composable
@Preview
internal fun PreviewFullScreenDialog() {
    var showDialog by remember {
        mutableStateOf(true)
    }
    ZMPrismTheme(
        themeFlavor = ThemeFlavor.SystemFlavor

    ) {
        ZmBasicButton(
            colors = ButtonColors.PrimaryButtonColors,
            size = ButtonSize.MediumButtonSize,
            text = "Show Dialog",
            onClick = { showDialog = true }
        )
        if (showDialog) {
            ZMFullScreenDialog(

                confirmText = "Save",
                onConfirmBtnClicked = {
                    showDialog = false
                },
                onDismissIconClicked = {
                    showDialog = false
                },
                title = "Dialog Title",
                dismissIconDes = "close",
                content = {}
            )
        }
    }
}

package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * Composable function for displaying a Prism menu.
 *
 * @param modifier The modifier to be applied to the menu.
 * @param expanded Whether the menu is expanded or not.
 * @param onDismissRequest Callback when the menu requests to dismiss.
 * @param content The content of the menu.
 */
@Composable
public fun ZMMenu(
    modifier: Modifier = Modifier,
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The dropdown menu takes its corner shape from the extraSmall shape
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(12.dp)),
        content = {
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = onDismissRequest,
                modifier = modifier,
                content = content
            )
        }
    )
}

/**
 * Displays a ZMMenuItem.
 *
 * @param variation The variation of the menu item.
 * @param text The text to display.
 * @param onClick The callback to invoke when the item is clicked.
 * @param leadingIcon The composable function for the leading icon of the menu item.
 * @param trailingIcon The composable function for the trailing icon of the menu item.
 * @param enabled Whether the menu item is enabled or not.
 */
@Composable
public fun ZMMenuItem(
    variation: MenuItemVariation = MenuItemVariation.StandardVariation.STANDARD,
    text: String,
    onClick: () -> Unit,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    enabled: Boolean = true
) {
    // Sizing here follows the spec of this design system rather than Material defaults: each item
    // is at least 56dp tall, and its text at least 140dp wide, so short labels still make a
    // full-width row. Vertical content padding is zero because the 56dp minimum height already
    // sets the row height, and 12dp horizontal padding replaces the Material default. Passing a
    // null interactionSource lets the item create and remember its own.
    DropdownMenuItem(
        text = {
            Text(
                text = text,
                modifier = Modifier.sizeIn(minWidth = 140.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                lineHeight = 24.sp
            )
        },
        onClick = onClick,
        modifier = Modifier.sizeIn(minHeight = 56.dp),
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        enabled = enabled,
        colors = variation.resolveColors(),
        contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
        interactionSource = null
    )
}

/**
 * Composable function to display a preview of the menu.
 */
@Composable
public fun PreviewMenu() {
    // The theme wrapper must enclose the menu so that the item colors, read from PrismTheme,
    // resolve against the Standard flavor.
    ZMPrismTheme(ThemeFlavor.LightFlavor) {
        // Expanded is fixed to true and dismissal is a no-op, so the menu stays open and is always
        // shown.
        ZMMenu(
            modifier = Modifier,
            expanded = true,
            onDismissRequest = { },
            content = {
                ZMMenuItem(
                    variation = MenuItemVariation.StandardVariation.STANDARD,
                    text = "Menu Item",
                    onClick = { },
                    leadingIcon = null,
                    trailingIcon = null,
                    enabled = true
                )
            }
        )
    }
}

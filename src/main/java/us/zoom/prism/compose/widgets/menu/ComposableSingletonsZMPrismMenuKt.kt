/*
 * Builds a demo of the menu widget from reusable composable lambdas: six 16dp icons, a column of
 * menu items that uses them, and a screen whose button opens the menu. Control flows from lambda8,
 * which owns the expanded flag, into ZMMenu, which renders lambda7 as its content. lambda7 in turn
 * slots lambda1 to lambda6 into items as leading or trailing icons.
 */
package us.zoom.prism.compose.widgets.menu

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.filled.Info
import us.zoom.prism.compose.widgets.button.ButtonColors
import us.zoom.prism.compose.widgets.button.ButtonSize
import us.zoom.prism.compose.widgets.button.ZmBasicButton
import us.zoom.prism.compose.widgets.divider.Divider

object ComposableSingletonsZMPrismMenuKt {

    val lambda1: @Composable () -> Unit = {
        Icon(Icons.Filled.KeyboardArrowRight, "", Modifier.size(16.dp))
    }

    val lambda2: @Composable () -> Unit = {
        Icon(Icons.Filled.Info, "", Modifier.size(16.dp))
    }

    val lambda3: @Composable () -> Unit = {
        Icon(Icons.Filled.Info, "", Modifier.size(16.dp))
    }

    val lambda4: @Composable () -> Unit = {
        Icon(Icons.Filled.KeyboardArrowRight, "", Modifier.size(16.dp))
    }

    val lambda5: @Composable () -> Unit = {
        Icon(Icons.Filled.Info, "", Modifier.size(16.dp))
    }

    val lambda6: @Composable () -> Unit = {
        Icon(Icons.Filled.KeyboardArrowRight, "", Modifier.size(16.dp))
    }

    /**
     * Lays out three groups separated by full-width dividers: plain items, items with a trailing,
     * a leading or both icons, then a disabled item that has both icons.
     */
    val lambda7: @Composable ColumnScope.() -> Unit = {
        for (i in 0 until 3) {
            // Iterates i = 0, 1, 2, so the items read "Title 0", "Title 1" and "Title 2".
            ZMMenuItem(text = "Title $i", onClick = {})
        }
        Divider(Modifier.fillMaxWidth())
        ZMMenuItem(text = "Title Trailing", onClick = {}, trailingIcon = lambda1)
        ZMMenuItem(text = "Title Leading", onClick = {}, leadingIcon = lambda2)
        ZMMenuItem(text = "Title Both", onClick = {}, leadingIcon = lambda3, trailingIcon = lambda4)
        Divider(Modifier.fillMaxWidth())
        ZMMenuItem(
            text = "Title Disable",
            onClick = {},
            leadingIcon = lambda5,
            trailingIcon = lambda6,
            enabled = false
        )
    }

    /**
     * Starting at true shows the menu on first composition before any click, and remember keeps
     * the flag across recompositions.
     */
    val lambda8: @Composable () -> Unit = {
        var expanded by remember { mutableStateOf(true) }
        Box {
            ZmBasicButton(
                colors = ButtonColors.PrimaryButtonColors,
                size = ButtonSize.MediumButtonSize,
                text = "Open Menu",
                onClick = { expanded = true }
            )
            // A dismiss request resets the flag, which hides the menu until the button sets it
            // true again.
            ZMMenu(expanded = expanded, onDismissRequest = { expanded = false }, content = lambda7)
        }
    }
}

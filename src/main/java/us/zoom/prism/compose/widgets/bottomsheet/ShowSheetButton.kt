/*
 * A private RowScope lambda whose button text fits a Button's content slot.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private val showSheetButton: @Composable RowScope.() -> Unit = {
    Text(
        "Show Bottom Sheet",
    )
}

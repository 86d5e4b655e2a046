/*
 * Supplies the RowScope text for the button in standardSheetContent, the same text that
 * sheetContentLabel gives the modal variant.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val sheetContentButton: @Composable RowScope.() -> Unit = {
    Text(
        "Sheet Content",
    )
}

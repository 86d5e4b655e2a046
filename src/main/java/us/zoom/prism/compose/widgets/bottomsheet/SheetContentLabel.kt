/*
 * Supplies the RowScope text for the button in modalSheetContent, the same text that
 * sheetContentButton gives standardSheetContent.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val sheetContentLabel: @Composable RowScope.() -> Unit = {
    Text(
        "Sheet Content",
    )
}

/*
 * Emits two IconButtons in the caller's row, edit then menu; titleBottomSheet passes this as
 * fullScreenActions, so this order is their order in that row.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal val standardSheetButtons: @Composable RowScope.() -> Unit = {
    IconButton(
        onClick = {},
        content = editIcon,
    )
    IconButton(
        onClick = {},
        content = menuIcon,
    )
}

/*
 * Supplies a composable lambda that draws the Material filled Edit icon at 24 dp inside 4 dp of
 * padding, 32 dp in all, which standardSheetButtons uses as an IconButton's content.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val editIcon: @Composable () -> Unit = {
    Icon(
        Icons.Default.Edit,
        modifier =
            Modifier
                .padding(4.dp)
                .size(24.dp),
        contentDescription = "",
    )
}

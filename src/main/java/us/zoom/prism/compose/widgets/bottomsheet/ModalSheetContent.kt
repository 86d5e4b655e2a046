/*
 * Defines private ColumnScope sheet content, a box holding a centred button whose label comes from
 * sheetContentLabel.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Because width(300.dp) comes first, the later fillMaxWidth(1f) fills only that 300 dp, and the
 * box shrinks only if its parent allows less.
 */
private val modalSheetContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier =
            Modifier
                .width(300.dp)
                .fillMaxWidth(1f),
    ) {
        Button(
            onClick = { },
            modifier = Modifier.align(Alignment.Center),
            content = sheetContentLabel,
        )
    }
}

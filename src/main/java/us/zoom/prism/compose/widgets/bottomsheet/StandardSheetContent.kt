/*
 * Provides the sheet body that titleBottomSheet passes as sheetContent, a full-width box whose
 * button, labelled by sheetContentButton, sits in its centre.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Unlike modalSheetContent there is no fixed width here, so the box spans whatever width the sheet
 * gives it.
 */
internal val standardSheetContent: @Composable ColumnScope.() -> Unit = {
    Box(
        modifier =
            Modifier
                .fillMaxWidth(),
    ) {
        Button(
            onClick = { },
            modifier = Modifier.align(Alignment.Center),
            content = sheetContentButton,
        )
    }
}

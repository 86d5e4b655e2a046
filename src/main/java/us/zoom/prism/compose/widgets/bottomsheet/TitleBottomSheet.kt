/*
 * Assembles ZMStandardBottomSheet, 300 dp wide, from this package's shared pieces:
 * standardSheetContent as the sheet body, standardSheetButtons as the full-screen actions and
 * innerPaddingContent as the main content.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.width
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
private val titleBottomSheet: @Composable () -> Unit = {
    ZMStandardBottomSheet(
        sheetContent = standardSheetContent,
        modifier = Modifier.width(300.dp),
        fullScreenTitle = "Title",
        fullScreenCloseIconAcc ="Close",
        fullScreenActions = standardSheetButtons,
        content = innerPaddingContent,
    )
}

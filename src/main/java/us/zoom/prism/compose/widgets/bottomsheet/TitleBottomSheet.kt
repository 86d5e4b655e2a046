package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Example sheet with a title, a close button and icon buttons, and a modal width of 300.dp.
 */
private val titleBottomSheet: @Composable () -> Unit = {
    ZMStandardBottomSheet(
        sheetContent = standardSheetContent,
        modalSheetWidth = 300.dp,
        title = "Title",
        sheetButtonText ="Close",
        sheetIconButtons = standardSheetButtons,
        innerPaddingContent = innerPaddingContent,
    )
}

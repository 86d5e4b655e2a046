/*
 * Supplies the RowScope text that labels the centred button in innerPaddingContent, matching
 * Button's content slot type.
 */
package us.zoom.prism.compose.widgets.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val mainContentButton: @Composable RowScope.() -> Unit = {
    Text(
        "Main Content",
    )
}

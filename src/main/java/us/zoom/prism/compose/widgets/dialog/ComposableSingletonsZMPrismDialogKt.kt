package us.zoom.prism.compose.widgets.dialog

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import us.zoom.prism.compose.widgets.button.ButtonColors
import us.zoom.prism.compose.widgets.button.ButtonSize
import us.zoom.prism.compose.widgets.button.ZmBasicButton

/**
 * Shared composable content used by the full-screen dialog.
 */
public object ComposableSingletonsZMPrismDialogKt {

    /** Dialog body with a single large primary button. */
    public val dialogContent: @Composable BoxScope.() -> Unit = {
        ZmBasicButton(
            modifier = Modifier.align(Alignment.Center),
            size = ButtonSize.LargeButtonSize,
            colors = ButtonColors.PrimaryButtonColors,
            text = "Dialog Content",
            onClick = {}
        )
    }
}

package us.zoom.prism.compose.widgets.dialog

import D.n_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import us.zoom.prism.compose.widgets.button.ButtonColors
import us.zoom.prism.compose.widgets.button.ButtonSize
import us.zoom.prism.compose.widgets.button.ZmBasicButton

/**
 * Shared composable content used by the full-screen dialog.
 */
public object ComposableSingletonsZMPrismDialogKt {

    /** Dialog body with a single large primary button. */
    public val dialogContent: @Composable n_2.() -> Unit = {
        ZmBasicButton(
            modifier = a(Modifier, f0.b_2.f),
            size = ButtonSize.LargeButtonSize,
            colors = ButtonColors.PrimaryButtonColors,
            text = "Dialog Content",
            onClick = {}
        )
    }
}

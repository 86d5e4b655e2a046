package us.zoom.uinova.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import J0.t_2
import P0.k_2
import m0.N_2
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.getLocalZMPrismColors
import us.zoom.proguard.BookSpacer

@Composable
fun ZmNormalTip(
    modifier: Modifier = Modifier,
    message: String,
    iconStart: @Composable (() -> Unit)? = null,
) {
    // Normal tip colors come from the current Prism palette, so they follow the active theme
    // flavor.
    ZmBaseTip(
        modifier = modifier,
        message = message,
        containerColor = getLocalZMPrismColors().current.normalTipContainerColor(),
        textColor = getLocalZMPrismColors().current.normalTipTextColor(),
        iconStart = iconStart,
    )
}

@Composable
fun ZmBaseTip(
    modifier: Modifier = Modifier,
    message: String,
    containerColor: Color,
    textColor: Color,
    iconStart: @Composable() (() -> Unit)? = null,
) {
    Row(
        modifier = modifier
            .background(
                color = containerColor,
                shape = N_2.a
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer is added only when an icon is given, so a tip without an icon has no leading
        // gap.
        iconStart?.let {
            it.invoke()
            BookSpacer(width = 8.dp)
        }
        Text(
            modifier = Modifier.clearAndSetSemantics {
                // Semantics are cleared and replaced, so accessibility announces only the message
                // and not the merged child text.
                t_2.c(this, message)
                t_2.d(this, 1)
            },
            text = message,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = k_2.A,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
    }
}

@ZmDynamicPreview
@Composable
fun PreviewZmNormalTip() {
    // The preview uses the dark flavor to show the tip colors against the dark palette.
    ZMPrismTheme(themeFlavor = ThemeFlavor.DarkFlavor) {
        ZmNormalTip(
            modifier = Modifier.padding(16.dp),
            message = "This is a normal tip",
        )
    }
}

/*
 * Draws a tip banner in Compose. ZmNormalTip reads the tip container and text colours from the
 * current Prism colour set through the two extension functions at the end, then passes them to
 * ZmBaseTip. ZmBaseTip draws a padded rectangular row with an optional leading icon and bold
 * centred text, and makes screen readers announce the message at once. A preview shows the normal
 * tip under the dark theme flavour.
 */
package us.zoom.uinova.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme
import us.zoom.prism.compose.theme.LocalZMPrismColors
import us.zoom.proguard.PrismTipColors

@Composable
fun ZmNormalTip(
    modifier: Modifier = Modifier,
    message: String,
    iconStart: @Composable (() -> Unit)? = null,
) {
    // The colours come from LocalZMPrismColors.current, so the tip takes whatever tip colours the
    // nearest enclosing theme provides.
    ZmBaseTip(
        modifier = modifier,
        message = message,
        containerColor = LocalZMPrismColors.current.normalTipContainerColor(),
        textColor = LocalZMPrismColors.current.normalTipTextColor(),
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
    // The background is applied before the padding, so the colour also fills the 8.dp inset around
    // the content.
    Row(
        modifier = modifier
            .background(
                color = containerColor,
                shape = RectangleShape
            )
            .padding(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The spacer is added only when an icon is given, so a tip without an icon has no leading
        // gap.
        iconStart?.let {
            it.invoke()
            Spacer(Modifier.width(8.dp))
        }
        Text(
            modifier = Modifier.clearAndSetSemantics {
                contentDescription = message
                liveRegion = LiveRegionMode.Assertive
            },
            text = message,
            color = textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center,
            lineHeight = 20.sp,
        )
    }
}

@ZmDynamicPreview
@Composable
fun PreviewZmNormalTip() {
    ZMPrismTheme(themeFlavor = ThemeFlavor.DarkFlavor) {
        ZmNormalTip(
            modifier = Modifier.padding(16.dp),
            message = "This is a normal tip",
        )
    }
}

/** A normal tip uses the theme's tip colours. */
fun PrismTipColors.normalTipContainerColor() = tipBackgroundColor()

fun PrismTipColors.normalTipTextColor() = tipContentColor()

/*
 * Wraps Material3 buttons as three design-system composables: a text button with optional leading
 * and trailing icons, a filled icon-only button, and a feature button that stacks a filled icon
 * button over a label. Each one reads dimensions, shape, padding and type settings from a size
 * object and colors from a style object, then passes them straight to the Material3 component.
 * Three preview functions place an empty Row inside ZMPrismTheme with the system flavor.
 */
package us.zoom.prism.compose.widgets.button

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import us.zoom.prism.compose.theme.ThemeFlavor
import us.zoom.prism.compose.theme.ZMPrismTheme

/**
 * The colors parameter uses this package's ButtonColors type, whose colors property supplies a
 * Material3 ButtonColors, while customButtonColors takes the Material3 type directly.
 */
@Composable
fun ZmBasicButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    size: ButtonSize,
    colors: us.zoom.prism.compose.widgets.button.ButtonColors = us.zoom.prism.compose.widgets.button.ButtonColors.OutlineButtonColors,
    text: String,
    onClick: () -> Unit,
    iconStart: (@Composable () -> Unit)? = null,
    iconEnd: (@Composable () -> Unit)? = null,
    customFontWeight: FontWeight? = null,
    customTextColor: Color? = null,
    customButtonColors: ButtonColors? = null,
) {
    // customButtonColors wins outright over the style, so none of the style's colors apply when it
    // is given.
    val buttonColors = customButtonColors ?: colors.colors
    // defaultMinSize only sets a lower bound, so a modifier from the caller can still make the
    // button larger than size.minSize.
    Button(
        modifier =
        modifier.defaultMinSize(
            minWidth = size.minSize.width,
            minHeight = size.minSize.height,
        ),
        enabled = enabled,
        shape = size.shape,
        colors = buttonColors,
        contentPadding = size.contentPadding,
        onClick = onClick,
    ) {
        // The 8dp spacer appears only when there is an icon, so a text-only button has no extra
        // gap.
        iconStart?.let {
            it()
            Spacer(Modifier.width(8.dp))
        }
        // With Color.Unspecified the text uses the content color that Button provides from
        // buttonColors, so it follows the enabled and disabled states unless customTextColor is
        // set.
        Text(
            text = text,
            color = customTextColor ?: Color.Unspecified,
            fontSize = size.fontSize,
            fontWeight =
                if (customFontWeight != null) {
                    customFontWeight
                } else {
                    size.fontWeight
                },
            textAlign = TextAlign.Center,
            lineHeight = size.lineHeight,
        )
        // This mirrors iconStart, with the spacer placed before the icon so the gap stays between
        // text and icon.
        iconEnd?.let {
            Spacer(Modifier.width(8.dp))
            it()
        }
    }
}

@Composable
fun ZmIconButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String = "",
    size: ButtonSize2,
    variation: ButtonColors2,
    icon: Painter,
    onClick: () -> Unit,
) {
    // The container is fixed at size.containerSize rather than given a minimum, and the icon
    // inside is drawn at size.iconSize.
    FilledIconButton(
        modifier =
        modifier
            .size(size.containerSize),
        enabled = enabled,
        shape = size.shape,
        colors = variation.colors(),
        onClick = onClick,
    ) {
        Icon(
            modifier =
            Modifier
                .size(size.iconSize),
            painter = icon,
            contentDescription = contentDescription,
        )
    }
}

@Composable
fun ZmFeatureButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentDescription: String = "",
    size: ButtonDimensions,
    variation: IconButtonStyle,
    text: String,
    icon: Painter,
    onClick: () -> Unit,
) {
    // mergeDescendants folds the button, icon and label into one accessibility node that carries
    // contentDescription.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) { this.contentDescription = contentDescription },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caller's modifier is applied to the column only.
        FilledIconButton(
            modifier = Modifier
                .size(size.maxSize),
            enabled = enabled,
            shape = size.mediumShape,
            colors = variation.colors,
            onClick = onClick,
        ) {
            // The icon is sized with size.minSize, while its container above uses size.maxSize.
            Icon(
                modifier = Modifier
                    .size(size.minSize),
                painter = icon,
                contentDescription = contentDescription,
            )
        }
        // labelSpacing is converted through the current Density, so the gap between the button and
        // its label depends on the screen density.
        Spacer(modifier = Modifier.height(with(LocalDensity.current) { size.labelSpacing.toDp() }))
        // The label is colored with variation.iconTint, not with the button's content color.
        Text(
            text = text,
            color = variation.iconTint,
            fontSize = size.fontSize,
            fontWeight = size.fontWeight,
            textAlign = TextAlign.Center,
            lineHeight = size.lineHeight,
        )
    }
}

@Composable
fun PreviewFeatureButton() {
    // The content is wrapped in the system-flavored theme, and the Row holds no buttons, so
    // nothing is drawn inside it.
    ZMPrismTheme(ThemeFlavor.SystemFlavor) {
        Row {
        }
    }
}

@Composable
fun PreviewIconButton() {
    // The same empty themed Row as the feature preview.
    ZMPrismTheme(ThemeFlavor.SystemFlavor) {
        Row {
        }
    }
}

@Composable
fun PreviewBasicButton() {
    // The same empty themed Row as the other two previews.
    ZMPrismTheme(ThemeFlavor.SystemFlavor) {
        Row {
        }
    }
}

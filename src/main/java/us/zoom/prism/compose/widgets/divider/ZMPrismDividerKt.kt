package us.zoom.prism.compose.widgets.divider

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Creates a [Divider] with the given [modifier] and [variation]. A divider is a thin line that
 * groups content in lists and layouts.
 *
 * @param modifier [Modifier] to be applied to this divider line
 * @param variation  The style variation of this divider
 *
 */
@Composable
public fun Divider(
    modifier: Modifier = Modifier,
    variation: DividerVariation = DividerVariation.DefaultDividerVariation
) {
    // Thickness and color both come from the variation, so a new variation changes the line
    // without touching this call.
    HorizontalDivider(
        modifier = modifier,
        thickness = variation.getThickness(),
        color = variation.getColor()
    )
}

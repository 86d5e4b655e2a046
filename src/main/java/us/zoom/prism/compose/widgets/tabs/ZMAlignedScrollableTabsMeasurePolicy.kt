package us.zoom.prism.compose.widgets.tabs

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import kotlin.math.min

/**
 * Sizes the tab row (the last measurable) to the summed width of the tab texts before it,
 * each counted as at least 90dp, capped at the available width.
 * */
internal object ZMAlignedScrollableTabsMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ) = with(this) {
        // For example, three texts measured at 60, 120 and 80 px at density 1 add up to 90 + 120 +
        // 90 = 300 px.
        val minTabWidth = 90.dp.roundToPx()
        val scrollableTabRowMinWidth = constraints.maxWidth

        // This takes every child except the last; with only the tab row present the list is empty
        // and the width becomes zero.
        val tabPlaceables = measurables.subList(0, measurables.lastIndex).map {
            it.measure(constraints)
        }

        val contentWidth = tabPlaceables.fold(0) { acc, placeable ->
            acc + if (placeable.width < minTabWidth) minTabWidth else placeable.width
        }
        // The width never exceeds constraints.maxWidth, so the row scrolls when its tabs need more
        // room.
        val layoutWidth = min(scrollableTabRowMinWidth, contentWidth)
        val tabRowPlaceable = measurables.last().measure(
            constraints.copy(maxWidth = layoutWidth)
        )
        val layoutHeight = tabRowPlaceable.height
        // Only the tab row is placed; the text placeables exist only to supply widths.
        layout(layoutWidth, layoutHeight) { tabRowPlaceable.place(0, 0) }
    }
}

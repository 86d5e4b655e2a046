package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/** Measures a node with no children: as small as its constraints allow (or their fixed size). */
class EmptyMeasurePolicy private constructor() : MeasurePolicy {
    /**
     * Children are ignored and nothing is placed; the size is each constraint's minimum, which is
     * the fixed size when min equals max.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(constraints.minWidth, constraints.minHeight) {}

    /**
     * One shared instance, since the policy keeps no state.
     */
    companion object {
        @JvmField
        val INSTANCE = EmptyMeasurePolicy()
    }
}

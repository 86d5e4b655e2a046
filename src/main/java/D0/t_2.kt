package D0

import androidx.compose.ui.layout.MeasureResult

/** The project's copy of a lookahead delegate: [G] is true while it places for alignment; [c0] is its measure result. */
class t_2(private val measureResult: MeasureResult) {
    /**
     * Starts false: a new delegate is not placing for alignment.
     */
    var G = false

    fun c0(): MeasureResult = measureResult
}

package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import geometry.OffsetPacking

/**
 * A linear gradient brush from start to end (offsets packed by OffsetPacking); an infinite
 * coordinate stands for the far edge of the area painted.
 */
class GradientBrush(
    private val colors: List<*>, private val stops: List<Float>?, private val start: Long, private val end: Long
) : ShaderBrush() {
    override fun createShader(size: Size): Shader {
        // Start (0, +inf) on a 100x50 area becomes (0, 50); negative infinity also maps to the far
        // edge.
        fun edge(v: Float, max: Float) = if (v.isInfinite()) max else v
        // Any element of colors that isn't a Color throws ClassCastException.
        return LinearGradientShader(
            Offset(edge(OffsetPacking.x(start), size.width), edge(OffsetPacking.y(start), size.height)),
            Offset(edge(OffsetPacking.x(end), size.width), edge(OffsetPacking.y(end), size.height)),
            colors.map { it as Color }, stops
        )
    }
}

package layout;

import androidx.compose.ui.layout.MeasureResult;

import java.util.List;

/** How a layout measures its children, and tells its intrinsic sizes. */
public interface MeasurePolicy {
    /**
     * Constraints come packed in a long; the result carries the size and the block that places the
     * children.
     */
    MeasureResult measure_3p2s80s(MeasureScope scope, List measurables, long constraints);

    /**
     * Height, or width in the height methods, is the size given on the other axis.
     */
    int minIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int maxIntrinsicWidth(IntrinsicMeasureScope scope, List measurables, int height);

    int minIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);

    int maxIntrinsicHeight(IntrinsicMeasureScope scope, List measurables, int width);
}

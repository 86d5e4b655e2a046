package layout;

import androidx.compose.ui.layout.MeasureResult;

import node.LayoutScope;

/** A modifier that measures its one child, and tells its intrinsic sizes. */
public interface IntrinsicModifier {
    /**
     * Constraints come packed in a long; the result is this modifier's own size.
     */
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    /**
     * Height, or width in the height methods, is the size given on the other axis.
     */
    int minIntrinsicWidth(LayoutScope scope, Measurable measurable, int height);

    int maxIntrinsicWidth(LayoutScope scope, Measurable measurable, int height);

    int minIntrinsicHeight(LayoutScope scope, Measurable measurable, int width);

    int maxIntrinsicHeight(LayoutScope scope, Measurable measurable, int width);
}

package layout;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** Where a measured layout reports its size: the result places the children through the placement block. */
public interface MeasureScope extends IntrinsicMeasureScope {
    /**
     * Each call makes a fresh PlacementScope from this width and the current layout direction,
     * which right-to-left placement mirrors against.
     */
    default MeasureResult layout(int width, int height, Map alignmentLines, Function1 placementBlock) {
        return new LayoutResult(width, height, alignmentLines, placementBlock, new PlacementScope(width, getLayoutDirection()));
    }
}

package layout;

import androidx.compose.ui.unit.LayoutDirection;

/** Where a layout is measured or asked for its intrinsic sizes: the layout direction. */
public interface IntrinsicMeasureScope {
    /**
     * Placement mirrors x against this in a right-to-left layout.
     */
    LayoutDirection getLayoutDirection();
}

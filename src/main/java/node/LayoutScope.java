package node;

import layout.MeasureScope;

/** Where a layout modifier's intrinsic sizes are asked for; the default answers measure through it. */
public interface LayoutScope extends MeasureScope {
}

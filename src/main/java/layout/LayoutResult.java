package layout;

import androidx.compose.ui.layout.MeasureResult;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/** A measured layout's size and alignment lines; placing it runs its placement block. */
public final class LayoutResult implements MeasureResult {
    private final int width;
    private final int height;
    private final Map alignmentLines;
    private final Function1 placementBlock;
    private final PlacementScope scope;

    /**
     * The scope is made when the layout is measured, so placement uses the parent width and
     * direction from then.
     */
    public LayoutResult(int width, int height, Map alignmentLines, Function1 placementBlock, PlacementScope scope) {
        this.width = width;
        this.height = height;
        this.alignmentLines = alignmentLines;
        this.placementBlock = placementBlock;
        this.scope = scope;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public Map getAlignmentLines() {
        return alignmentLines;
    }

    @Override
    public void placeChildren() {
        // Each call runs the block again on the same scope, so its placed list grows with every
        // run.
        placementBlock.invoke(scope);
    }
}

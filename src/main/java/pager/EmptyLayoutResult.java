/*
 * Layout result of zero width and height with no alignment lines and null rulers, and placing its
 * children does nothing, so it can stand for an empty layout.
 */
package pager;

import androidx.compose.ui.layout.MeasureResult;

import kotlin.collections.MapsKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EmptyLayoutResult implements MeasureResult {

    @Override
    public final int getHeight() {
        return 0;
    }

    @Override
    public final Map getAlignmentLines() {
        return MapsKt.emptyMap();
    }

    @Override
    public final int getWidth() {
        return 0;
    }

    @Override
    public final Function1 getRulers() {
        return null;
    }

    @Override
    public final void placeChildren() {
    }
}

/*
 * Supplies a platform drag shadow whose pixels come from a caller-given block and whose extent
 * comes from a packed size value. onDrawShadow points the draw parameters of a fresh holder at the
 * shadow canvas, runs the block, then puts the earlier values back. onProvideShadowMetrics turns
 * the size into whole pixels and places the touch point at the centre.
 */
package compose;

import unit.DensityProvider;
import unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import android.graphics.Canvas;
import android.graphics.Point;
import android.view.View;

import profile.ProfileStoreProvider;

import kotlin.jvm.functions.Function1;

import geometry.Sizes;

import graphics.CanvasDefaults;
import graphics.CanvasWriter;
import graphics.DrawScope;

import drawscope.DrawScopeHolder;
import drawscope.DrawState;

/**
 * Drag shadow that draws a provided block onto the shadow canvas.
 */
public final class DragShadowBuilder extends View.DragShadowBuilder {

    public final Density density;
    /**
     * Packed size, read back through Sizes.width and Sizes.height.
     */
    public final long size;
    public final Function1 drawBlock;

    public DragShadowBuilder(Density density, long size, Function1 drawBlock) {
        this.density = density;
        this.size = size;
        this.drawBlock = drawBlock;
    }

    @Override
    public final void onDrawShadow(Canvas canvas) {
        DrawScopeHolder drawScope = new DrawScopeHolder();
        // The shadow is always drawn left-to-right.
        LayoutDirection arg = LayoutDirection.Ltr;
        Canvas af = CanvasDefaults.canvas;
        CanvasWriter targetCanvas = new CanvasWriter();
        targetCanvas.canvas = canvas;
        DrawState drawParams = drawScope.drawParams;
        DensityProvider prevDensity = drawParams.density;
        LayoutDirection prevLayout = drawParams.layoutDirection;
        DrawScope prevCanvas = drawParams.canvas;
        long prevSize = drawParams.size;
        // Swap in this shadow's density, direction, canvas and size, keeping the old values to
        // restore after the block.
        drawParams.density = this.density;
        drawParams.layoutDirection = arg;
        drawParams.canvas = targetCanvas;
        drawParams.size = this.size;
        targetCanvas.save();
        this.drawBlock.invoke(drawScope);
        targetCanvas.restore();
        // Put back the four saved fields so the holder ends as it began.
        drawParams.density = prevDensity;
        drawParams.layoutDirection = prevLayout;
        drawParams.canvas = prevCanvas;
        drawParams.size = prevSize;
    }

    @Override
    public final void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
        // Width is divided by the density before rounding, so a width of 200 at density 2 passes
        // 100.
        int roundToPx = ProfileStoreProvider.roundToPx(this.density, Sizes.width(this.size) / this.density.getDensity());
        int roundToPx2 = ProfileStoreProvider.roundToPx(this.density, Sizes.height(this.size) / this.density.getDensity());
        outShadowSize.set(roundToPx, roundToPx2);
        // Integer halving centres the touch point, so an odd width of 101 gives 50.
        outShadowTouchPoint.set(roundToPx / 2, roundToPx2 / 2);
    }
}

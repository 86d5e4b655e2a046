package drawscope;

import androidx.compose.ui.unit.LayoutDirection;

import graphics.DrawScope;

import unit.DensityProvider;

/** What a draw scope draws with: density, layout direction, canvas and size (packed). */
public final class DrawState {
    public DensityProvider density;
    /**
     * layoutDirection is left-to-right until it is set.
     */
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    public DrawScope canvas;
    public long size;
}

package graphics;

import android.graphics.Canvas;

/** Draws on an Android canvas. */
public final class CanvasWriter implements DrawScope {
    public Canvas canvas = CanvasDefaults.canvas;

    @Override
    public void save() {
        canvas.save();
    }

    @Override
    public void restore() {
        // Android's Canvas throws when restored more times than saved.
        canvas.restore();
    }
}

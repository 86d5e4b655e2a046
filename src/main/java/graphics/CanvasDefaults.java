package graphics;

import android.graphics.Canvas;

/** The canvas a writer holds before it is given one to draw on. */
public final class CanvasDefaults {
    /**
     * One instance, shared by every writer until each is given its own.
     */
    public static final Canvas canvas = new Canvas();

    private CanvasDefaults() {
    }
}

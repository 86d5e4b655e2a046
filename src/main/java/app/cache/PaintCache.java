/*
 * A single Paint created once with fixed flags and shared statically.
 */
package app.cache;

import android.graphics.Paint;

public abstract class PaintCache {
    public static final Paint paint = new Paint(3);
}

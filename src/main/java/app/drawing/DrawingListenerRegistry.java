/*
 * Offers static register and unregister entry points for an IDrawingViewListener. Neither method
 * reads or stores the listener it is given.
 */
package app.drawing;

import com.belrozo.annotate.listener.IDrawingViewListener;

public abstract class DrawingListenerRegistry {

    public static void register(IDrawingViewListener listener) {
    }

    public static void unregister(IDrawingViewListener listener) {
    }
}

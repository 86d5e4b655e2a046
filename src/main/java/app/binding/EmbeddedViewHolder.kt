package app.binding

import android.view.View

/**
 * The project's side of an Android [view] embedded in Compose: [isDrawing] is true only while the view
 * is drawn into the Compose canvas (the library keeps its own flag private).
 */
class EmbeddedViewHolder(val view: View) {
    /**
     * Starts false: a new holder is not drawing.
     */
    var isDrawing = false
}

package support

import android.view.View
import androidx.viewbinding.ViewBindings

object ViewFinder {
    /**
     * Searches root's descendants; returns null when none has id.
     */
    @JvmStatic
    fun find(id: Int, root: View): View? = ViewBindings.findChildViewById(root, id)

    @JvmStatic
    fun findChildViewById(id: Int, root: View): View? = find(id, root)
}

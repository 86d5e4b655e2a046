package V

import androidx.compose.runtime.collection.MutableVector

/** The project's copy of a list view of the vector [z]. */
class a<T>(val z: MutableVector<T>) : AbstractList<T>() {
    override val size: Int get() = z.size

    /**
     * Reads through to z, so vector changes show at once.
     */
    override fun get(index: Int): T = z[index]
}

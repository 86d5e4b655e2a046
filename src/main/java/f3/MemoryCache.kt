package f3

import android.graphics.Bitmap
import java.lang.ref.WeakReference

// The image loader's memory cache as u3.b_2 reads it (the library keeps its own internal).

/** A memory cache key: its base and its extras (A). */
data class a(val base: String, @JvmField val A: Map<String, String>)

/** A cached image: the bitmap (a) and its extras (b). */
class b_2(@JvmField val a: Bitmap, @JvmField val b: Map<String, Any?>)

/** An image that only weak references keep: the bitmap (b) and its extras (c). */
class f_2(@JvmField val b: WeakReference<Bitmap>, @JvmField val c: Map<String, Any?>)

/** The memory cache: images kept strongly (a), and those only weakly kept (b). */
class c_2(@JvmField val a: Strong, @JvmField val b: Weak) {
    /** Images kept strongly, by key. */
    class Strong {
        private val entries = LinkedHashMap<a, b_2>()

        fun d(key: a): b_2? = entries[key]

        fun put(key: a, value: b_2) {
            entries[key] = value
        }
    }

    /** Images kept weakly, several per key (B); every tenth read (A counts them) drops the cleared ones (f). */
    class Weak {
        @JvmField val B = LinkedHashMap<Any?, Any?>()
        @JvmField var A = 0

        /**
         * This resets the read counter, then drops cleared entries and any key whose list ends up
         * empty.
         */
        fun f() {
            A = 0
            // The keys are copied first, because removing from B while iterating its key set would
            // throw ConcurrentModificationException.
            val keys = B.keys.toList()
            for (key in keys) {
                // Each value must be an ArrayList of f_2, or the casts throw.
                val list = B[key] as ArrayList<*>
                list.removeAll { (it as f_2).b.get() == null }
                if (list.isEmpty()) B.remove(key)
            }
        }
    }
}

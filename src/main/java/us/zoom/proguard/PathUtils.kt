package us.zoom.proguard

import java.io.File

/** Path joining. */
object PathUtils {
    /** [parent] and [child] with one separator between them; an empty parent gives [child]. */
    @JvmStatic
    fun join(parent: String, child: String): String = when {
        parent.isEmpty() -> child
        // No second separator is added when parent already ends in one: with "/" as the separator,
        // "a/" and "b" give "a/b".
        parent.endsWith(File.separator) -> parent + child
        else -> parent + File.separator + child
    }
}

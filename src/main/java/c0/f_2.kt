package c0

import androidx.compose.runtime.saveable.SaveableStateRegistry

/** Holds the saveable-state [registry] of one [key]; [saveTo] stores what it saves under that key. */
class f_2(val key: Any?, val registry: SaveableStateRegistry) {
    fun saveTo(map: MutableMap<Any?, Map<String, List<Any?>>>) {
        val saved = registry.performSave()
        // An empty save removes the key, so the map never holds an empty entry for it.
        if (saved.isEmpty()) map.remove(key) else map[key] = saved
    }
}

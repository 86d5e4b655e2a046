package cache

import binding.IndicatorBinding
import keys.CacheKey
import java.io.File

/** Files kept on disk by key. */
interface DiskStore {
    /**
     * Returns null for a key that has no file.
     */
    fun get(key: CacheKey): File?

    fun put(key: CacheKey, writer: IndicatorBinding)
}

/*
 * Wraps an optional disk cache source for a directory. Reads and close are synchronized, so they
 * cannot interleave, and reads after close fail.
 */
package app.cache

import app.util.closeQuietly
import metrics.DensityHelper
import java.io.File
import okio.BufferedSource

internal class DiskCacheStore(
  private val diskCache: BufferedSource?,
  cacheDirectory: File,
  fileSystem: DensityHelper
) : CacheStore() {
  override val fileSystem = fileSystem

  private var closed: Boolean = false

  init {
    require(cacheDirectory.isDirectory) { "cacheDirectory must be a directory." }
  }

  @Synchronized override fun getDiskCache(): BufferedSource {
    check(!closed) { "closed" }
    // Throws if the store was built with a null diskCache.
    return diskCache!!
  }

  @Synchronized override fun close() {
    closed = true
    diskCache?.closeQuietly()
  }
}

/*
 * Caps how many opens of the store run at once by holding a semaphore permit around each open.
 */
package app.cache

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

internal class CacheGate(
  private val source: CacheStore,
  private val options: SourceOptions,
  private val semaphore: Semaphore
) {
  suspend fun acquire(): CachedSource {
    semaphore.acquire()

    try {
      // runInterruptible lets cancellation interrupt the blocking open.
      val diskCache = runInterruptible { source.openSource(options) }
      return diskCache
    } finally {
      // The permit is freed once the open ends, not when the source closes.
      semaphore.release()
    }
  }
}

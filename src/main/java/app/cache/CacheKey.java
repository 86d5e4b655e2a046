/*
 * Key whose instances all compare equal and hash alike, each with a four-permit semaphore.
 */
package app.cache;

import kotlinx.coroutines.sync.Semaphore;
import kotlinx.coroutines.sync.SemaphoreKt;

public final class CacheKey {
    public final Semaphore instance;

    public CacheKey() {
        instance = SemaphoreKt.Semaphore(4, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Any two CacheKey objects are equal, whatever their semaphores.
        return obj instanceof CacheKey;
    }

    @Override
    public final int hashCode() {
        return CacheKey.class.hashCode();
    }
}

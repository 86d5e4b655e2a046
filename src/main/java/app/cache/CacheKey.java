package app.cache;

import concurrency.Limiter;
import concurrency.LimiterDefaults;

public final class CacheKey {
    public final Limiter instance;

    public CacheKey() {
        // Only read; the value itself is not used.
        int defaultValue = LimiterDefaults.value;
        instance = new Limiter(4, 0);
    }

    /**
     * Every CacheKey equals every other, so only one entry per map is possible.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj instanceof CacheKey;
    }

    @Override
    public final int hashCode() {
        // Constant hash, consistent with equals treating all instances alike.
        return CacheKey.class.hashCode();
    }
}

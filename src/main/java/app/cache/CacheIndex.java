/*
 * Holds a single int value on a DensityHelper subclass.
 */
package app.cache;

import metrics.DensityHelper;

public final class CacheIndex extends DensityHelper {
    public final int value;

    public CacheIndex(int value) {
        this.value = value;
    }
}

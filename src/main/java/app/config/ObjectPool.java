/*
 * Creates one shared MultiTypeCallback at class load, with its target taken from initBillingAsync
 * only when FeatureCheck.isAvailable() is true, otherwise null.
 */
package app.config;

import app.core.handler.MultiTypeCallback;

import feature.FeatureCheck;

public final class ObjectPool {
    public static final MultiTypeCallback pool;

    static {
        MultiTypeCallback multiTypeCallback = new MultiTypeCallback(8);
        multiTypeCallback.target = FeatureCheck.isAvailable()
                ? multiTypeCallback.initBillingAsync()
                : null;
        pool = multiTypeCallback;
    }
}

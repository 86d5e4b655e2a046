/*
 * Holds shared static instances and a check that an int argument is positive.
 */
package app.support;

import app.core.handler.Dispatcher;
import app.core.handler.SdkBridge;

import com.facebook.internal.j;

import io.reactivex.rxjava3.internal.functions.Functions;

public abstract class SharedPools {
    /**
     * RxJava's empty Runnable, which does nothing when run.
     */
    public static final Runnable smallPool = Functions.EMPTY_RUNNABLE;
    public static final Dispatcher mediumPool = new Dispatcher(8);
    public static final SdkBridge largePool = new SdkBridge(8);
    public static final j bufferPool = new j(8);

    /**
     * Throws for zero or a negative value: value 0 with message "capacity" gives "capacity > 0
     * required but it was 0".
     */
    public static void requirePositive(int value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message + " > 0 required but it was " + value);
        }
    }
}

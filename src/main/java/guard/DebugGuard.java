package guard;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/** The SDK's crash shield for objects of the app: one that failed once is skipped from then on. */
public final class DebugGuard {
    /**
     * Weak keys let failed objects be collected; synchronized for access from several threads.
     */
    public static final Set<Object> disabled = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    private DebugGuard() {
    }

    /** Marks the object failed and hands the error to the SDK's crash shield. */
    public static void report(Throwable error, Object owner) {
        // Added first, so the mark stands even if the handler throws.
        disabled.add(owner);
        CrashShieldHandler.handleThrowable(error, owner);
    }
}

/*
 * Keeps sampled spans in a hash set. Its static initializer builds unmodifiable copies of an empty
 * map for latency and error sample counts and checks each for null.
 */
package app.stats;

import checks.Checks;

import store.SpanStoreBase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class SpanStats extends SpanStoreBase {
    public final HashSet sampledSpans = new HashSet<>();

    // Builds and validates the (empty) latency and error sample counts
    static {
        // Both count maps are copied from this one empty map, so each ends up as an empty
        // read-only map.
        Map emptyMap = Collections.EMPTY_MAP;
        Checks.checkNotNull(emptyMap, "numbersOfLatencySampledSpans");
        Map latencyCounts = Collections.unmodifiableMap(new HashMap<>(emptyMap));
        Map errorCounts = Collections.unmodifiableMap(new HashMap<>(emptyMap));
        if (latencyCounts == null) {
            throw new NullPointerException("Null numbersOfLatencySampledSpans");
        }
        if (errorCounts == null) {
            throw new NullPointerException("Null numbersOfErrorSampledSpans");
        }
    }
}

package collections;

import java.util.Collections;
import java.util.Map;

/** The shared empty map (no alignment lines). */
public final class EmptyMaps {
    /**
     * Immutable and shared; any put on it throws UnsupportedOperationException.
     */
    public static final Map EMPTY = Collections.emptyMap();

    private EmptyMaps() {
    }
}

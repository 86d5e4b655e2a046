package app.extras;

import java.util.Map;

/**
 * Stand-in for a download library's request extras (key/value pairs carried with a download), a library
 * not served here: the pairs (valueMap). HolderH's type-13 holder keeps it; Dispatcher reads and writes
 * it as JSON.
 */
public class ExtrasBundle {
    public final Map<String, String> valueMap;

    public ExtrasBundle(Map<String, String> valueMap) {
        this.valueMap = valueMap;
    }
}

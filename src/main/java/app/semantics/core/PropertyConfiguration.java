package app.semantics.core;

import java.util.LinkedHashMap;

/**
 * The accessibility properties set on a node, by key.
 */
public final class PropertyConfiguration implements PropertyReceiver {
    /**
     * Insertion-ordered: setting a key again keeps its first position but takes the new value.
     */
    public final LinkedHashMap<AccessibilityKey, Object> props = new LinkedHashMap<>();

    public void set(AccessibilityKey key, Object value) {
        props.put(key, value);
    }
}

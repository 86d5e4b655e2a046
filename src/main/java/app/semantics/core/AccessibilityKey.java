/*
 * Names a semantics property and carries the Function2 that merges two of its values. setProperty
 * stores a value under this key in a PropertyConfiguration.
 */
package app.semantics.core;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String name;
    public final Function2 mergePolicy;
    public boolean merger;

    public AccessibilityKey(String name, Function2 mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    public AccessibilityKey(String name) {
        // A key built from a name alone falls back to MergePolicies.defaultPolicy.
        this(name, MergePolicies.defaultPolicy);
    }

    /**
     * The receiver must be a PropertyConfiguration; any other PropertyReceiver throws
     * ClassCastException.
     */
    public final void setProperty(PropertyReceiver receiver, Object value) {
        ((PropertyConfiguration) receiver).set(this, value);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name, boolean ignorePointer, Function2 mergePolicy) {
        this(name, mergePolicy);
        this.merger = ignorePointer;
    }
}

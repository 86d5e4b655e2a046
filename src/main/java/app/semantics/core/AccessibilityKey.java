package app.semantics.core;

import functions.TwoArgFunction;

public final class AccessibilityKey {
    public final String name;
    public final TwoArgFunction mergePolicy;
    public boolean merger;

    public AccessibilityKey(String name, TwoArgFunction mergePolicy) {
        this.name = name;
        this.mergePolicy = mergePolicy;
    }

    /**
     * Uses the default merge policy when none is given.
     */
    public AccessibilityKey(String name) {
        this(name, MergePolicies.defaultPolicy);
    }

    /**
     * The receiver must be a PropertyConfiguration, or the cast throws ClassCastException.
     */
    public final void setProperty(PropertyReceiver receiver, Object value) {
        ((PropertyConfiguration) receiver).set(this, value);
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.name;
    }

    public AccessibilityKey(String name, boolean ignorePointer, TwoArgFunction mergePolicy) {
        this(name, mergePolicy);
        // Only this constructor sets merger. The others leave it false.
        this.merger = ignorePointer;
    }
}

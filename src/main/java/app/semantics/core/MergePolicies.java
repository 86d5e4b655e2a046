package app.semantics.core;

import kotlin.jvm.functions.Function2;

/**
 * How a property's value from a child merges into its parent's.
 */
public final class MergePolicies {
    /**
     * A holder of constants only; the private constructor keeps it from being made.
     */
    private MergePolicies() {
    }

    /** Keeps the parent's value when it has one, else takes the child's. */
    public static final Function2<Object, Object, Object> defaultPolicy = (parent, child) -> parent != null ? parent : child;
}

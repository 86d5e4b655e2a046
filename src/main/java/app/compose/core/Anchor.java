package app.compose.core;

/** A group's place in a slot table, kept by the operations that refer to it. */
public final class Anchor {
    /**
     * Binding.resolve and Composer.anchorIndex read this as a group index.
     */
    public int location;

    public Anchor(int location) {
        this.location = location;
    }
}

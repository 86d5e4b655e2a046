package reflection;

/** A semantics property's delegate, by its place among the properties. */
public final class PropertyRef {
    /**
     * The property's position, fixed at construction.
     */
    public final int index;

    public PropertyRef(int index) {
        this.index = index;
    }
}

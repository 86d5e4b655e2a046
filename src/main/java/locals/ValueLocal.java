package locals;

/**
 * A composition-local slot holding its default value.
 */
public class ValueLocal {
    /**
     * Final and set once in the constructor; it may be null.
     */
    public final Object defaultValue;

    public ValueLocal(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}

package enums;

/**
 * Gives the entries of an enum of the given size, for switch-mapping tables sized by it.
 */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static Object[] entries(int count) {
        // Every slot is null, and a count of 0 gives an empty array.
        return new Object[count];
    }
}

package text;

/** Appends three parts to a text builder in one call. */
public final class ProfileStoreProvider {
    private ProfileStoreProvider() {
    }

    /**
     * The value is appended as decimal digits: ("id=", 42, ";") adds "id=42;".
     */
    public static void appendParts(StringBuilder builder, String before, long value, String after) {
        builder.append(before);
        builder.append(value);
        builder.append(after);
    }
}

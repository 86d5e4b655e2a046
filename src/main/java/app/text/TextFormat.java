package app.text;

/**
 * String concatenation helper.
 */
public final class TextFormat {
    private TextFormat() {
    }

    public static String join(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            // No separator is added, and a null part adds the text "null".
            sb.append(part);
        }
        return sb.toString();
    }
}

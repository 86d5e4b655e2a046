package checks;

/**
 * Argument checks.
 */
public final class Checks {
    private Checks() {
    }

    public static <T> T checkNotNull(T value, Object message) {
        if (value == null) {
            // message becomes text only on failure; a null message gives "null".
            throw new NullPointerException(String.valueOf(message));
        }
        return value;
    }
}

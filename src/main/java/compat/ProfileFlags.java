package compat;

/**
 * Flags of the web-view profile calls.
 */
public final class ProfileFlags {
    public static final int ENABLE_PROFILE = 1;

    /**
     * The constructor is private because this class only holds constants and is never
     * instantiated.
     */
    private ProfileFlags() {
    }
}

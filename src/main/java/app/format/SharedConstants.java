package app.format;

/** A constant that StaticRegistrationHolder reads while it registers its items. */
public final class SharedConstants {
    /**
     * This is mutable and static, so a write before registration runs changes what
     * StaticRegistrationHolder reads.
     */
    public static int value;
}

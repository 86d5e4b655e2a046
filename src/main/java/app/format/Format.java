package app.format;

/**
 * Singleton instance type held by app.dradelia.FormatHolder.
 */
public final class Format {
}

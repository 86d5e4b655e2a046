package app.format;

/**
 * Singleton instance type held by app.dradelia.ValueSpecHolder.
 */
public final class ValueSpec {
}

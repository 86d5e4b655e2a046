package app.format;

/**
 * Singleton instance type held by app.dradelia.ConverterHolder.
 */
public final class Converter {
}

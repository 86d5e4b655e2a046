package app.format;

/**
 * Singleton instance type held by app.dradelia.DescriptorHolder.
 */
public final class Descriptor {
}

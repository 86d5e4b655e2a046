package image;

/**
 * Marker for a holder of a class.
 */
public interface ClassHandle {
}

package app.semantics.core;

/**
 * Receives the accessibility properties that a node sets.
 */
public interface PropertyReceiver {
}

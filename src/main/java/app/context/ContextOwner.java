package app.context;

/**
 * Owner of a ContextHolder.
 */
public interface ContextOwner {
}

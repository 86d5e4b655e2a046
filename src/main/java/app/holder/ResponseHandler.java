package app.holder;

/**
 * Handler held by a ComponentHolder.
 */
public interface ResponseHandler {
}

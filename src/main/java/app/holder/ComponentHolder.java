/*
 * Holds one ResponseHandler, fixed at construction, in a public field.
 */
package app.holder;

public final class ComponentHolder {

    public final ResponseHandler inner;

    public ComponentHolder(ResponseHandler responseHandler) {
        this.inner = responseHandler;
    }
}

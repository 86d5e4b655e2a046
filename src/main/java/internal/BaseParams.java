package internal;

/**
 * Base of a holder of Params.
 */
public class BaseParams {
    /**
     * Set once in the constructor; nothing checks it for null.
     */
    public final Params params;

    public BaseParams(Params params) {
        this.params = params;
    }
}

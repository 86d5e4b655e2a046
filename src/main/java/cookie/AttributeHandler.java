package cookie;

/** Handles one attribute of a cookie; a cookie spec is made of such handlers. */
public interface AttributeHandler {
}

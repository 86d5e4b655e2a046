/*
 * Produces one untyped value on demand and takes no argument.
 */
package functional;

public interface Supplier {
    Object get();
}

/*
 * Callback that receives one untyped value and returns nothing.
 */
package functional;

public interface Consumer2 {
    void accept(Object value);
}

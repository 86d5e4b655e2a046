/*
 * Tests one untyped value and answers with a boolean.
 */
package functional;

public interface Predicate2 {
    boolean test(Object value);
}

/*
 * Span record extended with two more public integer fields, third and fourth.
 */
package app.data;

public final class LabeledSpan extends Span {
    public int third;
    public int fourth;
}

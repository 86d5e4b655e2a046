/*
 * Span record extended with four more public integer fields, third through sixth.
 */
package app.data;

public final class ExtendedSpan extends Span {
    public int third;
    public int fourth;
    public int fifth;
    public int sixth;
}

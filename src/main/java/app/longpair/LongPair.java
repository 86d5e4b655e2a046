/*
 * A mutable pair of longs. The three-argument constructor sets both values and does not read its
 * int mask, while the no-argument constructor leaves both at 0.
 */
package app.longpair;

public final class LongPair {

    public long first;
    public long second;

    public LongPair(long first, long second, int mask) {
        this.first = first;
        this.second = second;
    }

    public LongPair() {
    }
}

/*
 * Builds a static int table indexed by position in EnumSupport.entries(8).
 */
package app.data.flow;

import enums.EnumSupport;

public abstract class ViewTypeMap {
    public static final int[] mapping;

    static {
        // Needs at least eight entries: with fewer, the writes below throw
        // ArrayIndexOutOfBoundsException, and any extra slots stay 0. Positions 0 and 1 get 1 and
        // 2, position 6 gets 3, positions 2 to 5 get 4 to 7, and position 7 gets 8.
        int[] values = new int[EnumSupport.entries(8).length];
        values[0] = 1;
        values[1] = 2;
        values[6] = 3;
        values[2] = 4;
        values[3] = 5;
        values[4] = 6;
        values[5] = 7;
        values[7] = 8;
        mapping = values;
    }
}

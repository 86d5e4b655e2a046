package collections;

import java.util.Arrays;

/**
 * A map being built, as its iterators see it: the slots in use (presence of a removed or empty
 * slot is negative), how far they reach, and a count of structural changes.
 */
public final class HashMapBuilder {
    public Object[] keys = new Object[8];
    public Object[] values = new Object[8];
    public int[] presence = new int[8];
    public int length;
    public int modCount;
    public boolean readOnly;

    public HashMapBuilder() {
        // -1 marks every starting slot as empty, the same mark that removeAt leaves.
        Arrays.fill(presence, -1);
    }

    public void checkMutable() {
        if (readOnly) {
            throw new UnsupportedOperationException();
        }
    }

    /** Empties the slot at the index. */
    public void removeAt(int index) {
        // Clearing the references lets removed entries be collected; length is left unchanged.
        keys[index] = null;
        values[index] = null;
        presence[index] = -1;
        // Each removal counts as one structural change.
        modCount++;
    }
}

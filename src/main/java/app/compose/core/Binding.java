package app.compose.core;

import java.util.Arrays;

/**
 * A slot table (Compose keeps its own internal): groups of three ints each (flags, size in groups
 * with its children, first slot) and the slots they own, in one flat run each.
 */
public final class Binding {
    public int[] groups;
    public int groupCount;
    public Object[] slots;
    public int slotCount;

    public Binding(int[] groups, int groupCount, Object[] slots, int slotCount) {
        this.groups = groups;
        this.groupCount = groupCount;
        this.slots = slots;
        this.slotCount = slotCount;
    }

    /** Opens a writer on this table; its changes are kept when it is closed with success. */
    public Composer beginComposition() {
        return new Composer(this);
    }

    /** The group at the anchor, with its children and their slots, as a table of its own. */
    public Binding resolve(Anchor anchor) {
        int group = anchor.location;
        int size = groups[group * Composer.FIELDS + 1];
        int firstSlot = groups[group * Composer.FIELDS + 2];
        int end = group + size;
        // The last group's slots run to slotCount, because no following group bounds them.
        int endSlot = end < groupCount ? groups[end * Composer.FIELDS + 2] : slotCount;
        int[] moved = Arrays.copyOfRange(groups, group * Composer.FIELDS, end * Composer.FIELDS);
        for (int i = 0; i < size; i++) {
            // Slot starts are rebased so the copy's first group owns slot 0. For example, a group
            // starting at slot 7 starts at 0 in the copy.
            moved[i * Composer.FIELDS + 2] -= firstSlot;
        }
        // Both parts are copies; the source table keeps its own groups and slots.
        return new Binding(moved, size, Arrays.copyOfRange(slots, firstSlot, endSlot), endSlot - firstSlot);
    }
}

package app.compose.core;

import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * A writer on a slot table (Compose keeps its own internal). The current group is where the next
 * group goes; currentGroup is the open group around it (-1 at the root) and pendingGroups that
 * group's end; insertIndex and currentIndex are the slot where the next slot goes and its end.
 */
public final class Composer {
    /**
     * Each group takes FIELDS ints: flags, size counting the group itself and all its descendants,
     * and first slot. For example, a group with two leaf children has size 3.
     */
    static final int FIELDS = 3;
    /**
     * This bit in a group's flags field marks a node group.
     */
    static final int NODE = 1;

    private final Binding table;
    private final ArrayDeque<Integer> parents = new ArrayDeque<>();
    private int current;
    private int groupCount;
    private int slotCount;
    public int[] groups;
    public Object[] slots;
    public int inserting;
    public int insertIndex;
    public int currentIndex;
    public int currentGroup = -1;
    public int pendingGroups;
    public boolean succeeded;

    Composer(Binding table) {
        this.table = table;
        this.groups = table.groups;
        this.groupCount = table.groupCount;
        this.slots = table.slots;
        this.slotCount = table.slotCount;
        // At the root, the pending end is the whole table.
        this.pendingGroups = groupCount;
    }

    public int anchorIndex(Anchor anchor) {
        return anchor.location;
    }

    /** The address of the group at an index (the table keeps no gap, so they are the same). */
    public int groupAt(int index) {
        return index;
    }

    /** The first slot of the group at the address; past the last group, the end of the slots. */
    public int findInsertIndex(int address, int[] groups) {
        return address < groupCount ? groups[address * FIELDS + 2] : slotCount;
    }

    /** Makes room for count empty slots at insertIndex, at the end of the given group's slots. */
    public void addNodes(int count, int group) {
        // The array grows to at least slotCount + count, and the slots from insertIndex on shift
        // right to open the gap.
        slots = Arrays.copyOf(slots, Math.max(slots.length, slotCount + count));
        System.arraycopy(slots, insertIndex, slots, insertIndex + count, slotCount - insertIndex);
        Arrays.fill(slots, insertIndex, insertIndex + count, null);
        slotCount += count;
        // Only the groups after the given one start their slots later; the given group keeps its
        // start, so the new slots join its end.
        for (int g = group + 1; g < groupCount; g++) {
            groups[g * FIELDS + 2] += count;
        }
    }

    public void advanceBy(int distance) {
        setCurrent(current + distance);
    }

    public void setCurrent(int group) {
        current = group;
        // insertIndex and currentIndex both reset to the group's first slot, or to slotCount past
        // the last group.
        insertIndex = currentIndex = findInsertIndex(group, groups);
    }

    /** Opens the current group; the groups after it are its children until it ends. */
    public void startGroup() {
        // The old open group is saved so endGroup can restore it; -1 marks the root.
        parents.push(currentGroup);
        currentGroup = current;
        // For example, current 4 with size 3 ends at 7, so groups 5 and 6 are its children.
        pendingGroups = current + groups[current * FIELDS + 1];
        setCurrent(current + 1);
    }

    /** Closes the open group and moves past it. */
    public void endGroup() {
        // end is read before pendingGroups is recomputed for the parent.
        int end = pendingGroups;
        currentGroup = parents.isEmpty() ? -1 : parents.pop();
        // The parent's end comes from its size, which resizeOpenGroups may have changed.
        pendingGroups = currentGroup < 0 ? groupCount : currentGroup + groups[currentGroup * FIELDS + 1];
        setCurrent(end);
    }

    public void skipToGroupEnd() {
        setCurrent(pendingGroups);
    }

    public void startMove() {
        inserting++;
    }

    public void endMove() {
        inserting--;
    }

    /** Inserts the moved groups and their slots at the current group; the source table keeps its own. */
    public void applyMove(Binding from, Binding moved) {
        int count = moved.groupCount;
        int slotCountMoved = moved.slotCount;
        int firstSlot = findInsertIndex(current, groups);
        groups = Arrays.copyOf(groups, Math.max(groups.length, (groupCount + count) * FIELDS));
        // The groups from current on shift right by count to make room.
        System.arraycopy(groups, current * FIELDS, groups, (current + count) * FIELDS, (groupCount - current) * FIELDS);
        for (int i = 0; i < count * FIELDS; i++) {
            // Only the first-slot field is rebased to where current's slots start; flags and sizes
            // copy unchanged.
            groups[current * FIELDS + i] = moved.groups[i] + (i % FIELDS == 2 ? firstSlot : 0);
        }
        // Groups after the inserted run start their slots slotCountMoved later.
        for (int g = current + count; g < groupCount + count; g++) {
            groups[g * FIELDS + 2] += slotCountMoved;
        }
        groupCount += count;
        slots = Arrays.copyOf(slots, Math.max(slots.length, slotCount + slotCountMoved));
        System.arraycopy(slots, firstSlot, slots, firstSlot + slotCountMoved, slotCount - firstSlot);
        System.arraycopy(moved.slots, 0, slots, firstSlot, slotCountMoved);
        slotCount += slotCountMoved;
        // The open group, every ancestor and the pending end all grow by count, so endGroup lands
        // past the inserted groups.
        resizeOpenGroups(count);
        setCurrent(current + count);
    }

    /** Removes the current group with its children; gives back the slots they held. */
    Object[] removeCurrentGroup() {
        int size = groups[current * FIELDS + 1];
        int firstSlot = groups[current * FIELDS + 2];
        int end = current + size;
        // When end is past the last group, this gives slotCount.
        int endSlot = findInsertIndex(end, groups);
        Object[] removed = Arrays.copyOfRange(slots, firstSlot, endSlot);
        int removedSlots = endSlot - firstSlot;
        // The groups after the removed run shift left over it.
        System.arraycopy(groups, end * FIELDS, groups, current * FIELDS, (groupCount - end) * FIELDS);
        groupCount -= size;
        // Every group from current on starts its slots removedSlots earlier.
        for (int g = current; g < groupCount; g++) {
            groups[g * FIELDS + 2] -= removedSlots;
        }
        System.arraycopy(slots, endSlot, slots, firstSlot, slotCount - endSlot);
        // The emptied tail is nulled so it holds no references.
        Arrays.fill(slots, slotCount - removedSlots, slotCount, null);
        slotCount -= removedSlots;
        resizeOpenGroups(-size);
        // current now names the group that followed the removed one.
        setCurrent(current);
        return removed;
    }

    private void resizeOpenGroups(int delta) {
        // The open group and every ancestor contain the change, so their sizes move by delta,
        // which is negative on removal.
        if (currentGroup >= 0) {
            groups[currentGroup * FIELDS + 1] += delta;
        }
        for (int parent : parents) {
            if (parent >= 0) {
                groups[parent * FIELDS + 1] += delta;
            }
        }
        pendingGroups += delta;
    }

    /** Closes the writer; only a successful one leaves its changes in the table. */
    public void setSucceeded(boolean success) {
        succeeded = success;
        // Only on success do the writer's arrays and counts go back into the table.
        if (success) {
            table.groups = groups;
            table.groupCount = groupCount;
            table.slots = slots;
            table.slotCount = slotCount;
        }
    }
}

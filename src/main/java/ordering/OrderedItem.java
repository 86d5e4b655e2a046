package ordering;

/** An item sorted by ascending order. */
public class OrderedItem {
    /**
     * Lower values come earlier; a primitive int, so unset means zero.
     */
    public int order;
}

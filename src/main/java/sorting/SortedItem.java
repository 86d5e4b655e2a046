package sorting;

/** An item sorted by its key. */
public class SortedItem {
    /**
     * Unset keys are null, not an empty string.
     */
    public String sortKey;
}

package weight;

/** An item sorted by descending weight. */
public class WeightedItem {
    /**
     * Public and mutable, so changing the weight after a sort leaves that order stale.
     */
    public int weight;
}

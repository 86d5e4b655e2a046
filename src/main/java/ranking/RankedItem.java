package ranking;

/** An item sorted by ascending rank. */
public class RankedItem {
    /**
     * Lower ranks come first; a primitive int, so unset means zero.
     */
    public int rank;
}

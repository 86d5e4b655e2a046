package positioning;

/** An item sorted by ascending position. */
public class PositionedItem {
    /**
     * Boxed, so an unset position is null rather than zero.
     */
    public Integer position;
}

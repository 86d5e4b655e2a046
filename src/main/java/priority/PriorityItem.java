package priority;

/** An item sorted by ascending priority. */
public class PriorityItem {
    /**
     * Lower numbers come first; a primitive int, so unset means zero.
     */
    public int priority;
}

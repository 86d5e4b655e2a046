package scheduler;

/** Scheduler pool settings: whether a cancelled delayed task leaves its pool's queue at once (rx3.purge-enabled). */
public final class PoolSettings {
    /**
     * Read once at load; unset means true, and any text other than true means false.
     */
    public static final boolean removeOnCancel = Boolean.parseBoolean(System.getProperty("rx3.purge-enabled", "true"));

    private PoolSettings() {
    }
}

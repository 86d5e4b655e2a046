package windowstate;

import java.util.concurrent.CopyOnWriteArrayList;

public class ListenerRegistry {
    /**
     * Copy-on-write: iteration sees a snapshot, so listeners may be added or removed while others
     * are notified.
     */
    public final CopyOnWriteArrayList<ActivityListener> listeners = new CopyOnWriteArrayList<>();
}

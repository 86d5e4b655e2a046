package session;

import java.util.ArrayList;

/**
 * A meeting-event session: the listeners its SDK relays hand each event to, in list order.
 */
public class BaseSession {
    public final int flags;
    /**
     * Raw ArrayList, so elements of any type can be added without a compile error.
     */
    public final ArrayList listeners = new ArrayList();

    public BaseSession(int flags) {
        this.flags = flags;
    }
}

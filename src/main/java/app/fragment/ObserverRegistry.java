package app.fragment;

import androidx.compose.runtime.RememberObserver;

import java.util.ArrayList;
import java.util.List;

/** The remember observers that the applied slot-table operations recorded, in order. */
public final class ObserverRegistry {
    /**
     * An ArrayList keeps the observers in the order they were recorded.
     */
    public final List<RememberObserver> observers = new ArrayList<>();
}

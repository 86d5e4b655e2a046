package layout;

import app.semantics.core.PropertyReceiver;

/**
 * A node that gives accessibility properties: its checked and enabled state, and the properties it
 * sets on a receiver.
 */
public interface SemanticsProvider {
    boolean isChecked();

    boolean isEnabled();

    /**
     * Sets this node's properties on receiver; the checked and enabled state is read separately.
     */
    void applyTo(PropertyReceiver receiver);
}

package app.semantics.core;

import layout.SemanticsProvider;

import modifier.BaseNode;

/**
 * Reports unchecked and disabled, and adds no semantics properties.
 */
public final class NoOpSemanticsElement extends BaseNode implements SemanticsProvider {
    @Override
    public final boolean isChecked() {
        return false;
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @Override
    public final void applyTo(PropertyReceiver semanticsPropertyReceiver) {
    }
}

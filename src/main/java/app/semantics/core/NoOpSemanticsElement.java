/*
 * A semantics node that reports itself unchecked and disabled, and adds no properties when applyTo
 * is called.
 */
package app.semantics.core;

import layout.SemanticsProvider;

import androidx.compose.ui.Modifier;

public final class NoOpSemanticsElement extends Modifier.Node implements SemanticsProvider {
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

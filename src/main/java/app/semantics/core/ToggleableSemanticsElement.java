/*
 * A semantics node for a toggleable element. It reports the stored checked and enabled flags, and
 * on applyTo it lets the onChange callback write properties into the receiver.
 */
package app.semantics.core;

import kotlin.jvm.functions.Function1;

import layout.SemanticsProvider;

import androidx.compose.ui.Modifier;

public final class ToggleableSemanticsElement extends Modifier.Node implements SemanticsProvider {
    public boolean checked;
    public final boolean enabled;
    public Function1 onChange;

    public ToggleableSemanticsElement(boolean checked, boolean enabled, Function1 onChange) {
        this.checked = checked;
        this.enabled = enabled;
        this.onChange = onChange;
    }

    @Override
    public final boolean isChecked() {
        return this.checked;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }

    @Override
    public final void applyTo(PropertyReceiver semanticsPropertyReceiver) {
        // onChange receives the receiver itself, so whatever it sets becomes this node's
        // semantics. A null callback throws NullPointerException.
        this.onChange.invoke(semanticsPropertyReceiver);
    }
}

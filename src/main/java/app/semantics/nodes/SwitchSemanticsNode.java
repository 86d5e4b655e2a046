/*
 * A clickable switch node. A tap runs a ToggleAction built from the value-change callback and the
 * initial checked flag. Semantics report the checked flag as ToggleableState On or Off. No
 * indication factory is passed to ClickHandlingNode, and a DelegateAction bound to this node is
 * created once and kept in accessibilityDelegate.
 */
package app.semantics.nodes;

import app.semantics.core.AccessibilityKey;
import app.semantics.core.PropertyIndex;
import app.semantics.core.PropertyReceiver;
import app.semantics.core.SemanticsKeys;
import app.semantics.core.SemanticsRole;

import callbacks.DelegateAction;

import clickable.ClickHandlingNode;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import kotlin.jvm.functions.Function1;

import reflection.PropertyRef;

import androidx.compose.ui.state.ToggleableState;

public final class SwitchSemanticsNode extends ClickHandlingNode {
    public final DelegateAction accessibilityDelegate;
    public boolean checked;
    public Function1 onValueChange;

    public SwitchSemanticsNode(boolean checked, MutableInteractionSource photodeedEventObserver, boolean invokeWithoutAnimation, SemanticsRole receiverConfig, Function1 valueChangeCallback) {
        // super must run first, so the click action is built from the constructor arguments, not
        // from the fields assigned below.
        super(photodeedEventObserver, null, invokeWithoutAnimation, receiverConfig, new ToggleAction(valueChangeCallback, checked));
        this.checked = checked;
        this.onValueChange = valueChangeCallback;
        this.accessibilityDelegate = new DelegateAction(this, 12);
    }

    @Override
    public final void applySemantics(PropertyReceiver semanticsPropertyReceiver) {
        ToggleableState toggleState;
        // A boolean maps only to On or Off, so this node never reports Indeterminate.
        if (this.checked) {
            toggleState = ToggleableState.On;
        } else {
            toggleState = ToggleableState.Off;
        }
        PropertyRef[] properties = PropertyIndex.properties;
        AccessibilityKey key = SemanticsKeys.stateKey;
        PropertyRef property = PropertyIndex.properties[22];
        // Written under stateKey, the same key StateSemanticsNode uses. Both publish a
        // ToggleableState.
        key.setProperty(semanticsPropertyReceiver, toggleState);
    }
}

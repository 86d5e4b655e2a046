/*
 * A clickable node that publishes its checked flag as a semantics property. The constructor passes
 * everything straight to ClickHandlingNode. applySemantics writes the current checked value under
 * SemanticsKeys.checkedKey through AccessibilityKey.setProperty, so the receiver must be a
 * PropertyConfiguration.
 */
package app.semantics.nodes;

import app.semantics.core.AccessibilityKey;
import app.semantics.core.PropertyIndex;
import app.semantics.core.PropertyReceiver;
import app.semantics.core.SemanticsKeys;
import app.semantics.core.SemanticsRole;

import clickable.ClickHandlingNode;
import androidx.compose.foundation.IndicationNodeFactory;

import kotlin.jvm.functions.Function0;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import reflection.PropertyRef;

public final class CheckedSemanticsNode extends ClickHandlingNode {
    /**
     * Starts false because the constructor never sets it. Assign it before semantics are read if
     * the node should report a checked state.
     */
    public boolean checked;

    public CheckedSemanticsNode(MutableInteractionSource foundation, IndicationNodeFactory coordinates, boolean canFocus, SemanticsRole wrapInAria, Function0 onWrapClick) {
        super(foundation, coordinates, canFocus, wrapInAria, onWrapClick);
    }

    @Override
    public final void applySemantics(PropertyReceiver semanticsPropertyReceiver) {
        boolean value = this.checked;
        PropertyRef[] properties = PropertyIndex.properties;
        AccessibilityKey key = SemanticsKeys.checkedKey;
        PropertyRef property = PropertyIndex.properties[19];
        key.setProperty(semanticsPropertyReceiver, value);
    }
}

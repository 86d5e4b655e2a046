/*
 * A clickable node that publishes a ToggleableState as a semantics property. The constructor
 * forwards everything to ClickHandlingNode, and applySemantics writes the state field under
 * SemanticsKeys.stateKey through AccessibilityKey.setProperty.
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

import androidx.compose.ui.state.ToggleableState;

public final class StateSemanticsNode extends ClickHandlingNode {
    /**
     * Starts null, and until it is assigned, applySemantics passes null as the value.
     */
    public ToggleableState state;

    public StateSemanticsNode(MutableInteractionSource foundation, IndicationNodeFactory coordinates, boolean canFocus, SemanticsRole idGenerator, Function0 onParentClick) {
        super(foundation, coordinates, canFocus, idGenerator, onParentClick);
    }

    @Override
    public final void applySemantics(PropertyReceiver semanticsPropertyReceiver) {
        ToggleableState tempState = this.state;
        PropertyRef[] properties = PropertyIndex.properties;
        AccessibilityKey key = SemanticsKeys.stateKey;
        PropertyRef property = PropertyIndex.properties[22];
        // setProperty casts the receiver to PropertyConfiguration, so any other receiver throws
        // ClassCastException.
        key.setProperty(semanticsPropertyReceiver, tempState);
    }
}

package app.semantics.nodes;

import app.semantics.core.AccessibilityKey;
import app.semantics.core.PropertyIndex;
import app.semantics.core.PropertyReceiver;
import app.semantics.core.SemanticsKeys;
import app.semantics.core.SemanticsRole;

import clickable.ClickHandlingNode;
import clickable.IndicationProvider;

import functions.ClickAction;

import interaction.InteractionTracker;

import reflection.PropertyRef;

import state.ToggleState;

public final class StateSemanticsNode extends ClickHandlingNode {
    /**
     * Stays null until assigned. applySemantics passes the value unchanged, including null.
     */
    public ToggleState state;

    public StateSemanticsNode(InteractionTracker foundation, IndicationProvider coordinates, boolean canFocus, SemanticsRole idGenerator, ClickAction onParentClick) {
        super(foundation, coordinates, canFocus, idGenerator, onParentClick);
    }

    @Override
    public final void applySemantics(PropertyReceiver semanticsPropertyReceiver) {
        // Reads the current state on each call. The properties and property locals are not passed
        // on.
        ToggleState tempState = this.state;
        PropertyRef[] properties = PropertyIndex.properties;
        AccessibilityKey key = SemanticsKeys.stateKey;
        PropertyRef property = PropertyIndex.properties[22];
        key.setProperty(semanticsPropertyReceiver, tempState);
    }
}

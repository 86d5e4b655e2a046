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

public final class CheckedSemanticsNode extends ClickHandlingNode {
    public boolean checked;

    public CheckedSemanticsNode(InteractionTracker foundation, IndicationProvider coordinates, boolean canFocus, SemanticsRole wrapInAria, ClickAction onWrapClick) {
        super(foundation, coordinates, canFocus, wrapInAria, onWrapClick);
    }

    @Override
    public final void applySemantics(PropertyReceiver semanticsPropertyReceiver) {
        boolean value = this.checked;
        PropertyRef[] properties = PropertyIndex.properties;
        AccessibilityKey key = SemanticsKeys.checkedKey;
        PropertyRef property = PropertyIndex.properties[19];
        // Only the checked key is written here. The properties and property locals are read but
        // not passed on.
        key.setProperty(semanticsPropertyReceiver, value);
    }
}

package clickable;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.Modifier;

import app.semantics.core.PropertyReceiver;
import app.semantics.core.SemanticsRole;

import kotlin.jvm.functions.Function0;

/**
 * A clickable node (Compose keeps its own internal): its interaction source, indication, whether
 * it is enabled, its role and the click action. Subclasses add their accessibility properties.
 */
public abstract class ClickHandlingNode extends Modifier.Node {
    public final MutableInteractionSource interactionSource;
    public final IndicationNodeFactory indication;
    public final boolean enabled;
    public final SemanticsRole role;
    public final Function0 onClick;

    protected ClickHandlingNode(MutableInteractionSource interactionSource, IndicationNodeFactory indication, boolean enabled,
                                SemanticsRole role, Function0 onClick) {
        // Every field is final, so a changed argument needs a new node.
        this.interactionSource = interactionSource;
        this.indication = indication;
        this.enabled = enabled;
        this.role = role;
        this.onClick = onClick;
    }

    /**
     * Each subclass writes its own accessibility properties into the receiver it is given.
     */
    public abstract void applySemantics(PropertyReceiver semanticsPropertyReceiver);
}

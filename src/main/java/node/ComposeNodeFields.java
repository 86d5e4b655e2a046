package node;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The layout node's constructor and setters, for a layout node emitted by hand (Compose keeps them internal). */
public final class ComposeNodeFields {
    /**
     * Read from Compose's companion once, when the class loads, and then shared by every node
     * emitted by hand.
     */
    public static final Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
    public static final Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
    public static final Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();

    /**
     * No instances; only the static fields are used.
     */
    private ComposeNodeFields() {
    }
}

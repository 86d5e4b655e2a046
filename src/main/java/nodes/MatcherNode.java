/*
 * Compose node that both reads modifier locals and can be delegated to, and exposes the matcher
 * used during subtree walks.
 */
package nodes;

import androidx.compose.ui.modifier.ModifierLocalReadScope;
import androidx.compose.ui.node.DelegatableNode;

public interface MatcherNode extends ModifierLocalReadScope, DelegatableNode {
   R4.a matcher();
}

/*
 * Keeps buffers of nodes and keys for one owning view. It registers at most once for that view's
 * end-of-apply-changes callback. It also offers a static walk that collects the nodes reading a
 * given key below a starting node.
 */
package nodes;

import A.y0_2;

import D.D_2;

import D0.H_2;
import D0.m_2;

import V.d_2;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.transition.i_2;

import f0.o_2;

import java.util.HashSet;

public final class NodeChangeTracker {
   public final d_2 detachedKeys;
   public boolean listenerRegistered;
   public final d_2 keyedNodes;
   public final AndroidComposeView owner;
   public final d_2 semanticsNodes;
   public final d_2 updateNodes;

   public NodeChangeTracker(AndroidComposeView owner) {
      this.owner = owner;
      // Each buffer is created over an array of 16 slots.
      this.updateNodes = new d_2(new D0.c_2[16]);
      this.keyedNodes = new d_2(new MatchKey[16]);
      this.semanticsNodes = new d_2(new H_2[16]);
      this.detachedKeys = new d_2(new MatchKey[16]);
   }

   // Walks the subtree below the node and collects the nodes reading the key,
   // without descending below a node that provides the key itself.
   public static void collectKeyReaders(o_2 node, MatchKey key, HashSet readers) {
      o_2 root = node.z_3;
      // The walk needs root.L to be set; otherwise it fails with the unattached-node message
      // before anything is collected.
      if (!root.L) {
         i_2.z("visitSubtreeIf called on an unattached node");
         throw null;
      } else {
         d_2 stack = new d_2(new o_2[16]);
         o_2 firstChild = root.E;
         if (firstChild == null) {
            D0.f_2.b(stack, root);
         } else {
            stack.b(firstChild);
         }

      traversal:
         while(stack.l()) {
            o_2 branch = (o_2)stack.n(stack.B - 1);
            // Bit 32 of branch.C is tested first, so a branch without it is skipped as a whole.
            // Each node along the E chain is then examined only when its own B has bit 32.
            if ((branch.C & 32) != 0) {
               for(o_2 current = branch; current != null; current = current.E) {
                  if ((current.B & 32) != 0) {
                     d_2 pending = null;
                     o_2 candidate = current;

                     while(candidate != null) {
                        // A MatcherNode that is also a D0.c_2 counts as a reader only when its M
                        // is a D_2 and its O contains the key.
                        if (candidate instanceof MatcherNode) {
                           MatcherNode matcherNode = (MatcherNode)candidate;
                           if (matcherNode instanceof D0.c_2) {
                              D0.c_2 consumer = (D0.c_2)matcherNode;
                              if (consumer.M instanceof D_2 && consumer.O.contains(key)) {
                                 readers.add(matcherNode);
                              }
                           }

                           // When the node's own matcher accepts the key, the labelled continue
                           // abandons the whole branch. The rest of the E chain and the final
                           // D0.f_2.b call for this branch are both skipped, so a node providing
                           // the key hides everything beneath it.
                           if (matcherNode.matcher().h(key)) {
                              continue traversal;
                           }
                        } else if ((candidate.B & 32) != 0 && candidate instanceof m_2) {
                           o_2 delegate = ((m_2)candidate).N;
                           int count = 0;

                           for(; delegate != null; delegate = delegate.E) {
                              if ((delegate.B & 32) != 0) {
                                 ++count;
                                 if (count == 1) {
                                    candidate = delegate;
                                 } else {
                                    if (pending == null) {
                                       pending = new d_2(new o_2[16]);
                                    }

                                    if (candidate != null) {
                                       pending.b(candidate);
                                       candidate = null;
                                    }

                                    pending.b(delegate);
                                 }
                              }
                           }

                           if (count == 1) {
                              continue;
                           }
                        }

                        // The next candidate is drawn from pending. pending stays null until some
                        // node has at least two marked delegates.
                        candidate = D0.f_2.f(pending);
                     }
                  }
               }
            }

            // Reached only when no node on this branch accepted the key.
            D0.f_2.b(stack, branch);
         }
      }
   }

   /**
    * The flag limits registration to once per tracker, and nothing here resets it.
    */
   public final void registerEndApplyListener() {
      if (!this.listenerRegistered) {
         this.listenerRegistered = true;
         final y0_2 endApplyChangesListener = new y0_2(this, 2);
         this.owner.registerOnEndApplyChangesListener(endApplyChangesListener);
      }

   }
}

package nodes;

import D0.l_2;

public interface MatcherNode extends KeyedNode, l_2 {
   /**
    * When matcher() accepts a key, collectKeyReaders stops descending below this node.
    */
   R4.a matcher();
}

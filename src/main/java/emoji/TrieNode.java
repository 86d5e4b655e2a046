package emoji;

import android.util.SparseArray;

/** A node of the code point trie; data is set on the node where an emoji sequence ends. */
public class TrieNode {
    public SparseArray<TrieNode> children;
    /**
     * data is null on nodes where no sequence ends; such nodes only lead on to children.
     */
    public GlyphData data;
}

package emoji;

/** Where a scan through the trie stands: state 1 outside a match, 2 inside one. */
public class MatchState {
    public int state = 1;
    public Object currentNode;
    public TrieNode flushNode;
    public int matchCount;
    public int lastCodepoint;
    private final TrieNode root;

    public MatchState(TrieNode root) {
        this.root = root;
        this.currentNode = root;
    }

    public void reset() {
        state = 1;
        currentNode = root;
        // reset leaves lastCodepoint and flushNode as they are.
        matchCount = 0;
    }

    /** A single code point is an emoji only when it was followed by the emoji variation selector. */
    public boolean prefersEmojiStyle() {
        // 65039 is U+FE0F, the emoji variation selector.
        return lastCodepoint == 65039;
    }
}

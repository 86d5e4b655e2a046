package support;

/** The loaded emoji metadata; content is the root of its code point trie. */
public class MetadataHolder {
    /**
     * Starts null; it holds the root of the emoji code point trie.
     */
    public Object content;
}

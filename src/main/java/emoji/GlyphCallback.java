package emoji;

/** Told of each emoji sequence found in a text; returns false to stop the scan. */
public interface GlyphCallback {
    boolean handle(CharSequence sequence, int start, int end, GlyphData data);

    /**
     * This is what the scan yields; MarkCallback returns itself.
     */
    Object getResult();
}

package emojimark;

import emoji.GlyphCallback;
import emoji.GlyphData;

/** Marks the emoji it is handed as excluded from replacement, then stops the scan. */
public class MarkCallback implements GlyphCallback {
    public final String text;
    public final int kind;

    public MarkCallback(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public boolean handle(CharSequence sequence, int start, int end, GlyphData data) {
        // Only a match covering the whole text is marked; a partial match is left alone.
        if (start == 0 && end == text.length()) {
            data.flags |= 4;
        }
        // This always returns false, because one match is enough and the scan stops there.
        return false;
    }

    @Override
    public Object getResult() {
        return this;
    }
}

package emoji;

import android.text.TextPaint;

/** Asks the platform font whether it already draws a sequence. */
public class GlyphChecker {
    /**
     * There is one builder per thread, so checks on different threads never share one.
     */
    public static final ThreadLocal<StringBuilder> builderCache = new ThreadLocal<>();

    public final TextPaint paint = new TextPaint();
}

package theme2;

/**
 * A colour and its faded form, as packed Compose colours.
 */
public final class ColorPair {
    public final long color;
    public final long faded;

    /**
     * Both are kept as given; nothing checks that faded follows from color.
     */
    public ColorPair(long color, long faded) {
        this.color = color;
        this.faded = faded;
    }
}

package theme2;

/**
 * Which colours a theme local starts from.
 */
public enum ColorStyle {
    /**
     * Colours come from the theme; DEFAULTS uses the default colours instead.
     */
    THEME,
    DEFAULTS
}

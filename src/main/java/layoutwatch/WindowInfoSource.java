package layoutwatch;

/** Hands out window layout changes; backend keeps the listeners. */
public class WindowInfoSource {
    /**
     * Public and untyped; null until something assigns it.
     */
    public Object backend;
}

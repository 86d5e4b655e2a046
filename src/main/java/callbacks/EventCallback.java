package callbacks;

/** A callback that MultiEventHandler serves; it declares no member of its own. */
public interface EventCallback {
}

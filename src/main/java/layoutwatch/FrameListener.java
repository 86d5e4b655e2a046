package layoutwatch;

/** Told on each display frame. */
public interface FrameListener {
}

package windowlayout;

/** The layout of an activity's window, as last reported. */
public class LayoutInfo {
}

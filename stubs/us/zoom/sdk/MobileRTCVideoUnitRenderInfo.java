package us.zoom.sdk;

/**
 * Stand-in for the vendor meeting SDK (not served): where a video unit sits in its view, in percent
 * of the view, and how it is drawn.
 */
public class MobileRTCVideoUnitRenderInfo {
    public final int xPercent;
    public final int yPercent;
    public final int widthPercent;
    public final int heightPercent;
    public int aspect_mode;
    public boolean is_border_visible;

    public MobileRTCVideoUnitRenderInfo(int xPercent, int yPercent, int widthPercent, int heightPercent) {
        this.xPercent = xPercent;
        this.yPercent = yPercent;
        this.widthPercent = widthPercent;
        this.heightPercent = heightPercent;
    }
}

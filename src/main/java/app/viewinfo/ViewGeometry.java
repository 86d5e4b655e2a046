/*
 * Takes a snapshot of a WebView at construction: a description built from its class name and hash
 * code, its on-screen left and top, and its width and height.
 */
package app.viewinfo;

import app.text.TextFormat;

import android.webkit.WebView;

public final class ViewGeometry {

    /**
     * A shared scratch array for getLocationOnScreen. Its values are copied into left and top
     * straight after the call.
     */
    public static final int[] location = new int[2];

    public final String description;
    public final int left;
    public final int top;
    public final int width;
    public final int height;

    public ViewGeometry(WebView view) {
        // The hash code is written in hex between braces after the class name.
        this.description = TextFormat.join(view.getClass().getName(), "{", Integer.toHexString(view.hashCode()), "}");
        int[] loc = location;
        view.getLocationOnScreen(loc);
        this.left = loc[0];
        this.top = loc[1];
        this.width = view.getWidth();
        this.height = view.getHeight();
    }
}

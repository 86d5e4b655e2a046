/*
 * Callback that the video toggler asks whether toggling is allowed, plus a hook for attaching a
 * popup window.
 */
package app.zoom.meeting;

import android.widget.PopupWindow;

public interface VideoToggleHost {
    boolean isEnabled();
    void attachPopup(PopupWindow window);
}

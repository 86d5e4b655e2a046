/*
 * Pairs a View with a WindowManager.LayoutParams. Both references are final and set at
 * construction.
 */
package app.viewinfo;

import android.view.View;
import android.view.WindowManager;

public final class ViewLayoutInfo {

    public final View view;
    public final WindowManager.LayoutParams layoutParams;

    public ViewLayoutInfo(View view, WindowManager.LayoutParams layoutParams) {
        this.view = view;
        this.layoutParams = layoutParams;
    }
}

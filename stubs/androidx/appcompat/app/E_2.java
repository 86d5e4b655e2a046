package androidx.appcompat.app;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the AppCompat delegate's state that its sub-decor insets listener reads and the
 * served AppCompat keeps private: J the context, Z the sub-decor, U the action mode bar, B0 and C0
 * two scratch rects, b0 the status bar guard view, g0 whether the action mode overlays the content.
 */
public class E_2 {
    public final Context J;
    public final ViewGroup Z;
    public View U;
    public Rect B0;
    public Rect C0;
    public View b0;
    public boolean g0;
    /** The activity's window, whose callback hears of the action bar's menus (feature 108). */
    public android.view.Window K;
    private boolean closingActionMenu;

    public E_2(Context context, ViewGroup subDecor) {
        J = context;
        Z = subDecor;
    }

    /** The action bar's menu closed: its window callback is told, once. */
    public void q(androidx.appcompat.view.menu.MenuBuilder menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        // Unlike AppCompat, this neither dismisses the decor popups nor checks for destruction.
        android.view.Window.Callback callback = K.getCallback();
        if (callback != null) {
            callback.onPanelClosed(108, menu);
        }
        closingActionMenu = false;
    }
}

package androidx.appcompat.view.menu;

import android.os.Handler;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for AppCompat's cascading menu popup state that the served AppCompat keeps package-private:
 * F the handler that runs submenu hover actions, H the menus showing, outermost first, X the tree
 * observer its layout listener I was added to.
 */
public class g_2 {
    public final Handler F;
    public final List<f_2> H = new ArrayList<>();
    public ViewTreeObserver X;
    public ViewTreeObserver.OnGlobalLayoutListener I;

    public g_2(Handler F) {
        this.F = F;
    }
}

package androidx.appcompat.view.menu;

import android.view.ViewTreeObserver;

/**
 * Stand-in for AppCompat's standard menu popup state that the served AppCompat keeps package-private:
 * O the tree observer its layout listener I was added to.
 */
public class C_2 {
    public ViewTreeObserver O;
    public ViewTreeObserver.OnGlobalLayoutListener I;
}

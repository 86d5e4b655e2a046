package E1;

import android.util.SparseIntArray;
import android.view.View;

import base.ViewMapper;

/**
 * The data-binding base under its short names, as most holders call it: D maps the views, F tags
 * the root, E requests a rebind, B tells whether bindings are pending and A executes them.
 */
public abstract class f_2 extends ViewMapper {
    protected f_2(View root) {
        super(root);
    }

    public static Object[] D(View root, int count, SparseIntArray viewsWithIds) {
        return obtainBindings(root, count, viewsWithIds);
    }

    protected final void E() {
        requestRebind();
    }

    protected final void F(View view) {
        setView(view);
    }

    /**
     * No pending bindings unless a subclass overrides B; hasPendingBindings asks B.
     */
    public boolean B() {
        return false;
    }

    /**
     * Overriding A replaces the base execution, since executeBindings always dispatches here.
     */
    public void A() {
        super.executeBindings();
    }

    @Override
    public boolean hasPendingBindings() {
        return B();
    }

    @Override
    protected void executeBindings() {
        A();
    }
}

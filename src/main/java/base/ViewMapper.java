package base;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

/**
 * Base of the hand-written data-binding holders: keeps the root, maps a layout's views into slots
 * by id, and runs executeBindings when a rebind is requested and work is pending.
 */
public abstract class ViewMapper implements ViewBinding {
    private final View root;

    protected ViewMapper(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    /** Slot 0 holds the root; every descendant whose id is in viewsWithIds goes to its slot. */
    public static Object[] obtainBindings(View root, int count, SparseIntArray viewsWithIds) {
        // count must exceed every slot in viewsWithIds, or storing a view throws
        // ArrayIndexOutOfBoundsException.
        Object[] views = new Object[count];
        // Slot 0 is reserved for the root, since mapViews only fills slots above 0.
        views[0] = root;
        mapViews(root, views, viewsWithIds);
        return views;
    }

    private static void mapViews(View view, Object[] views, SparseIntArray viewsWithIds) {
        // A view that is not a ViewGroup has no children to map.
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // Ids not in viewsWithIds give -1, which the slot > 0 test skips.
            int slot = viewsWithIds.get(child.getId(), -1);
            // In depth-first order, the first view with a mapped id keeps the slot and later ones
            // are ignored.
            if (slot > 0 && views[slot] == null) views[slot] = child;
            // This recurses into unmatched children too, so nested mapped views are still found.
            mapViews(child, views, viewsWithIds);
        }
    }

    /** Marks the root as bound by this holder. */
    protected void setView(View view) {
        view.setTag(this);
    }

    protected void requestRebind() {
        executePendingBindings();
    }

    public void executePendingBindings() {
        // With no pending work this does nothing, so repeated rebind requests bind nothing twice.
        if (hasPendingBindings()) executeBindings();
    }

    public abstract boolean hasPendingBindings();

    protected void executeBindings() {
        clearDirtyFlags();
    }

    protected void clearDirtyFlags() {
    }
}

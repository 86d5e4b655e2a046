/*
 * View holder whose constructor gets a five-slot view array from f_2.D, keyed by a static
 * id-to-slot table. It hands slot 3 to the superclass as its ImageView and clears the tag on the
 * FrameLayout in slot 0. A long flag mask, mDirtyFlags, is read and written only under this
 * object's monitor. The constructor sets it to 1 before calling E(), B() reports whether any bit
 * is set, and A() resets it to 0.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import E1.f_2;

public final class ImageItemViewHolder extends BaseImageViewHolder {
    /**
     * Slots 1 to 4 are keyed here. Slot 0 has no entry and is read as the FrameLayout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, which has all 64 bits set, and the constructor replaces it with 1.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131367292, 1);
        sViewsWithIds.put(2131365821, 2);
        sViewsWithIds.put(2131365808, 3);
        sViewsWithIds.put(2131365820, 4);
    }

    public ImageItemViewHolder(View root) {
        this(root, f_2.D(root, 5, sViewsWithIds));
    }

    private ImageItemViewHolder(View root, Object[] views) {
        // Throws ClassCastException if the view in slot 3 is not an ImageView.
        super(root, (ImageView) views[3]);
        TextView textView = (TextView) views[4];
        LinearLayout linearLayout = (LinearLayout) views[2];
        RecyclerView recyclerView = (RecyclerView) views[1];
        ((FrameLayout) views[0]).setTag(null);
        F(root);

        synchronized (this) { mDirtyFlags = 0x1L; }
        E();
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
        }

        return false;
    }

    @Override
    public final void A() {
        synchronized (this) { mDirtyFlags = 0x0L; }
    }
}

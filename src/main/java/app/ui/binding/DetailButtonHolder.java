/*
 * Holds a data-bound layout with a FrameLayout root, a TextView, a MaterialButton and a
 * ProgressBar. It tracks pending changes in a dirty-flag word guarded by the object's lock, and
 * copies the inherited text into the TextView when A flushes them.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;

public final class DetailButtonHolder extends ButtonHolderBase {

    /**
     * Maps two view ids to slots 2 and 3 of the four-slot bindings array that the private
     * constructor reads.
     */
    public static final SparseIntArray mViewsWithIds = new SparseIntArray();

    public final TextView mboundView1;

    /**
     * Starts with every bit set; the constructor replaces it with 2 before the first flush.
     */
    public long mDirtyFlags = -1L;

    static {
        mViewsWithIds.put(2131362737, 2);
        mViewsWithIds.put(2131366908, 3);
    }

    public DetailButtonHolder(View _root) {
        this(_root, E1.f_2.D(_root, 4, mViewsWithIds));
    }

    // The bound views are mapped once and the button is handed to the base class.
    private DetailButtonHolder(View _root, Object[] bindings) {
        super(_root, (MaterialButton) bindings[2]);
        ProgressBar progress = (ProgressBar) bindings[3];
        ((FrameLayout) bindings[0]).setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        mboundView1.setTag(null);
        F(_root);
        synchronized (this) {
            // Marks bit 1 dirty so that the first A call writes text even though nothing has
            // changed yet.
            mDirtyFlags = 2L;
        }
        E();
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            // Reads the flags under the same lock A uses, so a flush in progress cannot be half
            // seen.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void A() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under one lock means a change flagged after this point
            // waits for the next flush instead of being lost.
            mDirtyFlags = 0;
        }
        String txt = this.text;

        // The mask 0x3 covers bits 0 and 1; after construction the flags are 2, and 2 & 3 = 2, so
        // the first flush writes text even if it is null.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, txt);
        }
    }
}

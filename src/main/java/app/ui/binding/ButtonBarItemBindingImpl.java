/*
 * Fills ButtonBarItemBinding from an eight-slot view array and keeps a dirty flag that B reports
 * and A clears, both under the instance lock.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import E1.f_2;

public final class ButtonBarItemBindingImpl extends ButtonBarItemBinding {

    /**
     * Starts at -1 (all bits set). The constructor sets it to 1 and A sets it to 0, and B returns
     * true for any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public final static SparseIntArray idMap;

    static {
        // Values 1 to 7 match the indices the private constructor reads, and slot 0 is read as the
        // root MaterialCardView.
        idMap = new SparseIntArray();
        idMap.put(2131365008, 1);
        idMap.put(2131368717, 2);
        idMap.put(2131368716, 3);
        idMap.put(2131362790, 4);
        idMap.put(2131362792, 5);
        idMap.put(2131362789, 6);
        idMap.put(2131362737, 7);

    }

    public ButtonBarItemBindingImpl(@NonNull View rootView) {
        this(rootView, f_2.D(rootView, 8, idMap));
    }

    // Views are mapped once and handed to the superclass constructor.
    private ButtonBarItemBindingImpl(View rootView, Object[] bindings) {
        // Slots are not in field order: the four buttons come from indices 7, 6, 4 and 5, image
        // from 1, titleView from 3 and subtitleView from 2.
        super(rootView, (MaterialButton) bindings[7], (MaterialButton) bindings[6], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (ImageView) bindings[1], (MaterialTextView) bindings[3], (MaterialTextView) bindings[2]
        );
        ((MaterialCardView) bindings[0]).setTag(null);

        this.F(rootView);

        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        this.E();
    }

    @Override
    public boolean B() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void A() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

}

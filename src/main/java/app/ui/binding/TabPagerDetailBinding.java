/*
 * Builds a tab-pager binding by passing the root, the count 6 and viewIndexById to E1.f_2.D, then
 * casting the returned array's slots into the base class fields. dirtyFlags is read and written
 * under the instance lock: the constructor sets it to 1 before calling E, A clears it, and B
 * reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.R;

/** Tab pager binding implementation. */
public final class TabPagerDetailBinding extends TabPagerBinding3 {
    /** Maps view ids to their index in the mapped views array. */
    public static final SparseIntArray viewIndexById = new SparseIntArray();

    /**
     * Starts at -1, every bit set, until the constructor replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.imageHeader, 1);
        viewIndexById.put(R.id.tabLayout, 2);
        viewIndexById.put(R.id.viewPagerDetail, 3);
        viewIndexById.put(R.id.adContainer, 4);
        viewIndexById.put(R.id.recyclerRecent, 5);
    }

    /**
     * Six slots are requested. Slot 0 is read back as the root LinearLayout, and slots 1 through 5
     * match the ids mapped in the static block.
     */
    public TabPagerDetailBinding(View root) {
        this(root, E1.f_2.D(root, 6, viewIndexById));
    }

    private TabPagerDetailBinding(View root, Object[] localizedTexts) {
        // Each slot is the index viewIndexById gives its view, so changing a mapping means changing
        // these casts too.
        super(root, (ImageView) localizedTexts[1],
                (TabLayout) localizedTexts[2],
                (ViewPager) localizedTexts[3],
                (LinearLayout) localizedTexts[4],
                (RecyclerView) localizedTexts[5]);
        LinearLayout rootView = (LinearLayout) localizedTexts[0];
        rootView.setTag(null);
        F(root);
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        E();
    }

    @Override
    public final void A() {
        synchronized (this) {
            dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean B() {
        synchronized (this) {
            // Stays true from the constructor's assignment of 1 until A resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}

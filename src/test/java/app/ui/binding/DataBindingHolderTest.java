package app.ui.binding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.R;

@RunWith(RobolectricTestRunner.class)
public class DataBindingHolderTest {
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light);

    /**
     * The id is set before the child is added. The child comes back with its own type so the test
     * can compare it.
     */
    private static <T extends View> T add(ViewGroup parent, T child, int id) {
        child.setId(id);
        parent.addView(child);
        return child;
    }

    @Test
    public void holderMapsItsViewsByIdAndRunsTheFirstBinding() {
        FrameLayout root = new FrameLayout(context);
        // The holder looks views up by these literal ids. The RecyclerView and TextView only fill
        // the slots it also expects.
        LinearLayout row = add(root, new LinearLayout(context), 2131365821);
        add(row, new RecyclerView(context), 2131367292);
        ImageView image = add(row, new ImageView(context), 2131365808);
        add(root, new TextView(context), 2131365820);

        // The constructor binds the views and runs the first binding, so nothing is left pending.
        ImageItemViewHolder holder = new ImageItemViewHolder(root);

        assertSame(image, holder.mImageView);
        assertSame(root, holder.getRoot());
        // The holder stores itself as the root's tag.
        assertSame(holder, root.getTag());
        assertFalse(holder.hasPendingBindings());
    }

    @Test
    public void detailBindingTakesEachViewFromItsOwnSlot() {
        LinearLayout root = new LinearLayout(context);
        ImageView header = add(root, new ImageView(context), R.id.imageHeader);
        TabLayout tabs = add(root, new TabLayout(context), R.id.tabLayout);
        ViewPager pager = add(root, new ViewPager(context), R.id.viewPagerDetail);
        LinearLayout ads = add(root, new LinearLayout(context), R.id.adContainer);
        RecyclerView recent = add(root, new RecyclerView(context), R.id.recyclerRecent);

        // Each field must hold the view with its own id. With assertSame, two swapped slots would
        // fail.
        TabPagerDetailBinding binding = new TabPagerDetailBinding(root);

        assertSame(header, binding.headerImage);
        assertSame(tabs, binding.tabBar);
        assertSame(pager, binding.pager);
        assertSame(ads, binding.bottomPanel);
        assertSame(recent, binding.recentList);
    }
}

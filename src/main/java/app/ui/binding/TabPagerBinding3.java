/*
 * Abstract base for a tab-and-pager screen binding. It hands the root view to the E1.f_2
 * constructor and keeps a header image, a TabLayout, a ViewPager, a bottom panel and a
 * recent-items RecyclerView as final fields for subclasses and callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/** Tab layout + view pager binding. */
public abstract class TabPagerBinding3 extends E1.f_2 {
    public final ImageView headerImage;
    public final TabLayout tabBar;
    public final ViewPager pager;
    public final LinearLayout bottomPanel;
    public final RecyclerView recentList;

    public TabPagerBinding3(View root, ImageView headerImage, TabLayout tabBar,
                            ViewPager pager, LinearLayout bottomPanel, RecyclerView recentList) {
        super(root);
        this.headerImage = headerImage;
        this.tabBar = tabBar;
        this.pager = pager;
        this.bottomPanel = bottomPanel;
        this.recentList = recentList;
    }
}

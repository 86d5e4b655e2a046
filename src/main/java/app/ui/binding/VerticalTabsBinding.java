/*
 * Holds a vertical tab strip, a ViewPager2, four text views and a ContentBinding object under a
 * linear root, all passed into the constructor; getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import io.github.kamaravichow.shelftabs.VerticalTabLayout;
import app.async.ContentBinding;

public final class VerticalTabsBinding implements ViewBinding {
    public final LinearLayout root;
    public final VerticalTabLayout verticalTabs;
    public final ViewPager2 pager;
    public final ContentBinding emptyState;
    public final TextView tabTitle;
    public final TextView tabSubtitle;
    public final TextView tabCount;
    public final TextView tabBadge;
    /**
     * The four TextView arguments come first and are assigned by position only, so a swapped pair
     * compiles. verticalTabs and pager appear here in a different order than their fields.
     */
    public VerticalTabsBinding(
            LinearLayout root,
            TextView tabTitle,
            TextView tabSubtitle,
            TextView tabCount,
            TextView tabBadge,
            VerticalTabLayout verticalTabs,
            ContentBinding emptyState,
            ViewPager2 pager) {
        this.root = root;
        this.tabTitle = tabTitle;
        this.tabSubtitle = tabSubtitle;
        this.tabCount = tabCount;
        this.tabBadge = tabBadge;
        this.verticalTabs = verticalTabs;
        this.emptyState = emptyState;
        this.pager = pager;
    }


    @Override
    public final View getRoot() {
        return root;
    }
}

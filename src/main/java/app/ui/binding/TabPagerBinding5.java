/*
 * Pairs a TabLayout with a ViewPager under a LinearLayout root. Two constructors take the same
 * three views in different argument orders, and type records which constructor was used.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding5 implements androidx.viewbinding.ViewBinding {
    public final int type;
    public final LinearLayout root;
    public final ViewPager pager;
    public final TabLayout tabs;

    @Override
    public final View getRoot() {
        switch (type) {
            case 0:
                return root;
            default:
                
                return root;
        }

    }


    /**
     * The tab-first argument order sets type to 0.
     */
    public TabPagerBinding5(LinearLayout rootView, TabLayout tab, ViewPager pager) {
        this.type = 0;


        this.root = rootView;
        this.tabs = tab;
        this.pager = pager;

    }


    /**
     * The pager-first argument order sets type to 1; getRoot still returns root either way.
     */
    public TabPagerBinding5(LinearLayout rootView2, ViewPager pager, TabLayout tabContainer) {
        this.type = 1;


        this.root = rootView2;
        this.pager = pager;
        this.tabs = tabContainer;

    }
}

/*
 * Holds a LinearLayout root with a bottom TabLayout, a pager kept as rootFrame and a nested
 * ContentBinding. The constructor stores each argument once, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.tornevo.core.view.DisabledSwipeViewPager;
import com.google.android.material.tabs.TabLayout;

import app.async.ContentBinding;

public final class TabPagerBinding4 implements ViewBinding {
    public final TabLayout bottomTab;
    /**
     * rootFrame is the pager, not the root; getRoot returns rootView.
     */
    public final DisabledSwipeViewPager rootFrame;
    public final LinearLayout rootView;
    public final ContentBinding viewModule;

    public TabPagerBinding4(LinearLayout rootView2, TabLayout bottomTab2, ContentBinding viewModule2, DisabledSwipeViewPager rootFrame2) {
        this.rootView = rootView2;
        this.bottomTab = bottomTab2;
        this.viewModule = viewModule2;
        this.rootFrame = rootFrame2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

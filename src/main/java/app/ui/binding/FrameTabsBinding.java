/*
 * Bundles the views of a tabbed screen: a header RelativeLayout with an image, a TabLayout, a
 * ViewPager, a FrameLayout, a title and a nested ContentBinding toolbar. All of them are fixed at
 * construction, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.async.ContentBinding;

public final class FrameTabsBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout root;
    public final FrameLayout frameLayout;

    public final TabLayout tabLayout;
    public final ImageView imageView;
    public final ViewPager pager;
    public final RelativeLayout headerLayout;
    public final TextView titleView;
    public final ContentBinding toolbar;
    
    @Override
    public final View getRoot() {
        return root;
    }

    /**
     * Several arguments go into fields with different names: viewPager is the FrameLayout kept as
     * frameLayout, and actionBarContainer is the TabLayout kept as tabLayout. Only pager is the
     * ViewPager, and since these types differ, the compiler rejects any swap between them.
     */
    public FrameTabsBinding(LinearLayout rootView, FrameLayout viewPager, ImageView imageViewProfile, RelativeLayout profileHeader, TabLayout actionBarContainer, ViewPager pager, TextView toolbarTitle, ContentBinding toolbarBinding) {
        this.root = rootView;

        this.frameLayout = viewPager;
        this.imageView = imageViewProfile;
        this.headerLayout = profileHeader;
        this.tabLayout = actionBarContainer;
        this.pager = pager;
        this.titleView = toolbarTitle;
        this.toolbar = toolbarBinding;

    }
}

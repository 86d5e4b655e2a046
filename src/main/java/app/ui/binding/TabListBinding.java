/*
 * Holds a TabLayout, a ViewPager, a title TextView, an inner LinearLayout and an
 * ActivityContextHolder under a LinearLayout root. Two constructors take the same arguments in
 * different orders, and each fixes its own variant, 1 or 0.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.dispatch2.ActivityContextHolder;

import androidx.viewbinding.ViewBinding;

public final class TabListBinding implements ViewBinding {
  // Which of the layouts sharing this class was bound; every one of them uses the same root.
  public final int variant;

  public final LinearLayout root;

  public final ActivityContextHolder contextHolder;

  public final TabLayout tabLayout;

  public final LinearLayout contentLayout;

  public final TextView titleText;

  public final ViewPager tabPage;

  /**
   * Chosen when the TextView and ViewPager come before the TabLayout, as in (root, content,
   * holder, title, pager, tabs), which sets variant to 1.
   */
  public TabListBinding(LinearLayout root, LinearLayout contentLayout,
      ActivityContextHolder contextHolder, TextView titleText, ViewPager tabPage,
      TabLayout tabLayout) {
    this.variant = 1;
    this.root = root;
    this.contentLayout = contentLayout;
    this.contextHolder = contextHolder;
    this.titleText = titleText;
    this.tabPage = tabPage;
    this.tabLayout = tabLayout;
  }

  @Override
  public final View getRoot() {
    // root is returned for variant 0 and for every other value alike.
    switch (variant) {
      case 0:
        return root;
      default:
        return root;
    }
  }

  /**
   * Picked when the TabLayout comes straight after the holder, which sets variant to 0; the
   * argument types alone select this overload.
   */
  public TabListBinding(LinearLayout root, LinearLayout contentLayout,
      ActivityContextHolder contextHolder, TabLayout tabLayout, TextView titleText,
      ViewPager tabPage) {
    this.variant = 0;
    this.root = root;
    this.contentLayout = contentLayout;
    this.contextHolder = contextHolder;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.tabPage = tabPage;
  }

}

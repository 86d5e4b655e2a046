/*
 * Collects a RelativeLayout root, a Material FloatingActionButton, a TextView, a Material
 * TabLayout, a ViewPager and a nested ContentBinding. It only stores these references and does not
 * connect the TabLayout to the ViewPager. getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class TabbedHomeBinding implements ViewBinding {
  public final RelativeLayout rootView;

  /**
   * This is the Material Components FloatingActionButton, not the clans.fab class that
   * FabWebBinding uses.
   */
  public final FloatingActionButton fabButton;

  public final TextView titleText;

  public final TabLayout tabLayout;

  public final ContentBinding emptyState;

  public final ViewPager viewPager;

  public TabbedHomeBinding(RelativeLayout rootView,
      FloatingActionButton fabButton, TextView titleText,
      TabLayout tabLayout, ContentBinding emptyState,
      ViewPager viewPager) {
    this.rootView = rootView;
    this.fabButton = fabButton;
    this.titleText = titleText;
    this.tabLayout = tabLayout;
    this.emptyState = emptyState;
    this.viewPager = viewPager;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Binds a TabLayout and a ViewPager under a ConstraintLayout root. inflate builds the layout and
 * finds both children by id, throwing if either is absent. The two constructors only store views:
 * one takes the variant from its caller, the other fixes it at 2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class TabsBinding implements ViewBinding {
  // Which of the layouts sharing this class was bound; every one of them uses the same root.
  public final int variant;

  public final ConstraintLayout rootLayoutTabs;

  public final ViewPager tabsPage;

  public final TabLayout tabLayout;

  public TabsBinding(ConstraintLayout rootLayoutTabs, TabLayout tabLayout, ViewPager tabsPage,
      int variant) {
    this.variant = variant;
    this.rootLayoutTabs = rootLayoutTabs;
    this.tabLayout = tabLayout;
    this.tabsPage = tabsPage;
  }

  public static TabsBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the caller must attach the returned root to a hierarchy.
    View rootView = inflater.inflate(2131558923, null, false);
    // id is set before each lookup, so at the throw it names the one that failed. With tabLayout
    // found and tabsPage null, id already holds the pager's id.
    int id = 2131363444;
    TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, 2131363444);
    if (tabLayout != null) {
      id = 2131363445;
      ViewPager tabsPage = (ViewPager) ViewBindings.findChildViewById(rootView, 2131363445);
      if (tabsPage != null) {
        // Built with variant 0. The root cast throws ClassCastException if the layout's root is
        // not a ConstraintLayout.
        return new TabsBinding((ConstraintLayout) rootView, tabLayout, tabsPage, 0);
      }
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }

  public TabsBinding(ConstraintLayout rootLayoutTabs, ViewPager tabsPage,
      TabLayout tabLayout) {
    this.variant = 2;
    this.rootLayoutTabs = rootLayoutTabs;
    this.tabsPage = tabsPage;
    this.tabLayout = tabLayout;
  }

  @Override
  public final View getRoot() {
    // Returns rootLayoutTabs for variants 0, 1, 2 and any other value.
    switch (variant) {
      case 0:
        return rootLayoutTabs;
      case 1:
        return rootLayoutTabs;
      default:
        return rootLayoutTabs;
    }
  }

}

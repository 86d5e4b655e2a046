/*
 * Holds a TabLayout, a ViewPager and a ContentBinding under a LinearLayout root, stored unchanged
 * by the constructor. Connecting the tabs to the pager is left to the caller, and getRoot returns
 * the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class TabPagerHolderBinding implements ViewBinding {
  public final LinearLayout root;

  public final TabLayout tabs;

  public final ViewPager pager;

  public final ContentBinding content;

  public TabPagerHolderBinding(ContentBinding content, LinearLayout root,
      ViewPager pager, TabLayout tabs) {
    this.root = root;
    this.tabs = tabs;
    this.pager = pager;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}

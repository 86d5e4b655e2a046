/*
 * Holds a TabLayout, a ViewPager and a ContentBinding under a LinearLayout root. The constructor
 * takes content first and pager before tabs, unlike the field order, so callers must follow the
 * parameter list.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class TabPagerBinding2 implements ViewBinding {
  public final LinearLayout root;

  public final TabLayout tabs;

  public final ContentBinding content;

  public final ViewPager pager;

  public TabPagerBinding2(ContentBinding content, LinearLayout root, ViewPager pager, TabLayout tabs) {
    this.root = root;
    this.tabs = tabs;
    this.content = content;
    this.pager = pager;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}

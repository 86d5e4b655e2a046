/*
 * Holds a screen's views under a RelativeLayout root: a RecyclerView, a FrameLayout, a title
 * TextView, a footer row, a TabLayout and a ViewPager, together with an ActivityContextHolder and
 * a ContentBinding. The constructor stores each argument as given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.dispatch2.ActivityContextHolder;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class ScreenBinding2 implements ViewBinding {
  public final RelativeLayout root;

  public final RecyclerView list;

  public final FrameLayout frame;

  public final TextView titleText;

  public final ActivityContextHolder contextHolder;

  public final LinearLayout footer;

  /**
   * tabs and pager are kept as separate fields; linking the TabLayout to the ViewPager, for
   * example with setupWithViewPager, is left to the caller.
   */
  public final TabLayout tabs;

  public final ContentBinding content;

  public final ViewPager pager;

  public ScreenBinding2(RelativeLayout root, RecyclerView list,
      FrameLayout frame, TextView titleText,
      ActivityContextHolder contextHolder, LinearLayout footer,
      TabLayout tabs, ContentBinding content, ViewPager pager) {
    this.root = root;
    this.list = list;
    this.frame = frame;
    this.titleText = titleText;
    this.contextHolder = contextHolder;
    this.footer = footer;
    this.tabs = tabs;
    this.content = content;
    this.pager = pager;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}

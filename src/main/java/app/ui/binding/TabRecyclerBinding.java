/*
 * Holds a LinearLayout root containing a RecyclerView, a TabLayout, a ViewPager, an inner
 * LinearLayout and a TextView, plus an ActivityContextHolder stored alongside them. All seven
 * references are fixed at construction, and getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.dispatch2.ActivityContextHolder;

public final class TabRecyclerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActivityContextHolder activityContextHolder;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The holder comes second, right after the root. The two LinearLayouts share a type, so passing
   * them swapped compiles and makes rootView the inner layout.
   */
  public TabRecyclerBinding(@NonNull LinearLayout rootView,
      @NonNull ActivityContextHolder activityContextHolder, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout linearLayout, @NonNull TabLayout tabLayout, @NonNull TextView textView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.activityContextHolder = activityContextHolder;
    this.recyclerView = recyclerView;
    this.linearLayout = linearLayout;
    this.tabLayout = tabLayout;
    this.textView = textView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

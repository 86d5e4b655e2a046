/*
 * Groups a LinearLayout root with a TabLayout, a ViewPager, a FrameLayout, a RelativeLayout, an
 * ImageView, a TextView and a nested ContentBinding. The binding only keeps references. Pairing
 * the TabLayout with the ViewPager, for example through setupWithViewPager, is not done here and
 * falls to the code that uses the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import app.async.ContentBinding;

public final class TabPagerBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ContentBinding contentBinding;

  public TabPagerBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView, @NonNull RelativeLayout relativeLayout,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull TextView textView,
      @NonNull ContentBinding contentBinding) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.textView = textView;
    this.contentBinding = contentBinding;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}

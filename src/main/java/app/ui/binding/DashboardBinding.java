/*
 * One binding class serves four different dashboard layouts. Each constructor stamps layoutId with
 * 0, 1, 2 or 3 and stores that layout's views in shared fields. The same field has to hold
 * different widget classes from one layout to the next, so most fields are typed View, ViewGroup
 * or Object, and callers must check layoutId before casting to a concrete type. getRoot uses
 * layoutId to choose the cast for rootView.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.smarteist.autoimageslider.SliderView;

import app.dispatch2.ActionHandler;
import app.dispatch2.ActivityContextHolder;
import app.dispatch2.BannerAdapter;
import app.dispatch2.TaskDispatcher;
import app.util.helpers.ScreenshotReporter;
import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class DashboardBinding implements ViewBinding {
  /**
   * Identifies the layout variant. The constructors set it to 1, 0, 3 and 2, in the order they are
   * declared, and the field is final, so it never changes after construction. For example, an
   * instance built with a BarChart and a PieChart has layoutId 2.
   */
  public final int layoutId;

  /**
   * Holds a NestedScrollView when layoutId is 1 or 2 and a RelativeLayout when it is 0 or 3;
   * getRoot's casts depend on this pairing.
   */
  public final ViewGroup rootView;

  /**
   * The concrete class depends on layoutId: FloatingActionButton for 1, RelativeLayout for 0,
   * CardView for 3 and BarChart for 2.
   */
  @NonNull
  public final View barChart;

  /**
   * A RecyclerView in layout 1 and a Button in layouts 0, 2 and 3, so code that treats it as a
   * Button must first rule out layoutId 1.
   */
  @NonNull
  public final View actionButton;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final View moreView;

  /**
   * Typed Object so that it can take a SimpleRowBinding2 in layout 1 and a TextView in layouts 0,
   * 2 and 3.
   */
  @NonNull
  public final Object graphBinding;

  @NonNull
  public final LinearLayout headerLayout;

  /**
   * A SliderView in layout 1 and a TextView in the other three layouts.
   */
  @NonNull
  public final View progressView;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * A RecyclerView in layout 1 and a Button in layouts 0, 2 and 3.
   */
  @NonNull
  public final View secondaryButton;

  /**
   * A RecyclerView in layout 1, a PlayerView in layouts 0 and 3, and a TextView in layout 2.
   */
  @NonNull
  public final View thirdLabel;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Holds a TaskDispatcher in layout 1, a Button in layout 0, a NestedScrollView in layout 3 and a
   * TextView in layout 2.
   */
  @NonNull
  public final Object sliderBinding;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A LinearLayout in layout 1, a Button in 0, a TextView in 3 and an ImageView in 2.
   */
  @NonNull
  public final View moreLayout;

  /**
   * A ContentBinding in layout 1 and an ImageView in the other three layouts.
   */
  @NonNull
  public final Object headerImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  /**
   * A LinearLayout in layout 1, a WebView in layouts 0 and 3, and a TextView in layout 2.
   */
  @NonNull
  public final View footerView;

  /**
   * An ActionHandler in layout 1, a ScreenshotReporter in layouts 0 and 3, and a TextView in
   * layout 2.
   */
  @NonNull
  public final Object firstLabel;

  /**
   * An ActivityContextHolder in layout 1, an ImageButton in 0, an ImageView in 3 and a TextView in
   * 2.
   */
  @NonNull
  public final Object secondLabel;

  @NonNull
  public final LinearLayout statsLayout;

  /**
   * A RecyclerView in layouts 0, 1 and 3, but a nested StatsBinding2 in layout 2, whose own views
   * are reached through that object.
   */
  @NonNull
  public final Object detailBinding;

  /**
   * A RecyclerView in layouts 0, 1 and 3 and a CardView in layout 2. Either way it is a ViewGroup,
   * so child operations work without checking layoutId.
   */
  @NonNull
  public final ViewGroup chartContainer;

  /**
   * A BannerAdapter in layout 1, a RelativeLayout in 0, an ImageView in 3 and a PieChart in 2.
   */
  @NonNull
  public final Object pieChart;

  /**
   * A GalleryBinding in layout 1, a FrameLayout in 0, and a TextView in layouts 2 and 3.
   */
  @NonNull
  public final Object extraView;

  /**
   * A LinearLayout in layout 1, a Button in layouts 0 and 3, and a TextView in layout 2.
   */
  @NonNull
  public final View tertiaryButton;

  /**
   * Builds the layout-1 variant, rooted in a NestedScrollView, which puts BannerAdapter,
   * TaskDispatcher, SimpleRowBinding2, GalleryBinding, ActionHandler, ActivityContextHolder and
   * ContentBinding instances into Object fields. The parameter order differs from the field order,
   * so swapping two same-typed parameters, such as the many RecyclerViews, compiles without
   * complaint.
   */
  public DashboardBinding(@NonNull NestedScrollView rootView, @NonNull FloatingActionButton barChart,
      @NonNull BannerAdapter pieChart, @NonNull RecyclerView itemList,
      @NonNull LinearLayout headerLayout, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView detailBinding, @NonNull LinearLayout statsLayout,
      @NonNull RecyclerView chartContainer, @NonNull TextView titleText,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView actionButton,
      @NonNull LinearLayout bottomLayout, @NonNull RecyclerView secondaryButton,
      @NonNull TextView subtitleText, @NonNull LinearLayout tertiaryButton,
      @NonNull TextView valueText, @NonNull TaskDispatcher sliderBinding,
      @NonNull LinearLayout moreLayout, @NonNull RecyclerView moreView,
      @NonNull SimpleRowBinding2 graphBinding, @NonNull TextView captionText,
      @NonNull TextView summaryText, @NonNull SliderView progressView,
      @NonNull LinearLayout footerView, @NonNull GalleryBinding extraView,
      @NonNull ActionHandler firstLabel, @NonNull ActivityContextHolder secondLabel,
      @NonNull RecyclerView thirdLabel, @NonNull ContentBinding headerImage) {
    this.layoutId = 1;
    this.rootView = rootView;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.itemList = itemList;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.detailBinding = detailBinding;
    this.statsLayout = statsLayout;
    this.chartContainer = chartContainer;
    this.titleText = titleText;
    this.footerLayout = footerLayout;
    this.actionButton = actionButton;
    this.bottomLayout = bottomLayout;
    this.secondaryButton = secondaryButton;
    this.subtitleText = subtitleText;
    this.tertiaryButton = tertiaryButton;
    this.valueText = valueText;
    this.sliderBinding = sliderBinding;
    this.moreLayout = moreLayout;
    this.moreView = moreView;
    this.graphBinding = graphBinding;
    this.captionText = captionText;
    this.summaryText = summaryText;
    this.progressView = progressView;
    this.footerView = footerView;
    this.extraView = extraView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.headerImage = headerImage;
  }

  /**
   * Builds the layout-0 variant with a RelativeLayout root; this is also the shape getRoot assumes
   * for any layoutId it does not recognise.
   */
  public DashboardBinding(@NonNull RelativeLayout rootView, @NonNull Button actionButton,
      @NonNull TextView titleText, @NonNull TextView subtitleText,
      @NonNull WebView footerView, @NonNull TextView valueText,
      @NonNull TextView captionText, @NonNull LinearLayout headerLayout,
      @NonNull RecyclerView itemList, @NonNull LinearLayout contentLayout,
      @NonNull RecyclerView detailBinding, @NonNull Button secondaryButton,
      @NonNull FrameLayout extraView, @NonNull Button tertiaryButton,
      @NonNull ScreenshotReporter firstLabel, @NonNull TextView summaryText,
      @NonNull RecyclerView chartContainer, @NonNull LinearLayout statsLayout,
      @NonNull ImageButton secondLabel, @NonNull RelativeLayout barChart,
      @NonNull PlayerView thirdLabel, @NonNull LinearLayout footerLayout,
      @NonNull TextView moreView, @NonNull ImageView headerImage,
      @NonNull TextView graphBinding, @NonNull TextView progressView,
      @NonNull LinearLayout bottomLayout, @NonNull Button sliderBinding, @NonNull Button moreLayout,
      @NonNull RelativeLayout pieChart) {
    this.layoutId = 0;
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerView = footerView;
    this.valueText = valueText;
    this.captionText = captionText;
    this.headerLayout = headerLayout;
    this.itemList = itemList;
    this.contentLayout = contentLayout;
    this.detailBinding = detailBinding;
    this.secondaryButton = secondaryButton;
    this.extraView = extraView;
    this.tertiaryButton = tertiaryButton;
    this.firstLabel = firstLabel;
    this.summaryText = summaryText;
    this.chartContainer = chartContainer;
    this.statsLayout = statsLayout;
    this.secondLabel = secondLabel;
    this.barChart = barChart;
    this.thirdLabel = thirdLabel;
    this.footerLayout = footerLayout;
    this.moreView = moreView;
    this.headerImage = headerImage;
    this.graphBinding = graphBinding;
    this.progressView = progressView;
    this.bottomLayout = bottomLayout;
    this.sliderBinding = sliderBinding;
    this.moreLayout = moreLayout;
    this.pieChart = pieChart;
  }

  /**
   * Builds the layout-3 variant, also rooted in a RelativeLayout. Several field types differ from
   * layout 0; for example, barChart is a CardView here and sliderBinding is a NestedScrollView.
   */
  public DashboardBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerImage,
      @NonNull Button actionButton, @NonNull TextView titleText,
      @NonNull TextView subtitleText, @NonNull CardView barChart,
      @NonNull ImageView pieChart, @NonNull LinearLayout headerLayout,
      @NonNull WebView footerView, @NonNull TextView valueText,
      @NonNull TextView captionText, @NonNull TextView summaryText, @NonNull TextView moreView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView itemList,
      @NonNull LinearLayout statsLayout, @NonNull RecyclerView detailBinding,
      @NonNull LinearLayout footerLayout, @NonNull Button secondaryButton,
      @NonNull Button tertiaryButton, @NonNull ScreenshotReporter firstLabel,
      @NonNull TextView graphBinding, @NonNull TextView progressView,
      @NonNull RecyclerView chartContainer, @NonNull NestedScrollView sliderBinding,
      @NonNull PlayerView thirdLabel, @NonNull LinearLayout bottomLayout,
      @NonNull TextView moreLayout, @NonNull TextView extraView,
      @NonNull ImageView secondLabel) {
    this.layoutId = 3;
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.actionButton = actionButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.headerLayout = headerLayout;
    this.footerView = footerView;
    this.valueText = valueText;
    this.captionText = captionText;
    this.summaryText = summaryText;
    this.moreView = moreView;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
    this.statsLayout = statsLayout;
    this.detailBinding = detailBinding;
    this.footerLayout = footerLayout;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.firstLabel = firstLabel;
    this.graphBinding = graphBinding;
    this.progressView = progressView;
    this.chartContainer = chartContainer;
    this.sliderBinding = sliderBinding;
    this.thirdLabel = thirdLabel;
    this.bottomLayout = bottomLayout;
    this.moreLayout = moreLayout;
    this.extraView = extraView;
    this.secondLabel = secondLabel;
  }

  /**
   * Builds the layout-2 variant with a NestedScrollView root. It is the only variant that holds
   * BarChart and PieChart views and a nested StatsBinding2 in detailBinding.
   */
  public DashboardBinding(@NonNull NestedScrollView rootView, @NonNull TextView titleText,
      @NonNull ImageView headerImage, @NonNull TextView subtitleText,
      @NonNull BarChart barChart, @NonNull PieChart pieChart, @NonNull TextView valueText,
      @NonNull TextView captionText, @NonNull TextView summaryText, @NonNull TextView moreView,
      @NonNull TextView graphBinding, @NonNull LinearLayout headerLayout,
      @NonNull TextView progressView, @NonNull LinearLayout contentLayout,
      @NonNull TextView tertiaryButton, @NonNull LinearLayout statsLayout,
      @NonNull LinearLayout footerLayout, @NonNull RecyclerView itemList,
      @NonNull TextView sliderBinding, @NonNull LinearLayout bottomLayout,
      @NonNull ImageView moreLayout, @NonNull TextView footerView,
      @NonNull StatsBinding2 detailBinding, @NonNull CardView chartContainer,
      @NonNull TextView extraView, @NonNull TextView firstLabel, @NonNull TextView secondLabel,
      @NonNull Button actionButton, @NonNull Button secondaryButton,
      @NonNull TextView thirdLabel) {
    this.layoutId = 2;
    this.rootView = rootView;
    this.titleText = titleText;
    this.headerImage = headerImage;
    this.subtitleText = subtitleText;
    this.barChart = barChart;
    this.pieChart = pieChart;
    this.valueText = valueText;
    this.captionText = captionText;
    this.summaryText = summaryText;
    this.moreView = moreView;
    this.graphBinding = graphBinding;
    this.headerLayout = headerLayout;
    this.progressView = progressView;
    this.contentLayout = contentLayout;
    this.tertiaryButton = tertiaryButton;
    this.statsLayout = statsLayout;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
    this.sliderBinding = sliderBinding;
    this.bottomLayout = bottomLayout;
    this.moreLayout = moreLayout;
    this.footerView = footerView;
    this.detailBinding = detailBinding;
    this.chartContainer = chartContainer;
    this.extraView = extraView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.actionButton = actionButton;
    this.secondaryButton = secondaryButton;
    this.thirdLabel = thirdLabel;
  }

  @NonNull
  @Override
  public View getRoot() {
    // Each cast matches the type its constructor stored: layouts 1 and 2 yield the
    // NestedScrollView, and 0 and 3 the RelativeLayout. The default label shares case 0, so an
    // unknown value would be cast to RelativeLayout; no constructor here produces such a value.
    switch (this.layoutId) {
      default:
      case 0:
        return (RelativeLayout) rootView;
      case 1:
        return (NestedScrollView) rootView;
      case 2:
        return (NestedScrollView) rootView;
      case 3:
        return (RelativeLayout) rootView;
    }
  }
}

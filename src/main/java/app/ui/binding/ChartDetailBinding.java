/*
 * Keeps direct references to the widgets of a screen built around two line charts, so callers
 * reach each view through a field instead of looking it up again. The constructor copies every
 * argument into the field of the same name and does no lookup or null check, so whoever creates
 * the instance decides which view fills each slot. getRoot then hands back the outer LinearLayout
 * that hosts attach.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;

import app.async.ContentBinding;

public final class ChartDetailBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final TextView thirdText;

  /**
   * The scrolling container is stored apart from rootView and getRoot never returns it, so code
   * that needs to scroll must go through this field.
   */
  public final NestedScrollView scrollView;

  public final TextView fourthText;

  public final ImageView firstImage;

  public final ImageView secondImage;

  /**
   * Both chart objects are held as passed; this class sets no data, axes or styling on them.
   */
  public final LineChart firstChart;

  public final LineChart secondChart;

  public final TextView fifthText;

  public final TextView sixthText;

  public final LinearLayout firstLayout;

  public final TextView seventhText;

  public final TextView eighthText;

  public final ProgressBar progress;

  public final TextView ninthText;

  public final LinearLayout secondLayout;

  public final TextView tenthText;

  /**
   * Nested binding of an included layout; its views are reached through this object, not through
   * fields of this class.
   */
  public final ContentBinding content;

  public final TextView eleventhText;

  public final TextView twelfthText;

  public final TextView thirteenthText;

  public final TextView fourteenthText;

  /**
   * Many neighbouring parameters share the TextView type, so swapping two arguments still compiles
   * and silently wires a text to the wrong field.
   */
  public ChartDetailBinding(LinearLayout rootView, TextView firstText, TextView secondText,
      TextView thirdText, NestedScrollView scrollView, TextView fourthText, ImageView firstImage,
      ImageView secondImage, LineChart firstChart, LineChart secondChart, TextView fifthText,
      TextView sixthText, LinearLayout firstLayout, TextView seventhText, TextView eighthText,
      ProgressBar progress, TextView ninthText, LinearLayout secondLayout, TextView tenthText,
      ContentBinding content, TextView eleventhText, TextView twelfthText, TextView thirteenthText,
      TextView fourteenthText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.scrollView = scrollView;
    this.fourthText = fourthText;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.firstChart = firstChart;
    this.secondChart = secondChart;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.firstLayout = firstLayout;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.progress = progress;
    this.ninthText = ninthText;
    this.secondLayout = secondLayout;
    this.tenthText = tenthText;
    this.content = content;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }
}

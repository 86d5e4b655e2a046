/*
 * Collects the widgets of a scrolling dashboard: texts, images, two pie charts, two lists, cards,
 * buttons and a nested header binding, all under a NestedScrollView root. The constructor copies
 * each argument into the field of the same name with no lookups or checks, so whoever creates the
 * instance fixes which view fills which slot. getRoot returns the NestedScrollView, so the whole
 * dashboard is attached and scrolled as one unit.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.card.MaterialCardView;

public final class StatsDashboardBinding implements ViewBinding {
  /**
   * The scroll container itself is the root, so hosts attach this view directly and everything
   * else scrolls inside it.
   */
  public final NestedScrollView rootView;

  public final TextView firstText;

  public final TextView secondText;

  public final ImageView firstImage;

  public final TextView thirdText;

  public final LinearLayout firstLayout;

  public final CardView firstCard;

  public final ImageView secondImage;

  /**
   * Stored as given; this class sets no entries, colours or legend on either pie chart.
   */
  public final PieChart firstPieChart;

  public final TextView fourthText;

  public final TextView fifthText;

  public final TextView sixthText;

  /**
   * Six MaterialCardView fields follow in a row; they share one type, so only constructor argument
   * order tells them apart.
   */
  public final MaterialCardView firstMaterialCard;

  public final MaterialCardView secondMaterialCard;

  public final MaterialCardView thirdMaterialCard;

  public final MaterialCardView fourthMaterialCard;

  public final MaterialCardView fifthMaterialCard;

  public final MaterialCardView sixthMaterialCard;

  public final FrameLayout frame;

  public final ImageView thirdImage;

  public final TextView seventhText;

  public final TextView eighthText;

  public final LinearLayout secondLayout;

  public final LinearLayout thirdLayout;

  public final LinearLayout fourthLayout;

  public final LinearLayout fifthLayout;

  public final LinearLayout sixthLayout;

  public final LinearLayout seventhLayout;

  public final LinearLayout eighthLayout;

  public final PieChart secondPieChart;

  public final TextView ninthText;

  public final TextView tenthText;

  public final LinearLayout ninthLayout;

  public final LinearLayout tenthLayout;

  /**
   * This class sets no adapter or layout manager on either list; code using them must attach both
   * before any items can appear.
   */
  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final TextView eleventhText;

  public final LinearLayout eleventhLayout;

  public final LinearLayout twelfthLayout;

  public final ImageView fourthImage;

  /**
   * Nested binding for an included header layout; its views are reached through it, not through
   * fields of this class.
   */
  public final HeaderBinding header;

  public final CardView secondCard;

  public final CardView thirdCard;

  public final TextView twelfthText;

  public final TextView thirteenthText;

  public final TextView fourteenthText;

  public final TextView fifteenthText;

  public final TextView sixteenthText;

  public final TextView seventeenthText;

  public final TextView eighteenthText;

  public final TextView nineteenthText;

  public final TextView twentiethText;

  public final TextView twentyFirstText;

  /**
   * Both buttons are plain references; no click listeners are attached in this class.
   */
  public final Button firstButton;

  public final Button secondButton;

  public final TextView twentySecondText;

  /**
   * With dozens of parameters and long runs of the same type, a shifted argument still compiles
   * and silently moves views into the wrong fields of that type, so any change to this signature
   * must be matched at every call.
   */
  public StatsDashboardBinding(NestedScrollView rootView, TextView firstText, TextView secondText,
      ImageView firstImage, TextView thirdText, LinearLayout firstLayout, CardView firstCard,
      ImageView secondImage, PieChart firstPieChart, TextView fourthText, TextView fifthText,
      TextView sixthText, MaterialCardView firstMaterialCard, MaterialCardView secondMaterialCard,
      MaterialCardView thirdMaterialCard, MaterialCardView fourthMaterialCard,
      MaterialCardView fifthMaterialCard, MaterialCardView sixthMaterialCard, FrameLayout frame,
      ImageView thirdImage, TextView seventhText, TextView eighthText, LinearLayout secondLayout,
      LinearLayout thirdLayout, LinearLayout fourthLayout, LinearLayout fifthLayout,
      LinearLayout sixthLayout, LinearLayout seventhLayout, LinearLayout eighthLayout,
      PieChart secondPieChart, TextView ninthText, TextView tenthText, LinearLayout ninthLayout,
      LinearLayout tenthLayout, RecyclerView firstList, RecyclerView secondList, TextView eleventhText,
      LinearLayout eleventhLayout, LinearLayout twelfthLayout, ImageView fourthImage,
      HeaderBinding header, CardView secondCard, CardView thirdCard, TextView twelfthText,
      TextView thirteenthText, TextView fourteenthText, TextView fifteenthText,
      TextView sixteenthText, TextView seventeenthText, TextView eighteenthText,
      TextView nineteenthText, TextView twentiethText, TextView twentyFirstText,
      Button firstButton, Button secondButton, TextView twentySecondText) {
    this.rootView = rootView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.firstImage = firstImage;
    this.thirdText = thirdText;
    this.firstLayout = firstLayout;
    this.firstCard = firstCard;
    this.secondImage = secondImage;
    this.firstPieChart = firstPieChart;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.firstMaterialCard = firstMaterialCard;
    this.secondMaterialCard = secondMaterialCard;
    this.thirdMaterialCard = thirdMaterialCard;
    this.fourthMaterialCard = fourthMaterialCard;
    this.fifthMaterialCard = fifthMaterialCard;
    this.sixthMaterialCard = sixthMaterialCard;
    this.frame = frame;
    this.thirdImage = thirdImage;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.fourthLayout = fourthLayout;
    this.fifthLayout = fifthLayout;
    this.sixthLayout = sixthLayout;
    this.seventhLayout = seventhLayout;
    this.eighthLayout = eighthLayout;
    this.secondPieChart = secondPieChart;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.ninthLayout = ninthLayout;
    this.tenthLayout = tenthLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.eleventhText = eleventhText;
    this.eleventhLayout = eleventhLayout;
    this.twelfthLayout = twelfthLayout;
    this.fourthImage = fourthImage;
    this.header = header;
    this.secondCard = secondCard;
    this.thirdCard = thirdCard;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    this.fifteenthText = fifteenthText;
    this.sixteenthText = sixteenthText;
    this.seventeenthText = seventeenthText;
    this.eighteenthText = eighteenthText;
    this.nineteenthText = nineteenthText;
    this.twentiethText = twentiethText;
    this.twentyFirstText = twentyFirstText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.twentySecondText = twentySecondText;
  }

  @Override
  public final View getRoot() {
    // Returns the NestedScrollView given as the first constructor argument.
    return this.rootView;
  }

}

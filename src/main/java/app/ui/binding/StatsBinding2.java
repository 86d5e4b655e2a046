/*
 * Holds the views of a statistics panel inside a LinearLayout root: fifteen ProgressView bars,
 * eighteen TextView labels, a GraphView, two CardViews and a RulerValuePicker. DashboardBinding's
 * layout-2 constructor stores an instance of this class in its detailBinding field. layoutId is
 * supplied by the caller and does not affect getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.jjoe64.graphview.GraphView;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.skydoves.progressview.ProgressView;

import androidx.viewbinding.ViewBinding;

public final class StatsBinding2 implements ViewBinding {
  /**
   * Taken unchanged from the last constructor parameter, so any int is accepted. In this class
   * only the getRoot switch reads it, and there every value gives rootView.
   */
  public final int layoutId;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The numbers in label1 to label18 and progress1 to progress15 follow the constructor's
   * parameter order, where labels and progress bars are interleaved; for example, label1,
   * progress1, progress2, label2.
   */
  @NonNull
  public final TextView label1;

  @NonNull
  public final ProgressView progress1;

  @NonNull
  public final ProgressView progress2;

  @NonNull
  public final TextView label2;

  @NonNull
  public final ProgressView progress3;

  @NonNull
  public final TextView label3;

  @NonNull
  public final ProgressView progress4;

  @NonNull
  public final TextView label4;

  @NonNull
  public final ProgressView progress5;

  @NonNull
  public final TextView label5;

  /**
   * The only GraphView. Its distinct type makes it one of the few arguments that a misplaced value
   * would cause to fail at compile time.
   */
  @NonNull
  public final GraphView chartView;

  @NonNull
  public final TextView label6;

  /**
   * firstCard and secondCard are both CardView and are separated only by label7 in the parameter
   * list, so swapping them compiles.
   */
  @NonNull
  public final CardView firstCard;

  @NonNull
  public final TextView label7;

  @NonNull
  public final CardView secondCard;

  @NonNull
  public final RulerValuePicker rulerPicker;

  @NonNull
  public final TextView label8;

  @NonNull
  public final TextView label9;

  @NonNull
  public final ProgressView progress6;

  @NonNull
  public final ProgressView progress7;

  @NonNull
  public final TextView label10;

  @NonNull
  public final ProgressView progress8;

  @NonNull
  public final TextView label11;

  @NonNull
  public final ProgressView progress9;

  @NonNull
  public final TextView label12;

  @NonNull
  public final ProgressView progress10;

  @NonNull
  public final TextView label13;

  @NonNull
  public final TextView label14;

  @NonNull
  public final TextView label15;

  @NonNull
  public final TextView label16;

  @NonNull
  public final TextView label17;

  @NonNull
  public final TextView label18;

  @NonNull
  public final ProgressView progress11;

  @NonNull
  public final ProgressView progress12;

  @NonNull
  public final ProgressView progress13;

  @NonNull
  public final ProgressView progress14;

  @NonNull
  public final ProgressView progress15;

  /**
   * Thirty-eight view arguments, root included, are copied in, followed by layoutId. Long
   * same-typed runs, such as label13 to label18 and progress11 to progress15, mean a shifted
   * argument still compiles, so callers must keep the exact order.
   */
  public StatsBinding2(@NonNull LinearLayout rootView, @NonNull TextView label1,
      @NonNull ProgressView progress1, @NonNull ProgressView progress2,
      @NonNull TextView label2, @NonNull ProgressView progress3, @NonNull TextView label3,
      @NonNull ProgressView progress4, @NonNull TextView label4,
      @NonNull ProgressView progress5, @NonNull TextView label5, @NonNull GraphView chartView,
      @NonNull TextView label6, @NonNull CardView firstCard, @NonNull TextView label7,
      @NonNull CardView secondCard, @NonNull RulerValuePicker rulerPicker,
      @NonNull TextView label8, @NonNull TextView label9, @NonNull ProgressView progress6,
      @NonNull ProgressView progress7, @NonNull TextView label10,
      @NonNull ProgressView progress8, @NonNull TextView label11,
      @NonNull ProgressView progress9, @NonNull TextView label12,
      @NonNull ProgressView progress10, @NonNull TextView label13, @NonNull TextView label14,
      @NonNull TextView label15, @NonNull TextView label16, @NonNull TextView label17,
      @NonNull TextView label18, @NonNull ProgressView progress11,
      @NonNull ProgressView progress12, @NonNull ProgressView progress13,
      @NonNull ProgressView progress14, @NonNull ProgressView progress15, int layoutId) {
    this.layoutId = layoutId;
    this.rootView = rootView;
    this.label1 = label1;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.label2 = label2;
    this.progress3 = progress3;
    this.label3 = label3;
    this.progress4 = progress4;
    this.label4 = label4;
    this.progress5 = progress5;
    this.label5 = label5;
    this.chartView = chartView;
    this.label6 = label6;
    this.firstCard = firstCard;
    this.label7 = label7;
    this.secondCard = secondCard;
    this.rulerPicker = rulerPicker;
    this.label8 = label8;
    this.label9 = label9;
    this.progress6 = progress6;
    this.progress7 = progress7;
    this.label10 = label10;
    this.progress8 = progress8;
    this.label11 = label11;
    this.progress9 = progress9;
    this.label12 = label12;
    this.progress10 = progress10;
    this.label13 = label13;
    this.label14 = label14;
    this.label15 = label15;
    this.label16 = label16;
    this.label17 = label17;
    this.label18 = label18;
    this.progress11 = progress11;
    this.progress12 = progress12;
    this.progress13 = progress13;
    this.progress14 = progress14;
    this.progress15 = progress15;
  }

  @NonNull
  @Override
  public View getRoot() {
    // The default label shares case 0, so every layoutId, for example 0, 1 or 7, returns the same
    // LinearLayout.
    switch (this.layoutId) {
      default:
      case 0:
        return rootView;
    }
  }
}

/*
 * Holds a LinearLayout root, five label and value TextView pairs, and a divider LinearLayout, all
 * supplied by the caller along with an int variant. getRoot switches on the variant and returns
 * rootLayout in both branches.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class StatsBinding implements ViewBinding {
  private final int variant;

  @NonNull public final LinearLayout rootLayout;

  @NonNull public final LinearLayout dividerLayout;

  @NonNull public final TextView labelFive;

  @NonNull public final TextView labelFour;

  @NonNull public final TextView labelOne;

  @NonNull public final TextView labelThree;

  @NonNull public final TextView labelTwo;

  @NonNull public final TextView valueFive;

  @NonNull public final TextView valueFour;

  @NonNull public final TextView valueOne;

  @NonNull public final TextView valueThree;

  @NonNull public final TextView valueTwo;

  /**
   * The pairs come in the order one, two, divider, three, four, five, with each label before its
   * value. All ten are TextViews, so a swapped pair still compiles.
   */
  public StatsBinding(@NonNull LinearLayout rootView, @NonNull TextView labelOne,
      @NonNull TextView valueOne, @NonNull TextView labelTwo, @NonNull TextView valueTwo,
      @NonNull LinearLayout dividerLayout, @NonNull TextView labelThree,
      @NonNull TextView valueThree, @NonNull TextView labelFour, @NonNull TextView valueFour,
      @NonNull TextView labelFive, @NonNull TextView valueFive, int variant) {
    // variant is stored only for the switch in getRoot and never changes after construction.
    this.variant = variant;
    this.rootLayout = rootView;
    this.labelOne = labelOne;
    this.valueOne = valueOne;
    this.labelTwo = labelTwo;
    this.valueTwo = valueTwo;
    this.dividerLayout = dividerLayout;
    this.labelThree = labelThree;
    this.valueThree = valueThree;
    this.labelFour = labelFour;
    this.valueFour = valueFour;
    this.labelFive = labelFive;
    this.valueFive = valueFive;
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      default:
        return rootLayout;
    }
  }
}

/*
 * Holds thirty-one views of a course detail item under a LinearLayout root: a header TextView,
 * nine section LinearLayouts, three label TextViews and seventeen value TextViews. Each
 * constructor argument goes into the final field of the same name, and getRoot returns root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 31 views.
 */
public final class ItemCourseDetailBinding implements ViewBinding {
    
    /**
     * The fields are declared in the same interleaved order as the constructor parameters, not
     * grouped by kind or number.
     */
    public final LinearLayout root;    public final TextView headerView;    public final LinearLayout sectionOne;    public final TextView labelOne;    public final TextView labelTwo;
    public final TextView labelThree;    public final LinearLayout sectionTwo;    public final TextView valueTwo;    public final LinearLayout sectionThree;    public final TextView valueThree;
    public final LinearLayout sectionFour;    public final LinearLayout sectionFive;    public final LinearLayout sectionSix;    public final LinearLayout sectionSeven;
    public final LinearLayout sectionEight;    public final LinearLayout sectionNine;    public final TextView valueOne;    public final TextView valueFour;    public final TextView valueFive;
    public final TextView valueSix;    public final TextView valueSeven;    public final TextView valueEight;    public final TextView valueNine;    public final TextView valueTen;    public final TextView valueEleven;
    public final TextView valueTwelve;    public final TextView valueThirteen;    public final TextView valueFourteen;    public final TextView valueFifteen;    public final TextView valueSixteen;
    public final TextView valueSeventeen;

    /**
     * The parameter order is not numeric: valueTwo and valueThree sit between the sections,
     * valueOne comes only after sectionNine, and valueFour to valueSeventeen follow it. Every
     * value parameter is a TextView, so a swap still compiles, and callers must keep exactly this
     * order.
     */
    public ItemCourseDetailBinding(LinearLayout root, TextView headerView, LinearLayout sectionOne, TextView labelOne, TextView labelTwo, TextView labelThree, LinearLayout sectionTwo, TextView valueTwo, LinearLayout sectionThree, TextView valueThree, LinearLayout sectionFour, LinearLayout sectionFive, LinearLayout sectionSix, LinearLayout sectionSeven, LinearLayout sectionEight, LinearLayout sectionNine, TextView valueOne, TextView valueFour, TextView valueFive, TextView valueSix, TextView valueSeven, TextView valueEight, TextView valueNine, TextView valueTen, TextView valueEleven, TextView valueTwelve, TextView valueThirteen, TextView valueFourteen, TextView valueFifteen, TextView valueSixteen, TextView valueSeventeen) {
        this.root = root;        this.headerView = headerView;        this.sectionOne = sectionOne;        this.labelOne = labelOne;        this.labelTwo = labelTwo;
        this.labelThree = labelThree;        this.sectionTwo = sectionTwo;        this.valueTwo = valueTwo;        this.sectionThree = sectionThree;        this.valueThree = valueThree;
        this.sectionFour = sectionFour;        this.sectionFive = sectionFive;        this.sectionSix = sectionSix;        this.sectionSeven = sectionSeven;
        this.sectionEight = sectionEight;        this.sectionNine = sectionNine;        this.valueOne = valueOne;        this.valueFour = valueFour;
        this.valueFive = valueFive;        this.valueSix = valueSix;        this.valueSeven = valueSeven;        this.valueEight = valueEight;        this.valueNine = valueNine;
        this.valueTen = valueTen;        this.valueEleven = valueEleven;        this.valueTwelve = valueTwelve;        this.valueThirteen = valueThirteen;
        this.valueFourteen = valueFourteen;        this.valueFifteen = valueFifteen;        this.valueSixteen = valueSixteen;        this.valueSeventeen = valueSeventeen;
    }

    @Override
    public View getRoot() {
        // Returns the outer LinearLayout, which wraps the header and all nine sections.
        return root;
    }

}

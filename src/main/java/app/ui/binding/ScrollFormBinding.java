/*
 * Holds a NestedScrollView root plus thirty-one views of a form: TextViews, LinearLayouts, an
 * EditText, a CheckBox, a ProgressBar and an ImageView, passed in once and never reassigned. No
 * lookup method exists here, so the caller supplies each view in the constructor's order. Which
 * field a view lands in is decided only by its position. getRoot returns the scroll view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class ScrollFormBinding implements ViewBinding {
    public final CheckBox checkBox;
    public final LinearLayout buttonRow;
    /**
     * A LinearLayout container, not a text view, taken from the linearLayout6 argument.
     */
    public final LinearLayout dateText;
    public final EditText editText;
    public final TextView emptyText;
    public final LinearLayout emptyView;
    public final LinearLayout footerRow;
    public final TextView hintText;
    /**
     * Holds a TextView, set from the textView8 parameter.
     */
    public final TextView image;
    public final LinearLayout linearLayout4;
    /**
     * Also a TextView, set from the textView13 parameter.
     */
    public final TextView listView;
    public final LinearLayout contentLayout;
    public final TextView labelText;
    public final LinearLayout detailsLayout;
    public final ProgressBar progressBar2;
    public final LinearLayout refreshLayout;
    public final LinearLayout refreshPanel;
    public final TextView textView1;
    public final TextView textView2;
    public final TextView textView3;
    public final TextView textView4;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final TextView textView8;
    public final NestedScrollView rootView;
    public final LinearLayout topLayout;
    public final TextView value;
    public final TextView value1;
    public final TextView value2;
    public final LinearLayout view;
    /**
     * Holds the only ImageView, passed as the third argument; view, by contrast, is a
     * LinearLayout.
     */
    public final ImageView view2;

    /**
     * Parameter and field names diverge. linearLayout2 fills linearLayout4, linearLayout4 fills
     * detailsLayout, and textView8 fills image, while the field textView8 takes textView12.
     * Because most parameters are TextView or LinearLayout, a value in the wrong position still
     * compiles wherever the types match.
     */
    public ScrollFormBinding(NestedScrollView nestedScrollView, TextView textView, ImageView imageView, LinearLayout linearLayout, TextView textView2, LinearLayout linearLayout2, EditText editText2, LinearLayout linearLayout3, TextView textView3, TextView textView4, TextView textView5, LinearLayout linearLayout4, TextView textView6, TextView textView7, TextView textView8, TextView textView9, LinearLayout linearLayout5, TextView textView10, TextView textView11, LinearLayout linearLayout6, TextView textView12, ProgressBar progressBar, TextView textView13, LinearLayout linearLayout7, TextView textView14, LinearLayout linearLayout8, LinearLayout linearLayout9, CheckBox checkBox, LinearLayout linearLayout10, TextView textView15, LinearLayout linearLayout11, TextView textView16) {
        this.rootView = nestedScrollView;
        this.textView1 = textView;
        this.view2 = imageView;
        this.topLayout = linearLayout;
        this.textView2 = textView2;
        this.linearLayout4 = linearLayout2;
        this.editText = editText2;
        this.contentLayout = linearLayout3;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.detailsLayout = linearLayout4;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.image = textView8;
        this.hintText = textView9;
        this.view = linearLayout5;
        this.emptyText = textView10;
        this.labelText = textView11;
        this.dateText = linearLayout6;
        this.textView8 = textView12;
        this.progressBar2 = progressBar;
        this.listView = textView13;
        this.emptyView = linearLayout7;
        this.value1 = textView14;
        this.buttonRow = linearLayout8;
        this.refreshPanel = linearLayout9;
        this.checkBox = checkBox;
        this.refreshLayout = linearLayout10;
        this.value = textView15;
        this.footerRow = linearLayout11;
        this.value2 = textView16;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

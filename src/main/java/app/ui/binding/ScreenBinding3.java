/*
 * Gives three different layouts one binding type, with the int variant recording which constructor
 * ran: 0, 1 or 2. Each slot holds a different kind of object depending on the variant. For
 * example, element1 is a BannerAdapter in variant 0, a SwipeRefreshLayout in variant 1 and a
 * MathView in variant 2. That is why most fields are typed only as View, ViewGroup or Object.
 * Callers must read variant before downcasting any field. getRoot is the one member that branches
 * on variant.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.ActionHandler;
import app.dispatch2.ActivityContextHolder;
import app.dispatch2.BannerAdapter;
import app.dispatch2.TaskDispatcher;
import app.async.ContentBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.smarteist.autoimageslider.SliderView;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

/**
 * Binding shared by three layouts; {@code variant} tells which constructor filled the fields.
 */
public final class ScreenBinding3 implements ViewBinding {

    /**
     * Fixed per constructor: 0 for the first, 1 for the SwipeRefreshLayout-rooted one and 2 for
     * the MathView one. Other code depends on it to know the concrete type behind each slot.
     */
    public final int variant;

    public final LinearLayout mainLayout;
    /**
     * Object-typed because no common view type covers all three variants. Variant 0 puts a
     * BannerAdapter here, variant 1 a SwipeRefreshLayout and variant 2 a MathView.
     */
    public final Object element1;
    public final LinearLayout innerLayout;
    /**
     * A plain View slot whose concrete type changes with the variant: a RecyclerView in variant 0,
     * a Button in variant 1 and a RecyclerView in variant 2.
     */
    public final View child1;
    public final View child2;
    /**
     * In variant 1 this slot holds the SwipeRefreshLayout that getRoot returns; in variants 0 and
     * 2 it is a LinearLayout.
     */
    public final ViewGroup group1;
    public final View child3;
    /**
     * A LinearLayout in variants 0 and 2, but a Spinner in variant 1.
     */
    public final ViewGroup group2;
    public final View child4;
    public final View child5;
    public final ViewGroup group3;
    public final View child6;
    public final ImageView firstImage;
    public final Object element2;
    public final View child7;
    public final View child8;
    public final View child9;
    public final ViewGroup group4;
    public final View child10;
    /**
     * A GridAdapter in variant 0, an ImageView in variant 1 and an AdvancedWebView in variant 2.
     */
    public final Object element3;
    public final View child11;
    public final ImageView secondImage;
    public final View child12;
    public final View child13;
    public final Object element4;
    public final Object element5;
    public final Object element6;
    public final View child14;
    public final View child15;
    public final View child16;
    public final View child17;
    public final ViewGroup group5;
    public final View child18;
    public final View child19;
    public final View child20;
    /**
     * A ContentBinding in variant 0, a RelativeLayout in variant 1 and a TextView in variant 2.
     */
    public final Object element7;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Variant 0 layout, rooted at mainLayout. Its parameters follow the field declaration order,
     * and several slots receive app objects rather than widgets: element1, element2, element3,
     * element4, element5, element6 and element7.
     */
    public ScreenBinding3(LinearLayout mainLayout, BannerAdapter element1, LinearLayout innerLayout,
                          RecyclerView child1, RecyclerView child2, LinearLayout group1, RecyclerView child3,
                          LinearLayout group2, LinearLayout child4, RecyclerView child5, LinearLayout group3,
                          RecyclerView child6, ImageView firstImage, TaskDispatcher element2,
                          RelativeLayout child7, CardView child8, NestedScrollView child9, LinearLayout group4,
                          RecyclerView child10, GridAdapter element3, LinearLayout child11,
                          ImageView secondImage, SliderView child12, LinearLayout child13,
                          InfoAdapter element4, ActionHandler element5, ActivityContextHolder element6,
                          RecyclerView child14, RecyclerView child15, LinearLayout child16,
                          RecyclerView child17, LinearLayout group5, RecyclerView child18,
                          LinearLayout child19, RecyclerView child20, ContentBinding element7,
                          TextView firstText, TextView secondText) {
        // Java requires every final field to be assigned in each constructor. A field added to the
        // class therefore has to be set here and in the other two constructors.
        this.variant = 0;
        this.mainLayout = mainLayout; this.element1 = element1; this.innerLayout = innerLayout;
        this.child1 = child1; this.child2 = child2; this.group1 = group1; this.child3 = child3;
        this.group2 = group2; this.child4 = child4; this.child5 = child5; this.group3 = group3;
        this.child6 = child6; this.firstImage = firstImage; this.element2 = element2; this.child7 = child7;
        this.child8 = child8; this.child9 = child9; this.group4 = group4; this.child10 = child10;
        this.element3 = element3; this.child11 = child11; this.secondImage = secondImage;
        this.child12 = child12; this.child13 = child13; this.element4 = element4; this.element5 = element5;
        this.element6 = element6; this.child14 = child14; this.child15 = child15; this.child16 = child16;
        this.child17 = child17; this.group5 = group5; this.child18 = child18; this.child19 = child19;
        this.child20 = child20; this.element7 = element7; this.firstText = firstText;
        this.secondText = secondText;
    }

    /**
     * Variant 1 layout, rooted at the SwipeRefreshLayout passed as group1, not at mainLayout,
     * which comes second. The parameter order no longer follows the field order, so a given
     * position maps to a different slot than in the other constructors. This overload is told
     * apart from the other two by its SwipeRefreshLayout first parameter.
     */
    public ScreenBinding3(SwipeRefreshLayout group1, LinearLayout mainLayout, ImageView firstImage,
                          RelativeLayout child7, Spinner group2, TextView firstText, TextView secondText,
                          TextView child4, ImageView secondImage, RelativeLayout group3, RelativeLayout group4,
                          TextView child11, LinearLayout innerLayout, TextView child13, TextView child16,
                          RelativeLayout group5, TextInputEditText child19, SwipeRefreshLayout element1,
                          Button child1, TextView child2, TextView child3, ImageView child5,
                          RelativeLayout child6, TextView child10, ImageView child14, RelativeLayout child15,
                          RelativeLayout child17, TextView child18, Button child20, TextView element2,
                          TextView child8, TextView child9, ImageView element3, ImageView child12,
                          ImageView element4, ImageView element5, ImageView element6,
                          RelativeLayout element7) {
        // Marks the fields as holding variant 1 types, which getRoot uses to choose group1 as the
        // root.
        this.variant = 1;
        this.group1 = group1; this.mainLayout = mainLayout; this.firstImage = firstImage; this.child7 = child7;
        this.group2 = group2; this.firstText = firstText; this.secondText = secondText; this.child4 = child4;
        this.secondImage = secondImage; this.group3 = group3; this.group4 = group4; this.child11 = child11;
        this.innerLayout = innerLayout; this.child13 = child13; this.child16 = child16; this.group5 = group5;
        this.child19 = child19; this.element1 = element1; this.child1 = child1; this.child2 = child2;
        this.child3 = child3; this.child5 = child5; this.child6 = child6; this.child10 = child10;
        this.child14 = child14; this.child15 = child15; this.child17 = child17; this.child18 = child18;
        this.child20 = child20; this.element2 = element2; this.child8 = child8; this.child9 = child9;
        this.element3 = element3; this.child12 = child12; this.element4 = element4; this.element5 = element5;
        this.element6 = element6; this.element7 = element7;
    }

    /**
     * Variant 2 layout, rooted at mainLayout. Many slots hold MathView instances, including
     * element1, group5 and child13, and element3 holds an AdvancedWebView. It differs from variant
     * 0 from the second parameter on, with MathView where variant 0 takes a BannerAdapter, and
     * that difference is what separates the two overloads.
     */
    public ScreenBinding3(LinearLayout mainLayout, MathView child13, RecyclerView child1, ProgressBar child16,
                          ImageView firstImage, MathView group5, MathView child19, MathView element1,
                          MathView child2, MathView child3, LinearLayout innerLayout, LinearLayout group1,
                          LinearLayout group2, LinearLayout child4, LinearLayout group3, ImageView secondImage,
                          ImageView child5, ImageView child6, ImageView child10, ImageView child14,
                          ImageView child15, ImageView child17, TextView firstText, MathView child18,
                          ProgressBar child20, TextView secondText, TextView element2, ImageView child7,
                          ScrollView child8, LinearLayout group4, TextView child9, AdvancedWebView element3,
                          ImageView child12, LinearLayout child11, MathView element4, TextView element5,
                          TextView element6, TextView element7) {
        // Marks the fields as holding variant 2 types; getRoot falls through to mainLayout for
        // this value.
        this.variant = 2;
        this.mainLayout = mainLayout; this.child13 = child13; this.child1 = child1; this.child16 = child16;
        this.firstImage = firstImage; this.group5 = group5; this.child19 = child19; this.element1 = element1;
        this.child2 = child2; this.child3 = child3; this.innerLayout = innerLayout; this.group1 = group1;
        this.group2 = group2; this.child4 = child4; this.group3 = group3; this.secondImage = secondImage;
        this.child5 = child5; this.child6 = child6; this.child10 = child10; this.child14 = child14;
        this.child15 = child15; this.child17 = child17; this.firstText = firstText; this.child18 = child18;
        this.child20 = child20; this.secondText = secondText; this.element2 = element2; this.child7 = child7;
        this.child8 = child8; this.group4 = group4; this.child9 = child9; this.element3 = element3;
        this.child12 = child12; this.child11 = child11; this.element4 = element4; this.element5 = element5;
        this.element6 = element6; this.element7 = element7;
    }

    /**
     * Returns the top view of whichever layout filled this instance. For example, with variant 1,
     * group1 holds the SwipeRefreshLayout given as the constructor's first argument, and that
     * object is returned. With variant 0 or 2, mainLayout is returned.
     */
    @Override
    public final View getRoot() {
        switch (variant) {
            // The cast only runs when variant is 1, where group1 was assigned a
            // SwipeRefreshLayout. In the other variants group1 is a LinearLayout and is never
            // cast.
            case 1: return (SwipeRefreshLayout) group1;
            // Covers variants 0 and 2, which both take mainLayout as their first parameter, and
            // any other value of variant.
            default: return mainLayout;
        }
    }
}

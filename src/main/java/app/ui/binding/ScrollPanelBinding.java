/*
 * One class serves three layouts. Two are rooted at a RelativeLayout and built through the first
 * constructor with variant 0 or 1. The third is rooted at a ScrollView and built by bind through
 * the second constructor, which fixes variant to 2. Fields are declared with supertypes such as
 * View and ViewGroup because the same field holds different widgets per variant. getRoot reads
 * variant to decide which root class to cast to, so the variant and the actual root type must
 * agree.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ScrollPanelBinding implements ViewBinding {
    // Layout variant; decides how getRoot() casts the root view
    public final int variant;
    /**
     * Declared ViewGroup so it can hold either root: the RelativeLayout of variants 0 and 1 or the
     * ScrollView of variant 2.
     */
    public final ViewGroup rootView;
    public final LinearLayout actionRow;
    public final TextView title;
    /**
     * Holds an EditText for variants 0 and 1 but an ImageView for variant 2, so check variant
     * before casting.
     */
    public final View statusText;
    public final TextView subtitle;
    public final TextView dateText;
    public final TextView emptyText;
    /**
     * A FrameLayout in variants 0 and 1, an ImageView in variant 2.
     */
    public final View footer;
    public final ImageView closeIcon;
    public final LinearLayout header;
    public final LinearLayout actionBar;
    public final TextView countText;
    /**
     * A NestedScrollView for variants 0 and 1, a LinearLayout for variant 2.
     */
    public final ViewGroup scrollContent;
    public final ImageView arrowIcon;
    /**
     * A RelativeLayout in variants 0 and 1. In variant 2 it holds the root ScrollView a second
     * time, so it and rootView are the same object.
     */
    public final ViewGroup refreshDivider;
    public final LinearLayout row;
    public final TextView hintText;
    public final ImageView hintIcon;
    public final TextView countTitle;
    public final LinearLayout listFooter;
    /**
     * A SwipeRefreshLayout in variants 0 and 1, an ImageView in variant 2.
     */
    public final View countHeader;
    /**
     * A RecyclerView in variants 0 and 1, the last TextView in variant 2.
     */
    public final View divider;

    /**
     * The caller supplies variant, and it must be 0 or 1. For any other value getRoot casts to
     * ScrollView, and the RelativeLayout passed here would then throw ClassCastException.
     */
    public ScrollPanelBinding(RelativeLayout view, LinearLayout linearLayout, TextView textView, EditText editText, TextView textView2, TextView textView3, TextView textView4, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView5, NestedScrollView nestedScrollView, ImageView imageView2, RelativeLayout relativeLayout, LinearLayout linearLayout4, TextView textView6, ImageView imageView3, TextView textView7, LinearLayout linearLayout5, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.rootView = view;
        // Here fields follow parameter order one to one. For example, the thirteenth argument, the
        // NestedScrollView, becomes scrollContent.
        this.actionRow = linearLayout;
        this.title = textView;
        this.statusText = editText;
        this.subtitle = textView2;
        this.dateText = textView3;
        this.emptyText = textView4;
        this.footer = frameLayout;
        this.closeIcon = imageView;
        this.header = linearLayout2;
        this.actionBar = linearLayout3;
        this.countText = textView5;
        this.scrollContent = nestedScrollView;
        this.arrowIcon = imageView2;
        this.refreshDivider = relativeLayout;
        this.row = linearLayout4;
        this.hintText = textView6;
        this.hintIcon = imageView3;
        this.countTitle = textView7;
        this.listFooter = linearLayout5;
        this.countHeader = swipeRefreshLayout;
        this.divider = recyclerView;
    }

    /**
     * Looks up twenty children of an existing view in a fixed order and builds the variant 2
     * binding; nothing is inflated. Each lookup must succeed before the next one runs, so the
     * first missing ID ends the chain and is reported by the NullPointerException at the end.
     */
    public static ScrollPanelBinding bind(View view) {
        // i is updated before every lookup, so at the throw it holds the ID that came back null.
        // For example, if the first child is missing, the message names this first ID.
        int i = 2131363152;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            // The passed view itself is the root and must be a ScrollView. The cast runs only
            // after the first lookup succeeds, so a wrong root type shows up as
            // ClassCastException, and only when that first child exists.
            ScrollView scrollView = (ScrollView) view;
            i = 2131365564;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                i = 2131366160;
                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView3 != null) {
                    i = 2131366161;
                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView4 != null) {
                        i = 2131366162;
                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView5 != null) {
                            i = 2131366163;
                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                            if (textView6 != null) {
                                i = 2131366164;
                                TextView textView7 = (TextView) ViewBindings.findChildViewById(view, i);
                                if (textView7 != null) {
                                    i = 2131366165;
                                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout != null) {
                                        i = 2131366166;
                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                        if (linearLayout2 != null) {
                                            i = 2131366167;
                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                            if (linearLayout3 != null) {
                                                i = 2131366168;
                                                LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                if (linearLayout4 != null) {
                                                    i = 2131366169;
                                                    LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                    if (linearLayout5 != null) {
                                                        i = 2131366170;
                                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                                                        if (imageView != null) {
                                                            i = 2131366171;
                                                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                            if (imageView2 != null) {
                                                                i = 2131366172;
                                                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                if (imageView3 != null) {
                                                                    i = 2131366173;
                                                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                    if (imageView4 != null) {
                                                                        i = 2131366174;
                                                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                        if (imageView5 != null) {
                                                                            i = 2131366180;
                                                                            LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                                                            if (linearLayout6 != null) {
                                                                                i = 2131366949;
                                                                                ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(view, i);
                                                                                if (imageView6 != null) {
                                                                                    i = 2131366961;
                                                                                    TextView textView8 = (TextView) ViewBindings.findChildViewById(view, i);
                                                                                    if (textView8 != null) {
                                                                                        // scrollView is passed twice, filling both rootView
                                                                                        // and refreshDivider. The remaining found views
                                                                                        // follow in lookup order into the second
                                                                                        // constructor.
                                                                                        return new ScrollPanelBinding(scrollView, textView, scrollView, textView2, textView3, textView4, textView5, textView6, textView7, linearLayout, linearLayout2, linearLayout3, linearLayout4, linearLayout5, imageView, imageView2, imageView3, imageView4, imageView5, linearLayout6, imageView6, textView8);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName converts the failing numeric ID in i into its resource name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        // The cast is chosen by variant, not by the root's real class: 0 and 1 return the root as
        // RelativeLayout, and anything else as ScrollView. A binding from bind has variant 2 and a
        // ScrollView root, so it takes the default branch.
        switch (this.variant) {
            case 0:
                return (RelativeLayout) this.rootView;
            case 1:
                return (RelativeLayout) this.rootView;
            default:
                // For variant 2 this is the same object that refreshDivider holds.
                return (ScrollView) this.rootView;
        }
    }

    /**
     * Used by bind; it fixes variant to 2. Parameter order follows bind's lookup order, not field
     * order. For example, the fourth ImageView goes to statusText, and linearLayout6 goes to
     * scrollContent.
     */
    public ScrollPanelBinding(ScrollView scrollView, TextView textView, ScrollView scrollView2, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, LinearLayout linearLayout5, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, LinearLayout linearLayout6, ImageView imageView6, TextView textView8) {
        this.variant = 2;
        this.rootView = scrollView;
        this.title = textView;
        this.refreshDivider = scrollView2;
        this.subtitle = textView2;
        this.dateText = textView3;
        this.emptyText = textView4;
        this.countText = textView5;
        this.hintText = textView6;
        this.countTitle = textView7;
        this.actionRow = linearLayout;
        this.header = linearLayout2;
        this.actionBar = linearLayout3;
        this.row = linearLayout4;
        this.listFooter = linearLayout5;
        this.closeIcon = imageView;
        this.arrowIcon = imageView2;
        this.hintIcon = imageView3;
        this.statusText = imageView4;
        this.footer = imageView5;
        this.scrollContent = linearLayout6;
        this.countHeader = imageView6;
        // Receives the last TextView found, the one looked up with bind's final ID.
        this.divider = textView8;
    }
}

/*
 * One class serves two different layouts that share a RelativeLayout root. Each constructor
 * records in variant which layout it was built for and assigns all twenty-one view fields. The
 * same field holds unrelated widgets depending on the constructor, so a field's declared type is
 * only a common supertype. Callers must check variant, or know which constructor was used, before
 * casting a field to a concrete widget.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import app.dispatch2.BannerAdapter;

public final class MathWebFormBinding implements ViewBinding {
    // Layout variant: 0 for the form layout, 1 for the math/web layout
    public final int variant;
    public final RelativeLayout rootView;
    public final View nameField;
    public final TextView label2;
    public final TextView label3;
    /**
     * Typed ViewGroup because it holds a Spinner in variant 0 and an AdvancedWebView in variant 1;
     * cast it only after checking variant.
     */
    public final ViewGroup webView;
    public final View field1;
    public final View field2;
    public final ViewGroup spinnerRow;
    public final ViewGroup field3;
    public final View field4;
    public final ViewGroup field5;
    public final View label1;
    public final TextView radioGroup;
    public final View actionRow;
    /**
     * Declared as Object because it holds a RadioGroup in variant 0 but a BannerAdapter in variant
     * 1.
     */
    public final Object scroll;
    public final TextView spinner2;
    public final TextView radioOne;
    public final View radioTwo;
    public final View icon;
    public final ViewGroup spinner4;
    public final ViewGroup web;

    /**
     * Form layout constructor. It stores EditTexts, Spinners, a Button, a RadioGroup with two
     * RadioButtons and two LinearLayouts in the shared fields; for example, webView receives the
     * first Spinner here.
     */
    public MathWebFormBinding(RelativeLayout relativeLayout, EditText editText, EditText editText2, EditText editText3, Spinner spinner, EditText editText4, EditText editText5, LinearLayout linearLayout, Spinner spinner2, EditText editText6, Spinner spinner3, Spinner spinner4, EditText editText7, Button button, RadioGroup radioGroup2, RadioButton radioButton, RadioButton radioButton2, Spinner spinner5, Spinner spinner6, Spinner spinner7, LinearLayout linearLayout2) {
        this.variant = 0;
        this.rootView = relativeLayout;
        this.nameField = editText;
        this.label2 = editText2;
        this.label3 = editText3;
        this.webView = spinner;
        this.field1 = editText4;
        this.field2 = editText5;
        this.spinnerRow = linearLayout;
        this.field3 = spinner2;
        this.field4 = editText6;
        this.field5 = spinner3;
        this.label1 = spinner4;
        this.radioGroup = editText7;
        this.actionRow = button;
        this.scroll = radioGroup2;
        this.spinner2 = radioButton;
        this.radioOne = radioButton2;
        this.radioTwo = spinner5;
        this.icon = spinner6;
        this.spinner4 = spinner7;
        this.web = linearLayout2;
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so the result is the same RelativeLayout whichever
        // variant was used.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * Math and web layout constructor. It stores ImageViews, TextViews, two AdvancedWebViews, two
     * MathViews, a NestedScrollView, a RecyclerView and a BannerAdapter in the same fields. Here
     * webView gets the first AdvancedWebView, and web gets the RecyclerView where variant 0 put a
     * LinearLayout.
     */
    public MathWebFormBinding(RelativeLayout relativeLayout, ImageView imageView, TextView textView, TextView textView2, ImageView imageView2, ImageView imageView3, ImageView imageView4, TextView textView3, AdvancedWebView advancedWebView, MathView mathView, NestedScrollView nestedScrollView, TextView textView4, ImageView imageView5, ImageView imageView6, AdvancedWebView advancedWebView2, MathView mathView2, RecyclerView recyclerView, ImageView imageView7, BannerAdapter bannerAdapter, TextView textView5, TextView textView6) {
        this.variant = 1;
        this.rootView = relativeLayout;
        this.nameField = imageView;
        this.label2 = textView;
        this.label3 = textView2;
        this.field1 = imageView2;
        this.field2 = imageView3;
        this.field4 = imageView4;
        this.radioGroup = textView3;
        this.webView = advancedWebView;
        this.field3 = mathView;
        this.field5 = nestedScrollView;
        this.label1 = textView4;
        this.radioTwo = imageView5;
        this.icon = imageView6;
        this.spinner4 = advancedWebView2;
        this.spinnerRow = mathView2;
        this.web = recyclerView;
        this.actionRow = imageView7;
        this.scroll = bannerAdapter;
        this.spinner2 = textView5;
        this.radioOne = textView6;
    }
}

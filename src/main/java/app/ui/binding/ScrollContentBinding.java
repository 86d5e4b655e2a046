/*
 * Holds the views of four different layouts in one binding with final fields, with viewType
 * recording which constructor ran: 1, 0, 3 and 2 in the order the constructors appear. Slots whose
 * class differs between layouts are typed View, ViewGroup or Object, so a reader casts them
 * according to viewType. getRoot uses viewType to choose between rootView and card, and to choose
 * the class card is cast to. Every field is final, so each constructor must assign all of them,
 * and a new field needs all four updated.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.ActionHandler;
import app.dispatch2.ActivityContextHolder;
import app.dispatch2.BannerAdapter;

import com.smarteist.autoimageslider.SliderView;

import im.delight.android.webview.AdvancedWebView;

// Shared by several layouts; viewType tells which constructor filled the fields.
public final class ScrollContentBinding implements ViewBinding {
    /**
     * Set last in each constructor to 0, 1, 2 or 3; getRoot treats any value other than 0, 1 and 2
     * the way it treats 3.
     */
    public final int viewType;

    /**
     * getRoot returns it for viewType 1 and 2. For 0 and 3 it still holds a LinearLayout passed by
     * that constructor, but the root comes from card.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Typed Object because it holds a CardView (viewType 0 and 1), a BannerAdapter (2) or a
     * RelativeLayout (3); for 0 and 3 it is the view getRoot returns.
     */
    @NonNull
    public final Object card;

    /**
     * A ViewGroup covering a LinearLayout (viewType 1 and 2), a CardView (0) and an
     * AdvancedWebView (3).
     */
    @NonNull
    public final ViewGroup section;

    /**
     * The detail slots hold TextViews in viewType 0 and 1. In 2 they hold mostly RecyclerViews and
     * LinearLayouts plus a NestedScrollView and a SliderView, and in 3 TextViews mixed with an
     * EditText, a FrameLayout and two LinearLayouts.
     */
    @NonNull
    public final View detailOne;

    @NonNull
    public final View detailTwo;

    @NonNull
    public final View detailThree;

    @NonNull
    public final View detailFour;

    @NonNull
    public final View detailFive;

    @NonNull
    public final View detailSix;

    @NonNull
    public final View detailSeven;

    @NonNull
    public final View detailEight;

    /**
     * Every constructor passes an ImageView here, so unlike most slots it needs no cast.
     */
    @NonNull
    public final ImageView image;

    @NonNull
    public final View detailNine;

    @NonNull
    public final View detailTen;

    /**
     * Typed Object: a TextView in viewType 0 and 1, an ActivityContextHolder in 2 and a
     * NestedScrollView in 3.
     */
    @NonNull
    public final Object headerExtra;

    /**
     * Holds a TextView (viewType 0 and 1), a RecyclerView (2) or a RelativeLayout (3).
     */
    @NonNull
    public final View listEmpty;

    /**
     * imageTwo to imageFour are ImageViews in viewType 0 and 1; in 2 they hold LinearLayouts and a
     * RecyclerView, and in 3 imageFour is a LinearLayout.
     */
    @NonNull
    public final View imageTwo;

    @NonNull
    public final View imageThree;

    @NonNull
    public final View imageFour;

    /**
     * A TextView in viewType 1, an ImageView in 0, a RecyclerView in 2 and a LinearLayout in 3.
     */
    @NonNull
    public final View extraLayout;

    /**
     * A TextView in viewType 1, an ImageView in 0, a LinearLayout in 2 and a SwipeRefreshLayout in
     * 3.
     */
    @NonNull
    public final View extraLayoutTwo;

    /**
     * Typed Object: an ActionHandler in viewType 0 and 1, and a RecyclerView in 2 and 3.
     */
    @NonNull
    public final Object slider;

    @NonNull
    public final TextView title;

    /**
     * viewType 1: rootView is the root, card holds a CardView and slider an ActionHandler.
     */
    public ScrollContentBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull CardView card,
                                @NonNull TextView detailOne, @NonNull TextView detailTwo, @NonNull TextView detailThree,
                                @NonNull TextView detailFour, @NonNull ImageView image, @NonNull TextView detailFive,
                                @NonNull TextView detailSix, @NonNull TextView detailSeven, @NonNull TextView detailEight,
                                @NonNull TextView detailNine, @NonNull TextView detailTen, @NonNull ActionHandler slider,
                                @NonNull ImageView imageTwo, @NonNull ImageView imageThree, @NonNull TextView headerExtra,
                                @NonNull TextView listEmpty, @NonNull LinearLayout section, @NonNull ImageView imageFour,
                                @NonNull TextView extraLayout, @NonNull TextView extraLayoutTwo) {
        this.rootView = rootView;
        this.title = title;
        this.card = card;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.image = image;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.detailSeven = detailSeven;
        this.detailEight = detailEight;
        this.detailNine = detailNine;
        this.detailTen = detailTen;
        this.slider = slider;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.headerExtra = headerExtra;
        this.listEmpty = listEmpty;
        this.section = section;
        this.imageFour = imageFour;
        this.extraLayout = extraLayout;
        this.extraLayoutTwo = extraLayoutTwo;
        this.viewType = 1;
    }

    /**
     * viewType 0: the first argument is the CardView root, stored in card, and section holds a
     * second CardView; rootView gets a LinearLayout passed near the end.
     */
    public ScrollContentBinding(@NonNull CardView card, @NonNull TextView title, @NonNull CardView section,
                                @NonNull TextView detailOne, @NonNull TextView detailTwo, @NonNull TextView detailThree,
                                @NonNull ImageView image, @NonNull TextView detailFour, @NonNull TextView detailFive,
                                @NonNull TextView detailSix, @NonNull TextView detailSeven, @NonNull TextView detailEight,
                                @NonNull TextView detailNine, @NonNull ImageView imageTwo, @NonNull ActionHandler slider,
                                @NonNull ImageView imageThree, @NonNull ImageView imageFour, @NonNull TextView detailTen,
                                @NonNull ImageView extraLayout, @NonNull LinearLayout rootView, @NonNull ImageView extraLayoutTwo,
                                @NonNull TextView headerExtra, @NonNull TextView listEmpty) {
        this.card = card;
        this.title = title;
        this.section = section;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.image = image;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.detailSeven = detailSeven;
        this.detailEight = detailEight;
        this.detailNine = detailNine;
        this.imageTwo = imageTwo;
        this.slider = slider;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.detailTen = detailTen;
        this.extraLayout = extraLayout;
        this.rootView = rootView;
        this.extraLayoutTwo = extraLayoutTwo;
        this.headerExtra = headerExtra;
        this.listEmpty = listEmpty;
        this.viewType = 0;
    }

    /**
     * viewType 3: the RelativeLayout passed first becomes card and is what getRoot returns.
     */
    public ScrollContentBinding(@NonNull RelativeLayout card, @NonNull LinearLayout rootView, @NonNull TextView title,
                                @NonNull AdvancedWebView section, @NonNull EditText detailSeven, @NonNull TextView detailOne,
                                @NonNull TextView detailTwo, @NonNull TextView detailThree, @NonNull FrameLayout detailEight,
                                @NonNull ImageView image, @NonNull LinearLayout detailNine, @NonNull LinearLayout detailTen,
                                @NonNull TextView detailFour, @NonNull NestedScrollView headerExtra, @NonNull ImageView imageTwo,
                                @NonNull RelativeLayout listEmpty, @NonNull LinearLayout imageFour, @NonNull TextView detailFive,
                                @NonNull ImageView imageThree, @NonNull TextView detailSix, @NonNull LinearLayout extraLayout,
                                @NonNull SwipeRefreshLayout extraLayoutTwo, @NonNull RecyclerView slider) {
        this.card = card;
        this.rootView = rootView;
        this.title = title;
        this.section = section;
        this.detailSeven = detailSeven;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailEight = detailEight;
        this.image = image;
        this.detailNine = detailNine;
        this.detailTen = detailTen;
        this.detailFour = detailFour;
        this.headerExtra = headerExtra;
        this.imageTwo = imageTwo;
        this.listEmpty = listEmpty;
        this.imageFour = imageFour;
        this.detailFive = detailFive;
        this.imageThree = imageThree;
        this.detailSix = detailSix;
        this.extraLayout = extraLayout;
        this.extraLayoutTwo = extraLayoutTwo;
        this.slider = slider;
        this.viewType = 3;
    }

    /**
     * viewType 2: the root is rootView, and card holds a BannerAdapter that getRoot never casts
     * for this type.
     */
    public ScrollContentBinding(@NonNull LinearLayout rootView, @NonNull BannerAdapter card,
                                @NonNull LinearLayout section, @NonNull RecyclerView detailOne,
                                @NonNull RecyclerView detailTwo, @NonNull LinearLayout detailThree,
                                @NonNull RecyclerView detailFour, @NonNull LinearLayout detailFive,
                                @NonNull RecyclerView detailSix, @NonNull NestedScrollView detailSeven,
                                @NonNull LinearLayout detailEight, @NonNull ImageView image,
                                @NonNull SliderView detailNine, @NonNull LinearLayout detailTen,
                                @NonNull ActivityContextHolder headerExtra, @NonNull RecyclerView listEmpty,
                                @NonNull LinearLayout imageTwo, @NonNull RecyclerView imageThree,
                                @NonNull LinearLayout imageFour, @NonNull RecyclerView extraLayout,
                                @NonNull LinearLayout extraLayoutTwo, @NonNull RecyclerView slider,
                                @NonNull TextView title) {
        this.rootView = rootView;
        this.card = card;
        this.section = section;
        this.detailOne = detailOne;
        this.detailTwo = detailTwo;
        this.detailThree = detailThree;
        this.detailFour = detailFour;
        this.detailFive = detailFive;
        this.detailSix = detailSix;
        this.detailSeven = detailSeven;
        this.detailEight = detailEight;
        this.image = image;
        this.detailNine = detailNine;
        this.detailTen = detailTen;
        this.headerExtra = headerExtra;
        this.listEmpty = listEmpty;
        this.imageTwo = imageTwo;
        this.imageThree = imageThree;
        this.imageFour = imageFour;
        this.extraLayout = extraLayout;
        this.extraLayoutTwo = extraLayoutTwo;
        this.slider = slider;
        this.title = title;
        this.viewType = 2;
    }

    @Override
    @NonNull
    public View getRoot() {
        // For 0 and 3, card is cast to the class its constructor stored; 1 and 2 return rootView
        // with no cast needed.
        switch (this.viewType) {
            case 0:
                return (CardView) this.card;
            case 1:
                return this.rootView;
            case 2:
                return this.rootView;
            default:
                return (RelativeLayout) this.card;
        }
    }
}

/*
 * Holds a fixed set of references for one detail layout, each a final public field. There is a
 * LinearLayout root, eight LinearLayouts, seven RecyclerViews, six TextViews, two CardViews, one
 * FrameLayout, one RelativeLayout and one SliderView. It also holds several app-typed objects:
 * BannerAdapter, TaskDispatcher, GridAdapter, InfoAdapter, ActionHandler, ActivityContextHolder
 * and ContentBinding. The constructor receives every reference in a single call and assigns each
 * one once. Callers then read the fields directly, and ViewBinding consumers reach the root
 * through getRoot. Nothing is created, looked up or checked here, so each field is only as right
 * as the argument the caller put in that position.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.ActionHandler;
import app.dispatch2.ActivityContextHolder;
import app.dispatch2.BannerAdapter;
import app.dispatch2.TaskDispatcher;
import app.async.ContentBinding;

import com.smarteist.autoimageslider.SliderView;

/**
 * The fields are declared in exactly the constructor's parameter order, so when one is added or
 * removed, the field list and the parameter list can be checked side by side.
 */
public final class DetailPageBinding implements ViewBinding {

    /**
     * Returned by getRoot; no other field is reached through it by this class.
     */
    public final LinearLayout root;

    public final LinearLayout layout1;
    public final RecyclerView list1;
    public final BannerAdapter banner;
    public final FrameLayout frameLayout;
    public final LinearLayout layout2;
    public final RecyclerView list2;
    public final LinearLayout layout3;
    public final RecyclerView list3;
    public final TextView text1;
    public final LinearLayout layout4;
    public final RecyclerView list4;
    public final LinearLayout layout5;
    public final RecyclerView list5;
    public final TextView text2;
    public final LinearLayout layout6;
    public final TextView text3;
    public final TaskDispatcher dispatcher;
    public final RelativeLayout relativeLayout;
    public final CardView card1;
    public final LinearLayout layout7;
    public final RecyclerView list6;
    public final GridAdapter grid;
    public final CardView card2;
    public final TextView text4;
    public final TextView text5;
    public final SliderView slider;
    public final LinearLayout layout8;
    public final InfoAdapter info;
    public final ActionHandler actionHandler;
    public final ActivityContextHolder contextHolder;
    public final RecyclerView list7;
    public final ContentBinding content;
    public final TextView text6;

    /**
     * Many parameters share a type: eight LinearLayout, seven RecyclerView and six TextView.
     * Swapping two of the same type still compiles and puts a view in the wrong field, so
     * arguments must follow the declared field order exactly.
     */
    public DetailPageBinding(LinearLayout root, LinearLayout layout1, RecyclerView list1, BannerAdapter banner,
                             FrameLayout frameLayout, LinearLayout layout2, RecyclerView list2,
                             LinearLayout layout3, RecyclerView list3, TextView text1, LinearLayout layout4,
                             RecyclerView list4, LinearLayout layout5, RecyclerView list5, TextView text2,
                             LinearLayout layout6, TextView text3, TaskDispatcher dispatcher,
                             RelativeLayout relativeLayout, CardView card1, LinearLayout layout7,
                             RecyclerView list6, GridAdapter grid, CardView card2, TextView text4,
                             TextView text5, SliderView slider, LinearLayout layout8, InfoAdapter info,
                             ActionHandler actionHandler, ActivityContextHolder contextHolder,
                             RecyclerView list7, ContentBinding content, TextView text6) {
        this.root = root;
        this.layout1 = layout1; this.list1 = list1; this.banner = banner; this.frameLayout = frameLayout;
        this.layout2 = layout2; this.list2 = list2; this.layout3 = layout3; this.list3 = list3;
        this.text1 = text1; this.layout4 = layout4; this.list4 = list4; this.layout5 = layout5;
        this.list5 = list5; this.text2 = text2; this.layout6 = layout6; this.text3 = text3;
        this.dispatcher = dispatcher; this.relativeLayout = relativeLayout; this.card1 = card1;
        this.layout7 = layout7; this.list6 = list6; this.grid = grid; this.card2 = card2; this.text4 = text4;
        this.text5 = text5; this.slider = slider; this.layout8 = layout8; this.info = info;
        this.actionHandler = actionHandler; this.contextHolder = contextHolder; this.list7 = list7;
        this.content = content; this.text6 = text6;
    }

    /**
     * Returns the LinearLayout passed as root, widened to View as ViewBinding requires; no other
     * field takes part.
     */
    @Override
    public final View getRoot() { return root; }
}

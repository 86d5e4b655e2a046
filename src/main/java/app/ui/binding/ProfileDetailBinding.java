/*
 * Holds a profile detail layout's references as final public fields. There is a LinearLayout root,
 * seven LinearLayouts, eight RecyclerViews, six TextViews, two RelativeLayouts, a CardView, an
 * ImageView, a FrameLayout and a SliderView. It also holds the app-typed BannerAdapter,
 * TaskDispatcher, GridAdapter, InfoAdapter, ActionHandler, ActivityContextHolder and
 * ContentBinding. Its field set is close to DetailPageBinding but not the same: it has one
 * CardView instead of two, an extra ImageView, two RelativeLayouts and eight lists. The
 * constructor assigns every reference once, and getRoot returns the root. Nothing is created or
 * validated here.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
 * The fields are declared in the same order as the constructor parameters, which keeps a
 * positional check easy when the list changes.
 */
public final class ProfileDetailBinding implements ViewBinding {

    public final LinearLayout root;

    public final LinearLayout layout1;
    public final RecyclerView list1;
    public final BannerAdapter banner;
    public final LinearLayout layout2;
    public final RecyclerView list2;
    public final FrameLayout frameLayout;
    public final LinearLayout layout3;
    public final RecyclerView list3;
    public final TextView text1;
    public final TextView text2;
    public final LinearLayout layout4;
    public final TextView text3;
    public final ImageView imageView;
    public final TaskDispatcher dispatcher;
    public final RelativeLayout relative1;
    public final LinearLayout layout5;
    public final RelativeLayout relative2;
    public final LinearLayout layout6;
    public final RecyclerView list4;
    public final GridAdapter grid;
    public final RecyclerView list5;
    public final RecyclerView list6;
    public final RecyclerView list7;
    public final CardView cardView;
    public final TextView text4;
    public final TextView text5;
    public final SliderView slider;
    public final LinearLayout layout7;
    public final InfoAdapter info;
    public final ActionHandler actionHandler;
    public final ActivityContextHolder contextHolder;
    public final RecyclerView list8;
    public final ContentBinding content;
    public final TextView text6;

    /**
     * With eight RecyclerView, seven LinearLayout and six TextView parameters, a swap between two
     * of the same type compiles silently. Each argument must sit in the position of the field it
     * is meant for.
     */
    public ProfileDetailBinding(LinearLayout root, LinearLayout layout1, RecyclerView list1, BannerAdapter banner,
                                LinearLayout layout2, RecyclerView list2, FrameLayout frameLayout,
                                LinearLayout layout3, RecyclerView list3, TextView text1, TextView text2,
                                LinearLayout layout4, TextView text3, ImageView imageView,
                                TaskDispatcher dispatcher, RelativeLayout relative1, LinearLayout layout5,
                                RelativeLayout relative2, LinearLayout layout6, RecyclerView list4,
                                GridAdapter grid, RecyclerView list5, RecyclerView list6, RecyclerView list7,
                                CardView cardView, TextView text4, TextView text5, SliderView slider,
                                LinearLayout layout7, InfoAdapter info, ActionHandler actionHandler,
                                ActivityContextHolder contextHolder, RecyclerView list8,
                                ContentBinding content, TextView text6) {
        this.root = root;
        this.layout1 = layout1; this.list1 = list1; this.banner = banner; this.layout2 = layout2;
        this.list2 = list2; this.frameLayout = frameLayout; this.layout3 = layout3; this.list3 = list3;
        this.text1 = text1; this.text2 = text2; this.layout4 = layout4; this.text3 = text3;
        this.imageView = imageView; this.dispatcher = dispatcher; this.relative1 = relative1;
        this.layout5 = layout5; this.relative2 = relative2; this.layout6 = layout6; this.list4 = list4;
        this.grid = grid; this.list5 = list5; this.list6 = list6; this.list7 = list7; this.cardView = cardView;
        this.text4 = text4; this.text5 = text5; this.slider = slider; this.layout7 = layout7; this.info = info;
        this.actionHandler = actionHandler; this.contextHolder = contextHolder; this.list8 = list8;
        this.content = content; this.text6 = text6;
    }

    /**
     * Returns the LinearLayout passed as root, widened to View for ViewBinding.
     */
    @Override
    public final View getRoot() { return root; }
}

/*
 * Holds a RelativeLayout root plus twenty-three views of a page that combines an AdvancedWebView
 * with a header, a scrollable panel, a swipe-refresh list and several text and icon views. All
 * fields are final and assigned straight from constructor arguments in declaration order. getRoot
 * returns the outer RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import im.delight.android.webview.AdvancedWebView;

public final class WebPageBinding2 implements ViewBinding {
    public final RelativeLayout rootView;
    public final LinearLayout header;
    public final TextView titleText;
    /**
     * The only web view here, taken from the fourth argument.
     */
    public final AdvancedWebView webView;
    public final EditText searchInput;
    public final TextView subtitle;
    public final TextView dateText;
    public final TextView statusText;
    public final FrameLayout overlay;
    public final ImageView closeIcon;
    public final LinearLayout bottomBar;
    public final LinearLayout actionBar;
    public final TextView emptyText;
    public final NestedScrollView scrollContainer;
    public final ImageView arrowIcon;
    /**
     * A second RelativeLayout, separate from rootView; getRoot returns rootView, never this one.
     */
    public final RelativeLayout panel;
    public final LinearLayout row;
    public final TextView hintText;
    public final ImageView hintIcon;
    public final TextView countText;
    public final LinearLayout listFooter;
    /**
     * The list's SwipeRefreshLayout; recycler is the RecyclerView passed just after it.
     */
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recycler;
    public final TextView errorText;

    /**
     * Takes twenty-four arguments in the same order as the fields. Many share a type, such as
     * eight TextViews and five LinearLayouts, so a swapped pair compiles and silently binds the
     * wrong view.
     */
    public WebPageBinding2(RelativeLayout relativeLayout, LinearLayout linearLayout, TextView textView, AdvancedWebView advancedWebView, EditText editText, TextView textView2, TextView textView3, TextView textView4, FrameLayout frameLayout, ImageView imageView, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView5, NestedScrollView nestedScrollView, ImageView imageView2, RelativeLayout relativeLayout2, LinearLayout linearLayout4, TextView textView6, ImageView imageView3, TextView textView7, LinearLayout linearLayout5, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView, TextView textView8) {
        this.rootView = relativeLayout;
        this.header = linearLayout;
        this.titleText = textView;
        this.webView = advancedWebView;
        this.searchInput = editText;
        this.subtitle = textView2;
        this.dateText = textView3;
        this.statusText = textView4;
        this.overlay = frameLayout;
        this.closeIcon = imageView;
        this.bottomBar = linearLayout2;
        this.actionBar = linearLayout3;
        this.emptyText = textView5;
        this.scrollContainer = nestedScrollView;
        this.arrowIcon = imageView2;
        this.panel = relativeLayout2;
        this.row = linearLayout4;
        this.hintText = textView6;
        this.hintIcon = imageView3;
        this.countText = textView7;
        this.listFooter = linearLayout5;
        this.refreshLayout = swipeRefreshLayout;
        this.recycler = recyclerView;
        this.errorText = textView8;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

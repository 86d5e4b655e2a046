/*
 * Holds the views of a home screen under a LinearLayout root: a nested header binding, eight
 * sections, an image slider, a swipe-to-refresh layout and several extra layouts. Each section
 * pairs a container layout, a RecyclerView and a title text. The constructor takes every view in
 * field order and stores it unchanged. Nothing here inflates or looks up views, so a caller must
 * supply them all. getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.smarteist.autoimageslider.SliderView;

import app.dispatch2.HeaderContentBinding;

public final class MainContentBinding implements ViewBinding {
    public final LinearLayout rootView;

    /**
     * A nested binding whose views are reached through this field rather than through the root.
     */
    public final HeaderContentBinding header;

    /**
     * Each numbered section comes as a container layout, a RecyclerView and a title TextView; the
     * third and fifth sections also have a label text.
     */
    public final LinearLayout firstSectionLayout;

    public final RecyclerView firstSectionList;

    public final TextView firstSectionTitle;

    public final LinearLayout secondSectionLayout;

    public final RecyclerView secondSectionList;

    public final TextView secondSectionTitle;

    public final LinearLayout thirdSectionLayout;

    public final RecyclerView thirdSectionList;

    public final TextView thirdSectionTitle;

    public final TextView thirdSectionLabel;

    public final LinearLayout fourthSectionLayout;

    public final RecyclerView fourthSectionList;

    public final TextView fourthSectionTitle;

    /**
     * standaloneLayout, extraLayout and secondExtraLayout belong to no numbered section.
     */
    public final LinearLayout standaloneLayout;

    public final LinearLayout fifthSectionLayout;

    public final RecyclerView fifthSectionList;

    public final TextView fifthSectionTitle;

    public final TextView fifthSectionLabel;

    /**
     * In the argument order, the slider sits between the fifth section and the extra layouts.
     */
    public final SliderView autoImageSlider;

    public final LinearLayout extraLayout;

    public final LinearLayout secondExtraLayout;

    public final LinearLayout sixthSectionLayout;

    public final RecyclerView sixthSectionList;

    public final TextView sixthSectionTitle;

    public final LinearLayout seventhSectionLayout;

    public final RecyclerView seventhSectionList;

    public final TextView seventhSectionTitle;

    /**
     * The binding sets no listener or refreshing state on this layout; callers do that through
     * this field.
     */
    public final SwipeRefreshLayout refreshLayout;

    public final LinearLayout eighthSectionLayout;

    public final RecyclerView eighthSectionList;

    public final TextView eighthSectionTitle;

    /**
     * Takes thirty-three arguments, each assigned to the field of the same name. Swapping two
     * arguments of the same type here would still compile but would bind the wrong view.
     */
    public MainContentBinding(LinearLayout rootView, HeaderContentBinding header, LinearLayout firstSectionLayout, RecyclerView firstSectionList, TextView firstSectionTitle, LinearLayout secondSectionLayout, RecyclerView secondSectionList, TextView secondSectionTitle, LinearLayout thirdSectionLayout, RecyclerView thirdSectionList, TextView thirdSectionTitle, TextView thirdSectionLabel, LinearLayout fourthSectionLayout, RecyclerView fourthSectionList, TextView fourthSectionTitle, LinearLayout standaloneLayout, LinearLayout fifthSectionLayout, RecyclerView fifthSectionList, TextView fifthSectionTitle, TextView fifthSectionLabel, SliderView autoImageSlider, LinearLayout extraLayout, LinearLayout secondExtraLayout, LinearLayout sixthSectionLayout, RecyclerView sixthSectionList, TextView sixthSectionTitle, LinearLayout seventhSectionLayout, RecyclerView seventhSectionList, TextView seventhSectionTitle, SwipeRefreshLayout refreshLayout, LinearLayout eighthSectionLayout, RecyclerView eighthSectionList, TextView eighthSectionTitle) {
        this.rootView = rootView;
        this.header = header;
        this.firstSectionLayout = firstSectionLayout;
        this.firstSectionList = firstSectionList;
        this.firstSectionTitle = firstSectionTitle;
        this.secondSectionLayout = secondSectionLayout;
        this.secondSectionList = secondSectionList;
        this.secondSectionTitle = secondSectionTitle;
        this.thirdSectionLayout = thirdSectionLayout;
        this.thirdSectionList = thirdSectionList;
        this.thirdSectionTitle = thirdSectionTitle;
        this.thirdSectionLabel = thirdSectionLabel;
        this.fourthSectionLayout = fourthSectionLayout;
        this.fourthSectionList = fourthSectionList;
        this.fourthSectionTitle = fourthSectionTitle;
        this.standaloneLayout = standaloneLayout;
        this.fifthSectionLayout = fifthSectionLayout;
        this.fifthSectionList = fifthSectionList;
        this.fifthSectionTitle = fifthSectionTitle;
        this.fifthSectionLabel = fifthSectionLabel;
        this.autoImageSlider = autoImageSlider;
        this.extraLayout = extraLayout;
        this.secondExtraLayout = secondExtraLayout;
        this.sixthSectionLayout = sixthSectionLayout;
        this.sixthSectionList = sixthSectionList;
        this.sixthSectionTitle = sixthSectionTitle;
        this.seventhSectionLayout = seventhSectionLayout;
        this.seventhSectionList = seventhSectionList;
        this.seventhSectionTitle = seventhSectionTitle;
        this.refreshLayout = refreshLayout;
        this.eighthSectionLayout = eighthSectionLayout;
        this.eighthSectionList = eighthSectionList;
        this.eighthSectionTitle = eighthSectionTitle;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

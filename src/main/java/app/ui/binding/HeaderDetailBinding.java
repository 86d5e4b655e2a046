/*
 * Holds a LinearLayout root with a header LinearLayout, two title texts, a toolbar holder and a
 * nested IconTitleBinding. All of them are passed in ready-made to the constructor and exposed as
 * final fields; getRoot returns the outer LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.dispatch2.ActivityContextHolder;

public final class HeaderDetailBinding implements ViewBinding {
    public final ActivityContextHolder detailToolbar;
    public final LinearLayout llcHeader;
    /**
     * A nested binding from this package; its own views are reached through it, for example
     * mdMeterDetailHeader.tvMeterTitle.
     */
    public final IconTitleBinding mdMeterDetailHeader;
    public final LinearLayout rootView;
    public final TextView tvTitleScheduleDetail;
    public final TextView tvTitleScheduleDetailHeader;

    public HeaderDetailBinding(LinearLayout rootView2, IconTitleBinding mdMeterDetailHeader2, TextView tvTitleScheduleDetail2, ActivityContextHolder detailToolbar2, TextView tvTitleScheduleDetailHeader2, LinearLayout llcHeader2) {
        this.rootView = rootView2;
        this.mdMeterDetailHeader = mdMeterDetailHeader2;
        this.tvTitleScheduleDetail = tvTitleScheduleDetail2;
        this.detailToolbar = detailToolbar2;
        this.tvTitleScheduleDetailHeader = tvTitleScheduleDetailHeader2;
        this.llcHeader = llcHeader2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

/*
 * Holds a LinearLayout root, a RecyclerView and a nested ContentBinding kept as alarmCard1. Each
 * is assigned once in the constructor, and getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class ListWithFooterBinding implements ViewBinding {
    public final ContentBinding alarmCard1;
    public final RecyclerView hmRvScheduleDetail;
    public final LinearLayout rootView;

    public ListWithFooterBinding(LinearLayout rootView, RecyclerView hmRvScheduleDetail, ContentBinding alarmCard12) {
        this.rootView = rootView;
        this.hmRvScheduleDetail = hmRvScheduleDetail;
        this.alarmCard1 = alarmCard12;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

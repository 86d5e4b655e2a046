/*
 * Holds a RelativeLayout root with a RecyclerView, a back button, an error text and a nested
 * ContentBinding kept as baseAttendanceCard.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class RelativeListBinding implements ViewBinding {
    public final RelativeLayout rootView;
    public final RecyclerView baseRecyclerView;
    public final Button backPressBtn;
    public final ContentBinding baseAttendanceCard;
    public final TextView baseError;

    /**
     * Arguments are taken in field order and stored once; getRoot returns the RelativeLayout for
     * display.
     */
    public RelativeListBinding(RelativeLayout rootView, RecyclerView baseRecyclerView, Button backPressBtn, ContentBinding baseAttendanceCard, TextView baseError) {
        this.rootView = rootView;
        this.baseRecyclerView = baseRecyclerView;
        this.backPressBtn = backPressBtn;
        this.baseAttendanceCard = baseAttendanceCard;
        this.baseError = baseError;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

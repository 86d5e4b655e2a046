/*
 * Holds the views of a RelativeLayout-rooted screen: a list, a floating add button, an empty-state
 * text, a loading layout, an attendance text and a nested footer binding. Every field is set once
 * by the constructor and is public and final, so callers read the views directly. getRoot returns
 * the RelativeLayout for use as the content view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.async.ContentBinding;

public final class FabListBinding implements ViewBinding {
    public final FloatingActionButton addLecture;
    public final ContentBinding footer;
    public final LinearLayout loadingLayout;
    public final RecyclerView recyclerViewMainActivity;
    public final RelativeLayout rootView;
    public final TextView scheduleEmpty;
    public final FrameLayout scheduleLecture;
    public final TextView tvCheckAttendance;

    /**
     * Arguments are stored by name, not by position, so the parameter order here differs from the
     * field order above.
     */
    public FabListBinding(RelativeLayout rootView2, FrameLayout scheduleLecture2, FloatingActionButton addLecture2, TextView scheduleEmpty2, LinearLayout loadingLayout2, TextView tvCheckAttendance2, RecyclerView recyclerViewMainActivity2, ContentBinding footer2) {
        this.rootView = rootView2;
        this.scheduleLecture = scheduleLecture2;
        this.addLecture = addLecture2;
        this.scheduleEmpty = scheduleEmpty2;
        this.loadingLayout = loadingLayout2;
        this.tvCheckAttendance = tvCheckAttendance2;
        this.recyclerViewMainActivity = recyclerViewMainActivity2;
        this.footer = footer2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

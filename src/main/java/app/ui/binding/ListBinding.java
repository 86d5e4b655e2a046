/*
 * Holds the views of a LinearLayout list screen: three header and label TextViews plus a fourth
 * label, a RecyclerView, a SwipeRefreshLayout, a nested LinearLayout and two nested bindings, a
 * CounterBinding and an app.async ContentBinding. Keeping the nested bindings as fields lets
 * callers reach their views through this object. The constructor stores everything as given, and
 * getRoot returns the root LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.async.ContentBinding;

public final class ListBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final CounterBinding adapter;

    public final RecyclerView dept;

    public final SwipeRefreshLayout deptAccount;

    public final TextView deptHeader;

    public final TextView labelHeader;

    public final TextView labelLengthSpinner;

    public final TextView labelTypeSpinner;

    public final LinearLayout lengthSpinner;

    public final ContentBinding state;

    /**
     * The argument order differs from the field order: lengthSpinner comes second and state comes
     * last, and the four TextView parameters can be swapped by mistake without a compile error.
     */
    public ListBinding(LinearLayout rootView, LinearLayout lengthSpinner, TextView deptHeader, TextView labelHeader, TextView labelLengthSpinner, CounterBinding adapter, RecyclerView dept, SwipeRefreshLayout deptAccount, TextView labelTypeSpinner, ContentBinding state) {
        this.rootView = rootView;
        this.lengthSpinner = lengthSpinner;
        this.deptHeader = deptHeader;
        this.labelHeader = labelHeader;
        this.labelLengthSpinner = labelLengthSpinner;
        this.adapter = adapter;
        this.dept = dept;
        this.deptAccount = deptAccount;
        this.labelTypeSpinner = labelTypeSpinner;
        this.state = state;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}

/*
 * A list adapter that shows the text of each added CourseApiVersions item in an inflated row. Rows
 * are stored in insertion order, and an item's id is its position.
 */
package app.zoom.attendees;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public final class TextItemAdapter extends BaseAdapter {
    public final Context context;
    public final ArrayList items = new ArrayList();

    public TextItemAdapter(Context context) {
        this.context = context;
    }

    public final void addItem(CourseApiVersions courseApiVersions) {
        this.items.add(courseApiVersions);
    }

    @Override
    public final int getCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int i) {
        return this.items.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return (long) i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        // A recycled row is reused when one is passed in; a new row is inflated only when view is
        // null.
        view = view == null ? LayoutInflater.from(this.context).inflate(2131559269, viewGroup, false) : view;
        TextView textView = (TextView) view.findViewById(2131369121);
        CourseApiVersions courseApiVersions = (CourseApiVersions) this.items.get(i);
        // A null item stored through addItem makes this method return null instead of a row.
        if (courseApiVersions == null) {
            return null;
        }
        textView.setText(courseApiVersions.text);
        return view;
    }
}

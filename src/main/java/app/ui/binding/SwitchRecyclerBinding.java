/*
 * Groups the views of a panel: a SwitchCompat with its label TextView, an EditText, a close
 * ImageView, a RecyclerView and two containers, together with an int type tag that the caller
 * supplies.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

public final class SwitchRecyclerBinding implements androidx.viewbinding.ViewBinding {
    public final int type;
    public final LinearLayout root;
    public final SwitchCompat switchView;
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final LinearLayout contentLayout;
    public final EditText editText;
    public final FrameLayout frameLayout;
    public final TextView titleView;

    @Override
    public final View getRoot() {
        // Every value of type, 0 or any other, returns the same root.
        switch (type) {
            case 0:
                return root;
            default:
                
                return root;
        }

    }


    /**
     * Parameter and field names differ: viewSwitch is the TextView kept as titleView, box becomes
     * contentLayout, layout becomes frameLayout, imageViewClose becomes imageView and recommended
     * is the EditText kept as editText.
     */
    public SwitchRecyclerBinding(LinearLayout rootView2, SwitchCompat mySwitchView, TextView viewSwitch, LinearLayout box, RecyclerView list, FrameLayout layout, ImageView imageViewClose, EditText recommended, int type) {
        this.type = type;


        this.root = rootView2;

        this.switchView = mySwitchView;
        this.titleView = viewSwitch;
        this.contentLayout = box;
        this.recyclerView = list;
        this.frameLayout = layout;
        this.imageView = imageViewClose;
        this.editText = recommended;
    }
}

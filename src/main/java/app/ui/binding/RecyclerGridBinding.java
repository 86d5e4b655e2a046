/*
 * Holds the views of a RelativeLayout-rooted screen: eleven RecyclerViews, six section layouts,
 * three footers, two frames, a text input with its layout, an icon and a title, all passed in and
 * fixed at construction. There is no inflate or bind method here, so whoever builds it must find
 * each view and hand it over in the constructor's exact order. getRoot returns the RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerGridBinding implements ViewBinding {
    public final FrameLayout bottomFrame;
    public final EditText editText;
    public final LinearLayout footer1;
    public final LinearLayout footer2;
    public final LinearLayout footer3;
    public final ImageView icon;
    public final LinearLayout inputLayout;
    public final RecyclerView list1;
    public final RecyclerView list10;
    public final RecyclerView list11;
    public final RecyclerView list2;
    public final RecyclerView list3;
    public final RecyclerView list4;
    public final RecyclerView list5x;
    public final RecyclerView list6;
    public final RecyclerView list7;
    public final RecyclerView list8;
    public final RecyclerView list9;
    public final LinearLayout section1;
    public final LinearLayout section2;
    public final LinearLayout section3;
    public final LinearLayout section4;
    public final LinearLayout section5x;
    public final LinearLayout section6;
    public final RelativeLayout rootView;
    public final TextView title;
    public final FrameLayout topFrame;

    /**
     * The 27 parameters interleave types, so order matters. For example, the fourth goes to list1,
     * the fifth to section2, and the sixth and seventh to list2 and list3. Swapping two
     * RecyclerView arguments still compiles but binds the wrong lists.
     */
    public RecyclerGridBinding(RelativeLayout relativeLayout, FrameLayout frameLayout, LinearLayout linearLayout, RecyclerView recyclerView, LinearLayout linearLayout2, RecyclerView recyclerView2, RecyclerView recyclerView3, LinearLayout linearLayout3, RecyclerView recyclerView4, ImageView imageView, LinearLayout linearLayout4, TextView textView, RecyclerView recyclerView5, LinearLayout linearLayout5, RecyclerView recyclerView6, LinearLayout linearLayout6, RecyclerView recyclerView7, FrameLayout frameLayout2, EditText editText2, LinearLayout linearLayout7, RecyclerView recyclerView8, RecyclerView recyclerView9, LinearLayout linearLayout8, LinearLayout linearLayout9, RecyclerView recyclerView10, LinearLayout linearLayout10, RecyclerView recyclerView11) {
        this.rootView = relativeLayout;
        this.topFrame = frameLayout;
        this.section1 = linearLayout;
        this.list1 = recyclerView;
        this.section2 = linearLayout2;
        this.list2 = recyclerView2;
        this.list3 = recyclerView3;
        this.section3 = linearLayout3;
        this.list4 = recyclerView4;
        this.icon = imageView;
        this.section4 = linearLayout4;
        this.title = textView;
        this.list5x = recyclerView5;
        this.section5x = linearLayout5;
        this.list6 = recyclerView6;
        this.section6 = linearLayout6;
        this.list7 = recyclerView7;
        this.bottomFrame = frameLayout2;
        this.editText = editText2;
        this.inputLayout = linearLayout7;
        // The eighth and ninth RecyclerView arguments fill list8 and list9 and the last one fills
        // list11, while linearLayout8 to linearLayout10 become footer1 to footer3.
        this.list8 = recyclerView8;
        this.list9 = recyclerView9;
        this.footer1 = linearLayout8;
        this.footer2 = linearLayout9;
        this.list10 = recyclerView10;
        this.footer3 = linearLayout10;
        this.list11 = recyclerView11;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}

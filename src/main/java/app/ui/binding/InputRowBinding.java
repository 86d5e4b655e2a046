/*
 * Holds one input row's references as final public fields: a LinearLayout root, two ImageViews, a
 * RelativeLayout, an inner LinearLayout, a RecyclerView, a Button, an EditText and a
 * ContentBinding. The caller supplies all of them through the constructor, and getRoot returns the
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class InputRowBinding implements ViewBinding {

    public final LinearLayout root;

    public final ImageView image1;
    public final RelativeLayout relativeLayout;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final Button button;
    public final EditText editText;
    public final ImageView image2;
    public final ContentBinding content;

    /**
     * image1 and image2 share the ImageView type, so swapping those two arguments compiles but
     * mislabels the fields; each value is stored without a null check.
     */
    public InputRowBinding(LinearLayout root, ImageView image1, RelativeLayout relativeLayout,
                           LinearLayout linearLayout, RecyclerView recyclerView, Button button,
                           EditText editText, ImageView image2, ContentBinding content) {
        this.root = root;
        this.image1 = image1; this.relativeLayout = relativeLayout; this.linearLayout = linearLayout;
        this.recyclerView = recyclerView; this.button = button; this.editText = editText; this.image2 = image2;
        this.content = content;
    }

    @Override
    public final View getRoot() { return root; }
}

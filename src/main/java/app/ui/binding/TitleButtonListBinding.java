/*
 * Binds a RelativeLayout-rooted screen with a contact text, a button and a RecyclerView. inflate
 * builds the layout with no parent and looks up four children by resource ID in a fixed order. It
 * returns a binding only when every lookup succeeds; otherwise it throws, naming the first missing
 * view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class TitleButtonListBinding implements ViewBinding {
    public final Button btnLeaveHistory;
    public final RecyclerView recyclerViewMainActivity;
    public final RelativeLayout rootView;
    public final TextView tvProfileContact;

    public TitleButtonListBinding(RelativeLayout rootView, TextView tvProfileContact, Button btnLeaveHistory2, RecyclerView recyclerViewMainActivity) {
        this.rootView = rootView;
        this.tvProfileContact = tvProfileContact;
        this.btnLeaveHistory = btnLeaveHistory2;
        this.recyclerViewMainActivity = recyclerViewMainActivity;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }

    public static TitleButtonListBinding inflate(LayoutInflater inflater) {
        // The layout is not attached to a parent, so the caller must add getRoot() to a container.
        View inflate = inflater.inflate(2131558736, null, false);
        // i is updated before each lookup so that, when one fails, the exception reports that
        // view's resource name.
        int i = 2131364128;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131364128);
        if (textView != null) {
            i = 2131364399;
            // The FrameLayout is required but is not stored in the binding.
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131364399);
            if (frameLayout != null) {
                i = 2131366869;
                Button button = (Button) ViewBindings.findChildViewById(inflate, 2131366869);
                if (button != null) {
                    i = 2131369621;
                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131369621);
                    if (recyclerView != null) {
                        // The root is cast to RelativeLayout; another root type would throw
                        // ClassCastException.
                        return new TitleButtonListBinding((RelativeLayout) inflate, textView, button, recyclerView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}

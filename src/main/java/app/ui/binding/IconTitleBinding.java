/*
 * Binds an icon row under a LinearLayout root: one image and two text views. The static bind
 * method takes an already inflated root and checks each required child by resource ID. It builds
 * the binding only when all of them are present, so it suits a root that was inflated elsewhere.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class IconTitleBinding implements ViewBinding {
    // Identifies the layout variant this binding was created for
    public final int variant;
    public final ImageView imageView;
    public final LinearLayout rootView;
    public final TextView tvMeterSelect;
    public final TextView tvMeterTitle;

    public IconTitleBinding(LinearLayout rootView2, ImageView imageView2, TextView tvMeterSelect2, TextView tvMeterTitle2) {
        this.variant = 0;
        this.rootView = rootView2;
        this.imageView = imageView2;
        this.tvMeterSelect = tvMeterSelect2;
        this.tvMeterTitle = tvMeterTitle2;
    }

    /**
     * The second constructor takes the select text before the image and records variant 1; the
     * argument types choose between the two constructors.
     */
    public IconTitleBinding(LinearLayout rootView2, TextView tvMeterSelect2, ImageView imageView2, TextView tvMeterTitle2) {
        this.variant = 1;
        this.rootView = rootView2;
        this.tvMeterSelect = tvMeterSelect2;
        this.imageView = imageView2;
        this.tvMeterTitle = tvMeterTitle2;
    }

    @Override
    public final View getRoot() {
        // Both branches return the same root, so the variant does not affect the result.
        switch (this.variant) {
            case 0:
                return this.rootView;
            default:
                return this.rootView;
        }
    }

    /**
     * The root must be a LinearLayout, or the cast below throws ClassCastException once the first
     * two children are found.
     */
    public static IconTitleBinding bind(View rootView2) {
        int i = 2131362233;
        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView2, 2131362233);
        if (imageView2 != null) {
            i = 2131363647;
            // This TextView must exist, but it is only checked and not kept.
            if (((TextView) ViewBindings.findChildViewById(rootView2, 2131363647)) != null) {
                LinearLayout linearLayout = (LinearLayout) rootView2;
                i = 2131365577;
                TextView textView = (TextView) ViewBindings.findChildViewById(rootView2, 2131365577);
                if (textView != null) {
                    i = 2131368044;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView2, 2131368044);
                    if (textView2 != null) {
                        return new IconTitleBinding(linearLayout, imageView2, textView, textView2);
                    }
                }
            }
        }
        // i names the last ID tried, which is the first one that was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView2.getResources().getResourceName(i)));
    }
}

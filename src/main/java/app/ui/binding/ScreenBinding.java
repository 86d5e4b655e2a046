/*
 * Stores the views of several layout shapes in one set of loosely typed fields, with variant 0 to
 * 5 recording which shape was used. The first constructor takes variant from its caller, while the
 * other four fix it at 3, 4, 2 or 5. bind looks up 15 children of a LinearLayout root by resource
 * id and builds variant 2. getRoot returns primaryGroup as a LinearLayout for variants 2 to 4 and
 * primaryView as a RelativeLayout otherwise, so each constructor must place the real root in the
 * field that its variant reads.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.dispatch2.ActionHandler;

// One binding class shared by several layouts; the variant tells which layout the fields come from.
public final class ScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Final and set by every constructor; getRoot switches on it to choose primaryGroup or
     * primaryView.
     */
    public final int variant;
    /**
     * A LinearLayout in every constructor except variant 5, which stores a Spinner here.
     */
    public final ViewGroup primaryGroup;
    /**
     * A RelativeLayout root in variants 0, 1 and 5, and a Button in variants 2, 3 and 4.
     */
    public final View primaryView;
    /**
     * Typed Object because the constructors store unrelated classes here: a CardView, a Button, an
     * ActionHandler or a Spinner depending on the variant, so readers must cast by variant.
     */
    public final Object primaryItem;
    /**
     * Also Object: an ActionHandler in variant 3, a MaterialTextView in variant 2 and a TextView
     * in the other constructors.
     */
    public final Object secondaryItem;
    public final ImageView imageView;
    /**
     * In a binding made by bind this is the root LinearLayout itself; variant 5 stores a Spinner
     * here.
     */
    public final ViewGroup secondaryGroup;
    public final View extraView;
    public final View secondaryView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final View lowerView;
    /**
     * A TextView in the first and variant 5 constructors, a RecyclerView in variants 3 and 4 and a
     * LinearLayout in variant 2.
     */
    public final View contentView;
    public final TextView fourthText;
    /**
     * A ViewGroup from the first constructor, a Button in variants 2 to 4 and a TextView in
     * variant 5.
     */
    public final View actionView;

    /**
     * For variants 0, 1 and any other value the caller picks, the root is the RelativeLayout in
     * primaryView. With variant 2, 3 or 4, getRoot would return the LinearLayout primaryGroup
     * instead.
     */
    public ScreenBinding(RelativeLayout primaryView, ImageView imageView, ImageView secondaryView, CardView primaryItem,
            TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, LinearLayout primaryGroup,
            TextView secondaryItem, TextView extraView, LinearLayout secondaryGroup, TextView lowerView,
            ViewGroup actionView, TextView contentView, int variant) {
        this.variant = variant;
        this.primaryView = primaryView;
        this.imageView = imageView;
        this.secondaryView = secondaryView;
        this.primaryItem = primaryItem;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.primaryGroup = primaryGroup;
        this.secondaryItem = secondaryItem;
        this.extraView = extraView;
        this.secondaryGroup = secondaryGroup;
        this.lowerView = lowerView;
        this.actionView = actionView;
        this.contentView = contentView;
    }

    // Binds the layout whose root is a LinearLayout; fails with the name of the first missing child.
    public static ScreenBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, the exception can name the
        // id of the lookup that failed.
        int id;
        // A failed lookup breaks out of this block to the exception below; the return is reached
        // only when all 15 lookups succeed.
        missingId: {
            id = 2131362817;
            // The cast follows the lookup, so a view with the right id but the wrong class throws
            // ClassCastException instead of the missing-view error.
            Button mainButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (mainButton == null) {
                break missingId;
            }

            id = 2131363537;
            Button itemButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (itemButton == null) {
                break missingId;
            }

            id = 2131364030;
            MaterialTextView itemText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
            if (itemText == null) {
                break missingId;
            }

            id = 2131364509;
            ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The root is cast after four lookups; a root that is not a LinearLayout throws
            // ClassCastException here.
            LinearLayout root = (LinearLayout) rootView;

            id = 2131365213;
            LinearLayout extraLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (extraLayout == null) {
                break missingId;
            }

            id = 2131365292;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = 2131365696;
            TextView firstLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = 2131365888;
            TextView secondLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = 2131366855;
            TextView thirdLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = 2131366859;
            LinearLayout lowerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lowerLayout == null) {
                break missingId;
            }

            id = 2131367601;
            ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = 2131367628;
            LinearLayout contentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131367630;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131367968;
            TextView fourthLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = 2131369805;
            Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }

            // root is passed as both primaryGroup and secondaryGroup. Two Buttons followed by a
            // MaterialTextView and an ImageView match only the variant 2 overload, so getRoot
            // returns root.
            return new ScreenBinding(root, mainButton, itemButton, itemText, image, root, extraLayout, secondImage,
                    firstLabel, secondLabel, thirdLabel, lowerLayout, contentLayout, fourthLabel, actionButton);
        }
        // The failed id becomes its package:type/entry resource name in the message, and no
        // binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Variants 2, 3 and 4 come from constructors whose root is a LinearLayout in primaryGroup;
        // 0, 1, 5 and any other value read the RelativeLayout in primaryView.
        switch (variant) {
            case 0:
                return (RelativeLayout) primaryView;
            case 1:
                return (RelativeLayout) primaryView;
            case 2:
                return (LinearLayout) primaryGroup;
            case 3:
                return (LinearLayout) primaryGroup;
            case 4:
                return (LinearLayout) primaryGroup;
            default:
                return (RelativeLayout) primaryView;
        }
    }

    /**
     * Variant 3: a LinearLayout root with Buttons in primaryView and primaryItem, an ActionHandler
     * in secondaryItem and a RecyclerView in contentView. It differs from the variant 4 overload
     * only in the second parameter, so a Button there selects this one, because Button is the more
     * specific TextView subclass.
     */
    public ScreenBinding(LinearLayout primaryGroup, Button primaryView, TextView firstText, TextView secondText,
            Button primaryItem, ImageView imageView, ActionHandler secondaryItem, ImageView secondaryView,
            TextView thirdText, LinearLayout secondaryGroup, ImageView extraView, LinearLayout lowerView,
            RecyclerView contentView, TextView fourthText, Button actionView) {
        this.variant = 3;
        this.primaryGroup = primaryGroup;
        this.primaryView = primaryView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.primaryItem = primaryItem;
        this.imageView = imageView;
        this.secondaryItem = secondaryItem;
        this.secondaryView = secondaryView;
        this.thirdText = thirdText;
        this.secondaryGroup = secondaryGroup;
        this.extraView = extraView;
        this.lowerView = lowerView;
        this.contentView = contentView;
        this.fourthText = fourthText;
        this.actionView = actionView;
    }

    /**
     * Variant 4: the parameter types match variant 3 except for a TextView second, and the same
     * positions feed different fields. The ActionHandler goes to primaryItem, and a TextView goes
     * to secondaryItem.
     */
    public ScreenBinding(LinearLayout primaryGroup, TextView firstText, TextView secondText, TextView thirdText,
            Button primaryView, ImageView imageView, ActionHandler primaryItem, ImageView secondaryView,
            TextView fourthText, LinearLayout secondaryGroup, ImageView extraView, LinearLayout lowerView,
            RecyclerView contentView, TextView secondaryItem, Button actionView) {
        this.variant = 4;
        this.primaryGroup = primaryGroup;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.primaryView = primaryView;
        this.imageView = imageView;
        this.primaryItem = primaryItem;
        this.secondaryView = secondaryView;
        this.fourthText = fourthText;
        this.secondaryGroup = secondaryGroup;
        this.extraView = extraView;
        this.lowerView = lowerView;
        this.contentView = contentView;
        this.secondaryItem = secondaryItem;
        this.actionView = actionView;
    }

    /**
     * Variant 2, the overload bind uses: a LinearLayout root with Buttons in primaryView,
     * primaryItem and actionView, a MaterialTextView in secondaryItem and LinearLayouts in the
     * group and lower fields.
     */
    public ScreenBinding(LinearLayout primaryGroup, Button primaryView, Button primaryItem,
            MaterialTextView secondaryItem, ImageView imageView, LinearLayout secondaryGroup, LinearLayout extraView,
            ImageView secondaryView, TextView firstText, TextView secondText, TextView thirdText,
            LinearLayout lowerView, LinearLayout contentView, TextView fourthText, Button actionView) {
        this.variant = 2;
        this.primaryGroup = primaryGroup;
        this.primaryView = primaryView;
        this.primaryItem = primaryItem;
        this.secondaryItem = secondaryItem;
        this.imageView = imageView;
        this.secondaryGroup = secondaryGroup;
        this.extraView = extraView;
        this.secondaryView = secondaryView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.lowerView = lowerView;
        this.contentView = contentView;
        this.fourthText = fourthText;
        this.actionView = actionView;
    }

    /**
     * Variant 5: a RelativeLayout root with three Spinners, in primaryItem, primaryGroup and
     * secondaryGroup. getRoot falls to its default case and returns primaryView.
     */
    public ScreenBinding(RelativeLayout primaryView, Button secondaryView, TextView firstText, TextView secondText,
            TextView thirdText, Spinner primaryItem, TextView fourthText, ImageView imageView,
            TextView secondaryItem, TextView extraView, Spinner primaryGroup, Spinner secondaryGroup,
            TextView lowerView, TextView contentView, TextView actionView) {
        this.variant = 5;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.primaryItem = primaryItem;
        this.fourthText = fourthText;
        this.imageView = imageView;
        this.secondaryItem = secondaryItem;
        this.extraView = extraView;
        this.primaryGroup = primaryGroup;
        this.secondaryGroup = secondaryGroup;
        this.lowerView = lowerView;
        this.contentView = contentView;
        this.actionView = actionView;
    }
}

/*
 * Binds a LinearLayout screen made of image views, a nested LinearLayout and a RecyclerView. bind
 * looks up 13 children by resource id in a fixed order, stops at the first absent one and reports
 * its resource name, and otherwise builds an instance tagged as variant 1. The public constructor
 * takes the variant from its caller, yet getRoot returns the same root for every variant.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class GalleryBinding implements androidx.viewbinding.ViewBinding {
    // Which layout this binding was created for.
    public final int variant;

    public final LinearLayout rootView;

    public final ImageView deptAccount;

    public final ImageView deptDesign;

    public final ImageView deptEngineering;

    public final ImageView deptHr;

    public final LinearLayout deptListView;

    public final RecyclerView deptSpinner;

    public final ImageView deptTitle;

    public final ImageView lengthMargin;

    public final ImageView lengthMinLines;

    public final ImageView typeSpinner;

    public final ImageView validationScreen;

    public final ImageView widthMargin;

    /**
     * Stores every view exactly as given. variant is whatever the caller passes, and bind always
     * passes 1.
     */
    public GalleryBinding(LinearLayout rootView,
            ImageView deptAccount,
            ImageView deptDesign,
            ImageView deptEngineering,
            ImageView deptHr,
            LinearLayout deptListView,
            RecyclerView deptSpinner,
            ImageView deptTitle,
            ImageView lengthMargin,
            ImageView lengthMinLines,
            ImageView typeSpinner,
            ImageView validationScreen,
            ImageView widthMargin,
            int variant) {
        this.variant = variant;
        this.rootView = rootView;
        this.deptAccount = deptAccount;
        this.deptDesign = deptDesign;
        this.deptEngineering = deptEngineering;
        this.deptHr = deptHr;
        this.deptListView = deptListView;
        this.deptSpinner = deptSpinner;
        this.deptTitle = deptTitle;
        this.lengthMargin = lengthMargin;
        this.lengthMinLines = lengthMinLines;
        this.typeSpinner = typeSpinner;
        this.validationScreen = validationScreen;
        this.widthMargin = widthMargin;
    }

    // Looks up each required child in order and fails with the name of the first missing one.
    public static GalleryBinding bind(View rootView) {
        // Declared outside the labelled block so that, after a break, the exception can name the
        // id of the lookup that failed.
        int id;
        // A failed lookup breaks out of this block to the exception below; only when all 13
        // lookups succeed does control reach the return.
        missingId: {
            id = 2131364044;
            ImageView deptAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deptAccount == null) {
                break missingId;
            }

            id = 2131364195;
            // Also required: if no TextView with this id exists, bind throws even when every other
            // child is present.
            TextView deptList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (deptList == null) {
                break missingId;
            }

            id = 2131364862;
            ImageView deptDesign = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deptDesign == null) {
                break missingId;
            }

            id = 2131365226;
            ImageView deptEngineering = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deptEngineering == null) {
                break missingId;
            }

            id = 2131367756;
            ImageView deptHr = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deptHr == null) {
                break missingId;
            }

            id = 2131367757;
            LinearLayout deptListView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (deptListView == null) {
                break missingId;
            }

            // The root is cast after six lookups; a root that is not a LinearLayout throws
            // ClassCastException here, and does so only once those six children exist.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = 2131367760;
            RecyclerView deptSpinner = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (deptSpinner == null) {
                break missingId;
            }

            id = 2131368083;
            ImageView deptTitle = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (deptTitle == null) {
                break missingId;
            }

            id = 2131368085;
            ImageView lengthMargin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lengthMargin == null) {
                break missingId;
            }

            id = 2131368799;
            ImageView lengthMinLines = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (lengthMinLines == null) {
                break missingId;
            }

            id = 2131369876;
            ImageView typeSpinner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (typeSpinner == null) {
                break missingId;
            }

            id = 2131369907;
            ImageView validationScreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (validationScreen == null) {
                break missingId;
            }

            id = 2131369959;
            ImageView widthMargin = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (widthMargin == null) {
                break missingId;
            }

            // The views go into the constructor in lookup order, with the cast root first, and the
            // result is tagged as variant 1.
            return new GalleryBinding(linearLayout, deptAccount, deptDesign,
                    deptEngineering, deptHr, deptListView, deptSpinner, deptTitle, lengthMargin,
                    lengthMinLines, typeSpinner, validationScreen, widthMargin, 1);
        }
        // The missing id becomes its package:type/entry resource name in the message, and no
        // binding is returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Both branches return rootView, so variant never changes which view is the root.
        switch (variant) {
            case 0:
                return rootView;
            default:
                return rootView;
        }
    }
}

/*
 * Stores the child views of several layout shapes in one set of loosely typed fields. The final
 * int variant, from 0 to 3, records which of the five constructors filled them. Constructors for
 * variants 1, 2 and 3 take every view from the caller. bind looks up each child of a card layout
 * by resource id and builds a variant 0 instance through the 19-argument MaterialCardView
 * constructor, and a three-view constructor also makes variant 0 for a small card with the rest
 * left null. getRoot casts rootLayout back to the root type of the variant, so callers must read
 * each View-typed field with the concrete type the chosen constructor stored.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.card.MaterialCardView;

// One binding class shared by several layouts; the variant tells which layout the fields come from.
public final class ContentBinding2 implements androidx.viewbinding.ViewBinding {
    /**
     * Set once by the constructor and never changed: 0 for both MaterialCardView constructors, 1
     * for the CardView constructor whose second argument is a LinearLayout, 2 for the
     * SwipeRefreshLayout root and 3 for the RelativeLayout root; getRoot switches on it.
     */
    public final int variant;
    /**
     * Root of the bound layout: a CardView for variants 0 and 1, a SwipeRefreshLayout for variant
     * 2 and a RelativeLayout for variant 3, matching the casts in getRoot.
     */
    public final ViewGroup rootLayout;
    public final ViewGroup innerLayout;
    /**
     * A CardView in variants 0 and 1, and the root itself when built by bind; an EditText in
     * variants 2 and 3; null from the three-view constructor.
     */
    public final View bodyView;
    public final View headerView;
    /**
     * Declared as TextView, but variant 2 stores an EditText here, as it does for secondaryText
     * and tertiaryText.
     */
    public final TextView primaryText;
    public final TextView secondaryText;
    public final ImageView primaryImage;
    /**
     * A LinearLayout in variants 0, 1 and 3, but a Button in variant 2, where lowerSection is an
     * ImageView.
     */
    public final View upperSection;
    public final View lowerSection;
    public final TextView tertiaryText;
    /**
     * Its type changes with the variant: a MaterialCardView in variant 0, a LinearLayout in 1, a
     * RelativeLayout in 2 and a NestedScrollView in 3.
     */
    public final ViewGroup containerLayout;
    public final ImageView secondaryImage;
    public final View footerView;
    public final View extraView;
    public final View infoView;
    public final View labelView;
    public final View captionView;
    public final View noteView;
    public final View bottomView;
    /** The card of a test-paper row (ActionClickListener kind 3). */
    public Object card;

    /**
     * Variant 1: a CardView root with a LinearLayout as its second argument, and every field
     * receives a view, so none is null.
     */
    public ContentBinding2(CardView rootLayout, LinearLayout innerLayout, TextView headerView, TextView primaryText,
            ImageView primaryImage, ImageView secondaryImage, CardView bodyView, TextView secondaryText,
            TextView tertiaryText, TextView infoView, TextView extraView, LinearLayout upperSection,
            LinearLayout lowerSection, View bottomView, TextView labelView, TextView captionView,
            LinearLayout containerLayout, TextView noteView, LinearLayout footerView) {
        this.variant = 1;
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.headerView = headerView;
        this.primaryText = primaryText;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.bodyView = bodyView;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.infoView = infoView;
        this.extraView = extraView;
        this.upperSection = upperSection;
        this.lowerSection = lowerSection;
        this.bottomView = bottomView;
        this.labelView = labelView;
        this.captionView = captionView;
        this.containerLayout = containerLayout;
        this.noteView = noteView;
        this.footerView = footerView;
    }

    /** A test paper's row (layout test_paper_row): its card, its title and its state; variant 0 (a card root). */
    public ContentBinding2(MaterialCardView card, TextView primaryText, TextView secondaryText) {
        // rootLayout and card hold the same MaterialCardView, which getRoot returns through its
        // CardView cast because variant is 0.
        this.variant = 0;
        this.rootLayout = card;
        this.card = card;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        // Every other view field is null in this shape, so code that reads them must know the
        // binding came from this constructor.
        this.innerLayout = null;
        this.bodyView = null;
        this.headerView = null;
        this.primaryImage = null;
        this.upperSection = null;
        this.lowerSection = null;
        this.tertiaryText = null;
        this.containerLayout = null;
        this.secondaryImage = null;
        this.footerView = null;
        this.extraView = null;
        this.infoView = null;
        this.labelView = null;
        this.captionView = null;
        this.noteView = null;
        this.bottomView = null;
    }

    // Binds the card layout; fails with the name of the first missing child.
    public static ContentBinding2 bind(View rootView) {
        // Declared outside the labelled block so the error path below can name whichever id was
        // being looked up when the block was left.
        int id;
        // Each failed lookup breaks out of this block to the exception below; reaching the return
        // means all 18 required children were found.
        missingId: {
            id = 2131362114;
            // The cast follows the lookup, so a view with the right id but the wrong class throws
            // ClassCastException rather than the missing-view error.
            MaterialCardView outerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (outerCard == null) {
                break missingId;
            }

            id = 2131362126;
            TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (headerText == null) {
                break missingId;
            }

            id = 2131362130;
            TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131364509;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = 2131365375;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            // The root is cast only after five lookups succeed; a root that is not a CardView
            // throws ClassCastException here instead of the missing-view error.
            CardView root = (CardView) rootView;

            id = 2131365447;
            TextView subtitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131365599;
            TextView detailText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = 2131365696;
            TextView infoText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (infoText == null) {
                break missingId;
            }

            id = 2131366963;
            TextView extraText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            id = 2131367055;
            MaterialCardView innerCard = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (innerCard == null) {
                break missingId;
            }

            id = 2131367178;
            LinearLayout section = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (section == null) {
                break missingId;
            }

            id = 2131367762;
            LinearLayout innerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (innerLayout == null) {
                break missingId;
            }

            id = 2131367779;
            // Kept as a plain View, so any view class with this id is accepted.
            View bottomView = ViewBindings.findChildViewById(rootView, id);
            if (bottomView == null) {
                break missingId;
            }

            id = 2131367968;
            TextView labelText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = 2131368204;
            TextView captionText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131369625;
            LinearLayout upperSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (upperSection == null) {
                break missingId;
            }

            id = 2131369627;
            TextView noteText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = 2131369814;
            LinearLayout lowerSection = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (lowerSection == null) {
                break missingId;
            }

            // root is passed twice, as rootLayout and bodyView, and the two MaterialCardViews
            // become containerLayout and footerView. The argument types match only the
            // MaterialCardView overload, so the result is variant 0.
            return new ContentBinding2(root, outerCard, headerText, titleText, firstImage, secondImage, root,
                    subtitleText, detailText, infoText, extraText, innerCard, innerLayout, bottomView, labelText,
                    captionText, upperSection, noteText, lowerSection);
        }
        // getResourceName turns the id into its package:type/entry name for the message; an id the
        // resources do not know would throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public final View getRoot() {
        // Each case casts rootLayout back to the root class stored by that variant's constructor,
        // and any value other than 0 to 2 is treated as the RelativeLayout root of variant 3.
        switch (variant) {
            case 0:
                return (CardView) rootLayout;
            case 1:
                return (CardView) rootLayout;
            case 2:
                return (SwipeRefreshLayout) rootLayout;
            default:
                return (RelativeLayout) rootLayout;
        }
    }

    /**
     * Variant 0, used by bind: a MaterialCardView in the second and twelfth positions separates
     * this overload from the variant 1 constructor, whose second parameter is a LinearLayout.
     */
    public ContentBinding2(CardView rootLayout, MaterialCardView containerLayout, TextView headerView,
            TextView primaryText, ImageView primaryImage, ImageView secondaryImage, CardView bodyView,
            TextView secondaryText, TextView tertiaryText, TextView infoView, TextView extraView,
            MaterialCardView footerView, LinearLayout innerLayout, View bottomView, TextView labelView,
            TextView captionView, LinearLayout upperSection, TextView noteView, LinearLayout lowerSection) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.headerView = headerView;
        this.primaryText = primaryText;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
        this.bodyView = bodyView;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.infoView = infoView;
        this.extraView = extraView;
        this.footerView = footerView;
        this.innerLayout = innerLayout;
        this.bottomView = bottomView;
        this.labelView = labelView;
        this.captionView = captionView;
        this.upperSection = upperSection;
        this.noteView = noteView;
        this.lowerSection = lowerSection;
    }

    /**
     * Variant 3: a RelativeLayout root with an EditText body, a NestedScrollView in
     * containerLayout, a SwipeRefreshLayout in noteView and a RecyclerView in bottomView.
     */
    public ContentBinding2(RelativeLayout rootLayout, LinearLayout innerLayout, EditText bodyView,
            TextView headerView, TextView primaryText, TextView secondaryText, ImageView primaryImage,
            LinearLayout upperSection, LinearLayout lowerSection, TextView tertiaryText,
            NestedScrollView containerLayout, ImageView secondaryImage, RelativeLayout footerView,
            LinearLayout extraView, TextView infoView, ImageView labelView, LinearLayout captionView,
            SwipeRefreshLayout noteView, RecyclerView bottomView) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.innerLayout = innerLayout;
        this.bodyView = bodyView;
        this.headerView = headerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.primaryImage = primaryImage;
        this.upperSection = upperSection;
        this.lowerSection = lowerSection;
        this.tertiaryText = tertiaryText;
        this.containerLayout = containerLayout;
        this.secondaryImage = secondaryImage;
        this.footerView = footerView;
        this.extraView = extraView;
        this.infoView = infoView;
        this.labelView = labelView;
        this.captionView = captionView;
        this.noteView = noteView;
        this.bottomView = bottomView;
    }

    /**
     * Variant 2: a SwipeRefreshLayout root in which six of the fields, primaryText among them,
     * hold EditTexts, upperSection holds a Button and several section fields hold RelativeLayouts
     * or ImageViews.
     */
    public ContentBinding2(SwipeRefreshLayout rootLayout, EditText bodyView, ImageView primaryImage,
            RelativeLayout containerLayout, EditText footerView, ImageView secondaryImage, RelativeLayout headerView,
            EditText primaryText, EditText secondaryText, EditText tertiaryText, ImageView infoView,
            RelativeLayout extraView, EditText labelView, ImageView captionView, RelativeLayout noteView,
            RelativeLayout innerLayout, Button upperSection, ImageView lowerSection, ImageView bottomView) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.bodyView = bodyView;
        this.primaryImage = primaryImage;
        this.containerLayout = containerLayout;
        this.footerView = footerView;
        this.secondaryImage = secondaryImage;
        this.headerView = headerView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.infoView = infoView;
        this.extraView = extraView;
        this.labelView = labelView;
        this.captionView = captionView;
        this.noteView = noteView;
        this.innerLayout = innerLayout;
        this.upperSection = upperSection;
        this.lowerSection = lowerSection;
        this.bottomView = bottomView;
    }
}

/*
 * Gives typed access to the views of a course detail layout that comes in two shapes. One shape
 * has a RelativeLayout root and is built directly through the first constructor; the other has a
 * CardView root and is built by bind. bind looks up each required child by resource ID in a fixed
 * order and stops at the first missing one, throwing an exception that names that resource;
 * otherwise it passes every found view to the second constructor. The variant field, set by
 * whichever constructor ran, tells getRoot which root type to return. Some fields have broad types
 * so that both shapes fit, such as actionsView as View and payload as Object.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.ActionHandler;
import androidx.viewbinding.ViewBindings;

public final class CourseDetailBinding implements ViewBinding {
    // 0 when the root is a RelativeLayout, 1 when it is a CardView.
    public final int variant;
    /**
     * Declared as ViewGroup so it can hold either root type; the constructor that set it also
     * fixed variant, so the casts in getRoot always match.
     */
    public final ViewGroup root;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView priceText;
    public final LinearLayout infoPanel;
    public final ImageView thumbnail;
    public final ImageView badgeIcon;
    public final LinearLayout footerPanel;
    public final TextView ratingText;
    public final TextView tagText;
    public final TextView dateText;
    /**
     * Typed as View because one shape stores a LinearLayout here and the other a Button.
     */
    public final View actionsView;
    public final TextView statusText;
    /**
     * Object because one shape stores a TextView here and the other the ActionHandler produced in
     * bind; callers must cast according to variant.
     */
    public final Object  payload;
    /**
     * As with actionsView, View covers a LinearLayout in one shape and a Button in the other.
     */
    public final View divider;
    public final ImageView iconView;
    public final TextView durationText;

    /**
     * Builds the RelativeLayout shape and marks it as variant 0; no argument is checked for null.
     */
    public CourseDetailBinding(
            RelativeLayout root,
            TextView titleText,
            TextView subtitleText,
            TextView priceText,
            LinearLayout infoPanel,
            ImageView thumbnail,
            ImageView badgeIcon,
            LinearLayout footerPanel,
            TextView ratingText,
            TextView tagText,
            TextView dateText,
            LinearLayout actionsView,
            TextView statusText,
            TextView payload,
            LinearLayout divider,
            ImageView iconView,
            TextView durationText
                               ){

        this.variant = 0;
        this.root = root;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.infoPanel = infoPanel;
        this.thumbnail = thumbnail;
        this.badgeIcon = badgeIcon;
        this.footerPanel = footerPanel;
        this.ratingText = ratingText;
        this.tagText = tagText;
        this.dateText = dateText;
        this.actionsView = actionsView;
        this.statusText = statusText;
        this.payload = payload;
        this.divider = divider;
        this.iconView = iconView;
        this.durationText = durationText;
    }

     /**
      * Binds an already inflated view of the card shape. Each lookup must succeed before the next
      * one is tried, and the root view itself must be a CardView or the cast throws
      * ClassCastException.
      */
     public static CourseDetailBinding bind(View view) {
        // id always holds the ID being looked up. When a lookup fails and the nested ifs fall
        // through, it therefore names the view that was missing.
        int id = 2131362817;
        Button tagButton = (Button) ViewBindings.findChildViewById(view, 2131362817);
        if (tagButton != null) {
            // The cast comes after the first lookup succeeds, so a missing first child is reported
            // before any problem with the root's type.
            CardView card = (CardView) view;
            id = 2131363606;
            TextView title = (TextView) ViewBindings.findChildViewById(view, 2131363606);
            if (title != null) {
                id = 2131364257;
                Button dateButton = (Button) ViewBindings.findChildViewById(view, 2131364257);
                if (dateButton != null) {
                    id = 2131364509;
                    ImageView thumbnailView = (ImageView) ViewBindings.findChildViewById(view, 2131364509);
                    if (thumbnailView != null) {
                        id = 2131364863;
                        Button statusButton = (Button) ViewBindings.findChildViewById(view, 2131364863);
                        if (statusButton != null) {
                            id = 2131365184;
                            View payloadView = ViewBindings.findChildViewById(view, 2131365184);
                            if (payloadView != null) {
                                // The view found at this ID is passed to
                                // ActionHandler.bindTitleLayout, and that result, not the view
                                // itself, becomes payload.
                                ActionHandler payload = ActionHandler.bindTitleLayout(payloadView);
                                id = 2131365635;
                                TextView subtitle = (TextView) ViewBindings.findChildViewById(view, 2131365635);
                                if (subtitle != null) {
                                    id = 2131365788;
                                    ImageView badge = (ImageView) ViewBindings.findChildViewById(view, 2131365788);
                                    if (badge != null) {
                                        id = 2131366855;
                                        TextView price = (TextView) ViewBindings.findChildViewById(view, 2131366855);
                                        if (price != null) {
                                            id = 2131366859;
                                            LinearLayout infoLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131366859);
                                            if (infoLayout != null) {
                                                id = 2131367601;
                                                ImageView icon = (ImageView) ViewBindings.findChildViewById(view, 2131367601);
                                                if (icon != null) {
                                                    id = 2131367628;
                                                    LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(view, 2131367628);
                                                    if (footerLayout != null) {
                                                        id = 2131367630;
                                                        // This child is checked only for presence: bind
                                                        // fails without it, yet no field keeps it.
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131367630) != null) {
                                                            id = 2131368369;
                                                            TextView rating = (TextView) ViewBindings.findChildViewById(view, 2131368369);
                                                            if (rating != null) {
                                                                id = 2131369803;
                                                                Button durationButton = (Button) ViewBindings.findChildViewById(view, 2131369803);
                                                                if (durationButton != null) {
                                                                    id = 2131369805;
                                                                    Button actionsButton = (Button) ViewBindings.findChildViewById(view, 2131369805);
                                                                    if (actionsButton != null) {
                                                                        id = 2131369806;
                                                                        Button dividerButton = (Button) ViewBindings.findChildViewById(view, 2131369806);
                                                                        if (dividerButton != null) {
                                                                            // Argument order must follow the second constructor.
                                                                            // Buttons go into the TextView-typed fields tagText,
                                                                            // dateText, statusText and durationText, which works
                                                                            // because Button extends TextView.
                                                                            return new CourseDetailBinding(card,
                                                                                                           tagButton,
                                                                                                           title,
                                                                                                           dateButton,
                                                                                                           thumbnailView,
                                                                                                           statusButton,
                                                                                                           payload,
                                                                                                           subtitle,
                                                                                                           badge,
                                                                                                           price,
                                                                                                           infoLayout,
                                                                                                           icon,
                                                                                                           footerLayout,
                                                                                                           rating,
                                                                                                           durationButton,
                                                                                                           actionsButton,
                                                                                                           dividerButton
                                                                                                     );
                                                                        }
                                                                    }}}}}}}}}}}}}}}}
        // Reached only when some lookup returned null. For example, if the first three children
        // exist and the fourth is absent, id was set to the fourth ID just before its lookup, so
        // the message carries that resource's name.
        String missingId = view.getResources().getResourceName(id);
        // Throws a NullPointerException with a message instead of returning a binding with null
        // fields, so a layout missing a required child fails at bind time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


    @Override
    public final View getRoot() {
        // variant 0 comes only from the first constructor and 1 only from the second, so each cast
        // matches the object stored in root.
        switch (variant) {
            case 0:
                return (RelativeLayout) root;
            default:
                return (CardView) root;
        }
    }

    /**
     * Builds the CardView shape and marks it as variant 1; bind calls it with views already
     * checked to be non-null.
     */
    public CourseDetailBinding(
            CardView root,
            Button tagText,
            TextView titleText,
            Button dateText,
            ImageView thumbnail,
            Button statusText,
            ActionHandler payload,
            TextView subtitleText,
            ImageView badgeIcon,
            TextView priceText,
            LinearLayout infoPanel,
            ImageView iconView,
            LinearLayout footerPanel,
            TextView ratingText,
            Button durationText,
            Button actionsView,
            Button divider
                               ){

        this.variant = 1;
        this.root = root;
        this.tagText = tagText;
        this.titleText = titleText;
        this.dateText = dateText;
        this.thumbnail = thumbnail;
        this.statusText = statusText;
        this.payload = payload;
        this.subtitleText = subtitleText;
        this.badgeIcon = badgeIcon;
        this.priceText = priceText;
        this.infoPanel = infoPanel;
        this.iconView = iconView;
        this.footerPanel = footerPanel;
        this.ratingText = ratingText;
        this.durationText = durationText;
        this.actionsView = actionsView;
        this.divider = divider;
    }
}

/*
 * Keeps widget references for four different layouts in one set of loosely typed fields, with
 * variant recording which constructor filled them and getRoot using it to pick and cast the root.
 * The static bind method walks a RelativeLayout hierarchy, finds each required child by ID in a
 * fixed order, wraps an included sub-layout in a FeaturedDiscountListener and another child
 * through ScreenBinding, and returns the variant-0 form. A missing child ends binding with a
 * NullPointerException naming the resource of the first view not found. Because the fields are
 * typed View or Object, callers must know the variant before casting them back.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.mikhaellopez.circularimageview.CircularImageView;

import app.binding.ScreenBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.layout.FeaturedDiscountListener;

// Holds one of four layout variants; the variant decides what each slot contains.
public final class ProfileFormBinding implements ViewBinding {
  /**
   * Set only by the constructors: 2 for the one taking a ProgressBar, 0 for the one bind uses, 3
   * for the ConstraintLayout one and 1 for the remaining RelativeLayout one; getRoot switches on
   * it, so it must match what the fields hold.
   */
  public final int variant;

  public final LinearLayout container;

  public final TextView firstText;

  /**
   * Holds a ProgressBar in variant 2, the RelativeLayout root in variants 0 and 1 and the
   * ConstraintLayout root in variant 3; getRoot casts it for every variant except 2.
   */
  public final View mainView;

  public final TextView secondText;

  public final TextView thirdText;

  public final TextView fourthText;

  public final TextView fifthText;

  public final View sixthView;

  public final TextView sixthText;

  public final View fourthView;

  public final View fifthView;

  public final View secondView;

  public final View seventhView;

  public final View firstView;

  /**
   * Typed Object because it carries a TextView in variant 2, the FeaturedDiscountListener wrapper
   * in variant 0, a CircularImageView in variant 3 and a CardView in variant 1; callers cast
   * according to variant.
   */
  public final Object firstItem;

  /**
   * Likewise Object: a Button in variant 2, a ScreenBinding in variant 0, a TextView in variant 3
   * and an ImageView in variant 1.
   */
  public final Object secondItem;

  public final View thirdView;

  public final View eighthView;

  /**
   * In this variant the LinearLayout container is the root, which is why getRoot returns container
   * for variant 2 rather than mainView, here a ProgressBar.
   */
  public ProfileFormBinding(LinearLayout container, TextView firstText, ProgressBar mainView,
      TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText,
      LinearLayout sixthView, Button sixthText, TextView fourthView, LinearLayout fifthView,
      TextView secondView, LinearLayout seventhView, Button firstView, TextView firstItem,
      Button secondItem, TextView thirdView, TextView eighthView) {
    this.variant = 2;
    this.container = container;
    this.firstText = firstText;
    this.mainView = mainView;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthView = sixthView;
    this.sixthText = sixthText;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.secondView = secondView;
    this.seventhView = seventhView;
    this.firstView = firstView;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdView = thirdView;
    this.eighthView = eighthView;
  }

  /**
   * Lookups run in a fixed order and stop at the first null, so only one missing view is ever
   * reported. For example, if the container and list exist but the spinner does not, the spinner's
   * ID is the one in the message even when later views are missing too.
   */
  public static ProfileFormBinding bind(View rootView) {
    // Holds the ID of the lookup in progress; it is overwritten just before each outer lookup so
    // the failure path after the labeled block reports the view that was not found.
    int id = 2131362263;
    LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131362263);
    // Falling out of this block through any failed outer check, or breaking out of it, leads to
    // the shared throw after it.
    missing: {
      if (container != null) {
        // The cast happens only after the container is found and throws ClassCastException if the
        // given root is not a RelativeLayout; this same object later fills both mainView and
        // fourthView.
        RelativeLayout root = (RelativeLayout) rootView;
        id = 2131363004;
        RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363004);
        if (list != null) {
          id = 2131363005;
          MaterialSpinner spinner = (MaterialSpinner) ViewBindings.findChildViewById(rootView, 2131363005);
          if (spinner != null) {
            id = 2131363275;
            EditText input = (EditText) ViewBindings.findChildViewById(rootView, 2131363275);
            if (input != null) {
              id = 2131363596;
              TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, 2131363596);
              if (firstText != null) {
                id = 2131364418;
                TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, 2131364418);
                if (secondText != null) {
                  id = 2131364824;
                  LinearLayout section = (LinearLayout) ViewBindings.findChildViewById(rootView, 2131364824);
                  if (section != null) {
                    id = 2131365156;
                    TextView thirdText = (TextView) ViewBindings.findChildViewById(rootView, 2131365156);
                    if (thirdText != null) {
                      id = 2131365263;
                      RelativeLayout panel = (RelativeLayout) ViewBindings.findChildViewById(rootView, 2131365263);
                      if (panel != null) {
                        id = 2131365265;
                        TextView fourthText = (TextView) ViewBindings.findChildViewById(rootView, 2131365265);
                        if (fourthText != null) {
                          id = 2131365268;
                          // This child is an included layout whose own children are looked up
                          // inside it, with includeId tracking the pending inner lookup so a miss
                          // there is reported against the include's resources.
                          View includeView = ViewBindings.findChildViewById(rootView, 2131365268);
                          if (includeView != null) {
                            int includeId = 2131366178;
                            RecyclerView includeList = (RecyclerView) ViewBindings.findChildViewById(includeView,
                                2131366178);
                            if (includeList != null) {
                              includeId = 2131366961;
                              TextView includeTitle = (TextView) ViewBindings.findChildViewById(includeView,
                                  2131366961);
                              if (includeTitle != null) {
                                includeId = 2131368343;
                                TextView includeSubtitle = (TextView) ViewBindings.findChildViewById(includeView,
                                    2131368343);
                                if (includeSubtitle != null) {
                                  includeId = 2131369757;
                                  ImageView includeIcon = (ImageView) ViewBindings.findChildViewById(includeView,
                                      2131369757);
                                  if (includeIcon != null) {
                                    // Built only when all four inner views exist; the included
                                    // root must be a LinearLayout or this cast fails.
                                    FeaturedDiscountListener include = new FeaturedDiscountListener(
                                        (LinearLayout) includeView, includeList, includeTitle, includeSubtitle,
                                        includeIcon, 2);
                                    id = 2131366211;
                                    TextView fifthText = (TextView) ViewBindings.findChildViewById(rootView,
                                        2131366211);
                                    if (fifthText != null) {
                                      id = 2131366733;
                                      View screenView = ViewBindings.findChildViewById(rootView, 2131366733);
                                      if (screenView != null) {
                                        // The screen child is turned into its own binding right
                                        // away, before the remaining lookups, and ends up in
                                        // secondItem.
                                        ScreenBinding screen = ScreenBinding.Companion.bindToolbar(screenView);
                                        id = 2131367554;
                                        Button button = (Button) ViewBindings.findChildViewById(rootView,
                                            2131367554);
                                        if (button != null) {
                                          id = 2131367697;
                                          View firstDivider = ViewBindings.findChildViewById(rootView, 2131367697);
                                          if (firstDivider != null) {
                                            id = 2131367698;
                                            View secondDivider = ViewBindings.findChildViewById(rootView,
                                                2131367698);
                                            if (secondDivider != null) {
                                              id = 2131368274;
                                              // This last child must exist for binding to succeed,
                                              // but it is not kept; the constructor receives only
                                              // the views found earlier.
                                              if ((RelativeLayout) ViewBindings.findChildViewById(rootView, 2131368274)
                                                  != null) {
                                                // Passing root twice selects the variant-0
                                                // constructor, filling mainView and fourthView; the
                                                // panel lands in fifthView, the include wrapper in
                                                // firstItem and the screen binding in secondItem.
                                                return new ProfileFormBinding(root, container, root, list,
                                                    spinner, input, firstText, secondText, section,
                                                    thirdText, panel, fourthText, include, fifthText, screen,
                                                    button, firstDivider, secondDivider);
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                    // Reached when the include was built but a later lookup
                                    // failed; breaking out of the labeled block skips the
                                    // include-specific throw below and reports the outer id
                                    // instead.
                                    break missing;
                                  }
                                }
                              }
                            }
                            // Reached only when one of the four inner lookups returned null; the
                            // pending includeId is turned into its resource name for the message.
                            String missingId = includeView.getResources().getResourceName(includeId);
                            throw new NullPointerException("Missing required view with ID: "
                                .concat(missingId));
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Shared failure path for the outer chain, where id still names the lookup that returned null;
    // getResourceName itself throws if the ID is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public final View getRoot() {
    // Variants 0 and 1 return mainView as a RelativeLayout, variant 2 returns container, and the
    // default cast to ConstraintLayout is reached only by variant 3, since the constructors set no
    // other value.
    switch (variant) {
      case 0:
        return (RelativeLayout) mainView;
      case 1:
        return (RelativeLayout) mainView;
      case 2:
        return container;
      default:
        return (ConstraintLayout) mainView;
    }
  }

  /**
   * This is the constructor bind calls: secondView receives a RecyclerView, seventhView a
   * MaterialSpinner and firstView an EditText, so these View fields need casts to those types.
   */
  public ProfileFormBinding(RelativeLayout mainView, LinearLayout container, RelativeLayout fourthView,
      RecyclerView secondView, MaterialSpinner seventhView, EditText firstView, TextView firstText,
      TextView secondText, LinearLayout sixthView, TextView thirdText, RelativeLayout fifthView,
      TextView fourthText, FeaturedDiscountListener firstItem, TextView fifthText, ScreenBinding secondItem,
      Button sixthText, View thirdView, View eighthView) {
    this.variant = 0;
    this.mainView = mainView;
    this.container = container;
    this.fourthView = fourthView;
    this.secondView = secondView;
    this.seventhView = seventhView;
    this.firstView = firstView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.sixthView = sixthView;
    this.thirdText = thirdText;
    this.fifthView = fifthView;
    this.fourthText = fourthText;
    this.firstItem = firstItem;
    this.fifthText = fifthText;
    this.secondItem = secondItem;
    this.sixthText = sixthText;
    this.thirdView = thirdView;
    this.eighthView = eighthView;
  }

  /**
   * The root is a ConstraintLayout here, and fifthView, seventhView, firstView and firstItem all
   * hold CircularImageViews, so the same field names mean different widget types than in other
   * variants.
   */
  public ProfileFormBinding(ConstraintLayout mainView, MaterialCardView fourthView,
      CircularImageView fifthView, CircularImageView seventhView, CircularImageView firstView,
      CircularImageView firstItem, LinearLayout container, LinearLayout sixthView,
      RecyclerView secondView, TextView firstText, TextView secondText, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView secondItem, TextView sixthText,
      TextView thirdView, TextView eighthView) {
    this.variant = 3;
    this.mainView = mainView;
    this.fourthView = fourthView;
    this.fifthView = fifthView;
    this.seventhView = seventhView;
    this.firstView = firstView;
    this.firstItem = firstItem;
    this.container = container;
    this.sixthView = sixthView;
    this.secondView = secondView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.secondItem = secondItem;
    this.sixthText = sixthText;
    this.thirdView = thirdView;
    this.eighthView = eighthView;
  }

  /**
   * Rooted at a RelativeLayout like variant 0 but with image views in several slots and a CardView
   * in firstItem; bind never produces this variant, so its callers must supply matching views
   * themselves.
   */
  public ProfileFormBinding(RelativeLayout mainView, ImageView fourthView, TextView firstText,
      LinearLayout container, ImageView fifthView, EditText firstView, RecyclerView secondView,
      ImageView sixthView, ImageView seventhView, TextView secondText, TextView thirdText,
      CardView firstItem, Button sixthText, View thirdView, TextView fourthText, ImageView secondItem,
      ImageView eighthView, TextView fifthText) {
    this.variant = 1;
    this.mainView = mainView;
    this.fourthView = fourthView;
    this.firstText = firstText;
    this.container = container;
    this.fifthView = fifthView;
    this.firstView = firstView;
    this.secondView = secondView;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstItem = firstItem;
    this.sixthText = sixthText;
    this.thirdView = thirdView;
    this.fourthText = fourthText;
    this.secondItem = secondItem;
    this.eighthView = eighthView;
    this.fifthText = fifthText;
  }

}

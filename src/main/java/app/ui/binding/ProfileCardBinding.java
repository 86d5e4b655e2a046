/*
 * Describes a profile card whose root is a CardView and builds it from an already inflated view
 * tree through bind. bind looks up each child by resource id in a fixed order inside a labeled
 * block and stops at the first one that is absent, then reports that id by its resource name in a
 * NullPointerException. When every lookup succeeds it passes the views to the constructor, which
 * just stores them. The header view is first turned into an ActionHandler by
 * ActionHandler.bindTitleLayout, so that field holds a wrapper rather than a raw view.
 */
package app.ui.binding;

import app.R;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import app.dispatch2.ActionHandler;
import androidx.viewbinding.ViewBindings;
import de.hdodenhof.circleimageview.CircleImageView;

public final class ProfileCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button button1;

  /**
   * When built through bind this is the same object as rootView, because bind passes the cast root
   * for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button button2;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final Button button3;

  @NonNull
  public final ActionHandler actionHandler;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  /**
   * Takes twenty-six references in declaration order and checks nothing. A direct call skips the
   * lookups that bind performs, so nothing confirms the views come from one tree.
   */
  public ProfileCardBinding(@NonNull CardView rootView, @NonNull Button button1,
      @NonNull CardView cardView, @NonNull Button button2, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull ImageView imageView1, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull Button button3, @NonNull ActionHandler actionHandler,
      @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView8,
      @NonNull TextView textView9, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearLayout1, @NonNull ImageView imageView5,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull ImageView imageView6, @NonNull Button button4, @NonNull Button button5) {
    this.rootView = rootView;
    this.button1 = button1;
    this.cardView = cardView;
    this.button2 = button2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.imageView1 = imageView1;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.button3 = button3;
    this.actionHandler = actionHandler;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.imageView4 = imageView4;
    this.linearLayout1 = linearLayout1;
    this.imageView5 = imageView5;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.imageView6 = imageView6;
    this.button4 = button4;
    this.button5 = button5;
  }

  /**
   * Expects rootView to be this layout's CardView, already inflated; it neither inflates nor
   * attaches anything. findChildViewById returns null instead of throwing when an id is absent,
   * and that is what lets each step test for null and leave the block.
   */
  @NonNull
  public static ProfileCardBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id of the lookup that
    // failed, which the error message needs.
    int id;
    // The labeled block works as a forward jump: each break leaves it and falls to the throw
    // below, and the only normal exit is the return at its end.
    missingId: {
      id = R.id.button1;
      // The result type is inferred from the variable. A child found under this id but of another
      // class throws ClassCastException at the assignment rather than giving the missing-id error.
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      // The card is the root itself, cast rather than looked up. A root that is not a CardView
      // throws ClassCastException here, after button1 has already been found.
      CardView cardView = (CardView) rootView;

      id = R.id.button2;
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.button3;
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      // Fetched as a plain View because it is handed whole to ActionHandler.bindTitleLayout rather
      // than stored directly. Any exception from that call propagates out of bind instead of
      // reaching the missing-id throw.
      id = R.id.headerLayout;
      View headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // Runs only after the null check above, so bindTitleLayout never receives null from this
      // call site.
      ActionHandler actionHandler = ActionHandler.bindTitleLayout(headerLayout);

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CircleImageView cropImageView = ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.button4;
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button5;
      Button button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      // Each linear layout fills the constructor slot of the same name; linearLayout4 is required
      // to exist but is not stored.
      return new ProfileCardBinding((CardView) rootView, button1, cardView, button2, textView1,
          textView2, imageView1, textView3, textView4, textView5, textView6, textView7, button3,
          actionHandler, imageView2, imageView3, textView8, textView9, imageView4, linearLayout1,
          imageView5, linearLayout2, linearLayout3, imageView6, button4, button5);
    }
    // Reached only through a break, when id holds the failed lookup. For example, if button1 and
    // button2 are found but textView1 is not, id is R.id.textView1, and its full package:id/name
    // form goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing child surfaces to callers as a NullPointerException, not as a resource
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

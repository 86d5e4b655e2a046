/*
 * Inflates the two_column layout and binds two TextViews and two LinearLayouts under a
 * LinearLayout root. inflate looks the four children up in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Otherwise it builds the binding,
 * leaving the root unattached because no parent is given.
 */
package app.ui.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

public final class TwoColumnBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Both layouts come before both texts here, while the fields are declared text before layout, so
   * the call in inflate must keep this parameter order.
   */
  public TwoColumnBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull TextView textView1, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.textView1 = textView1;
    this.linearLayout1 = linearLayout1;
    this.textView2 = textView2;
    this.linearLayout2 = linearLayout2;
  }

  @NonNull
  public static TwoColumnBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.two_column, null, false);
    int id;
    missingId: {
      // textView1 is found by R.id.textView and textView2 by R.id.secondTextView, so field numbers
      // do not follow the id names. Renaming an id in the layout means changing it here too.
      id = R.id.textView;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.secondTextView;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is another view type.
      return new TwoColumnBinding((LinearLayout) rootView, linearLayout1, linearLayout2, textView1,
          textView2);
    }
    // id is the last one assigned before the break, for example R.id.titleLayout2 when the first
    // three lookups succeed and the fourth fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

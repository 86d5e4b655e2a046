/*
 * Inflates the recycler_list layout into a CardView root and keeps its TextView and RecyclerView.
 * inflate requires three children to be present and throws a NullPointerException naming the first
 * missing id. Otherwise it returns the binding with the root detached from any parent.
 */
package app.ui.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerListBinding(@NonNull CardView rootView, @NonNull TextView textView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.textView = textView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the caller must attach the returned root.
    View rootView = inflater.inflate(R.layout.recycler_list, null, false);
    int id;
    // Lookups run in the order textView, titleLayout, recyclerView, and the first absent one ends
    // the block. If both textView and recyclerView are missing, only textView is named.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a CardView.
      return new RecyclerListBinding((CardView) rootView, textView, recyclerView);
    }
    // id still holds the failed lookup, for example R.id.recyclerView when only the list is
    // absent, and getResourceName turns it into the readable name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

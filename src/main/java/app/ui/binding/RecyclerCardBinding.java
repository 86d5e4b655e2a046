/*
 * Inflates the recycler_card layout and exposes its CardView root and the RecyclerView inside it.
 * inflate is the only factory, and it fails fast with a NullPointerException naming the id if the
 * RecyclerView is absent.
 */
package app.ui.binding;

import app.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

public final class RecyclerCardBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RecyclerCardBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RecyclerCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent and attachToRoot false, so the root's layout_ attributes are not
    // turned into LayoutParams and the caller must add the view to a container itself.
    View rootView = inflater.inflate(R.layout.recycler_card, null, false);
    int id = R.id.cardRecyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast is unchecked at compile time, so a layout whose root is not a CardView throws
    // ClassCastException here.
    return new RecyclerCardBinding((CardView) rootView, recyclerView);
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}

/*
 * Builds a holder for a LinearLayout root and one TextView, each found by id lookup under the
 * root. The two factories check different ids and tag the result with a variant number that
 * getRoot switches on, and every branch returns rootLayout. If a required child is absent, the
 * factory throws NullPointerException naming that child's resource.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class CounterBinding implements ViewBinding {
  private final int variant;

  @NonNull public final LinearLayout rootLayout;

  /**
   * Both factories pass the root view as innerLayout, so in their results it is the same object as
   * rootLayout.
   */
  @NonNull public final LinearLayout innerLayout;

  @NonNull public final TextView counterView;

  public CounterBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout innerLayout,
      @NonNull TextView counterView, int variant) {
    this.variant = variant;
    this.rootLayout = rootLayout;
    this.innerLayout = innerLayout;
    this.counterView = counterView;
  }

  @NonNull
  public static CounterBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException if the given root is not a LinearLayout.
    LinearLayout rootLayout = (LinearLayout) rootView;
    TextView counterView = (TextView) ViewBindings.findChildViewById(rootView, 2131368369);
    if (counterView == null) {
      String missingId = rootView.getResources().getResourceName(2131368369);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new CounterBinding(rootLayout, rootLayout, counterView, 0);
  }

  @NonNull
  public static CounterBinding bindAlternate(@NonNull View rootView) {
    int id;
    // Each lookup writes its id before testing, so when a break leaves the block, id names the
    // view that was missing and the shared throw reports it.
    missingId:
    {
      LinearLayout rootLayout = (LinearLayout) rootView;
      id = 2131369557;
      TextView counterView = (TextView) ViewBindings.findChildViewById(rootView, 2131369557);
      if (counterView == null) {
        break missingId;
      }
      // This view is only checked for presence, it is not kept.
      id = 2131369563;
      if ((TextView) ViewBindings.findChildViewById(rootView, 2131369563) == null) {
        break missingId;
      }

      return new CounterBinding(rootLayout, rootLayout, counterView, 2);
    }

    String missingId1 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }

  @Override
  @NonNull
  public View getRoot() {
    switch (variant) {
      case 0:
        return rootLayout;
      case 1:
        return rootLayout;
      default:
        return rootLayout;
    }
  }
}

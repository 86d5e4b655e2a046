/*
 * Inflates a layout, binds its FrameLayout, and wraps an included view in a ContentBinding. The
 * factory checks the children in order and throws NullPointerException naming the first one it
 * cannot find. getRoot returns the inflated LinearLayout.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBindings;

public final class FramedInflatedBinding implements ViewBinding {
  @NonNull public final LinearLayout rootView;

  @NonNull public final FrameLayout frameLayout;

  @NonNull public final ContentBinding contentBinding;

  public FramedInflatedBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ContentBinding contentBinding) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.contentBinding = contentBinding;
  }

  @NonNull
  public static FramedInflatedBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the inflated root is not attached to any view
    // group.
    View root = inflater.inflate(2131558629, null, false);
    int id;
    missingId:
    {
      id = 2131363351;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(root, 2131363351);
      if (frameLayout == null) {
        break missingId;
      }
      // id is set before each lookup, so the throw after the block names the view that was
      // missing.
      id = 2131368404;
      View contentView = ViewBindings.findChildViewById(root, 2131368404);
      if (contentView == null) {
        break missingId;
      }
      // The included view is bound through ContentBinding.bindToolbar before the outer binding is
      // built.
      ContentBinding contentBinding = ContentBinding.bindToolbar(contentView);
      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new FramedInflatedBinding((LinearLayout) root, frameLayout, contentBinding);
    }

    String missingId1 = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId1));
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}

/*
 * Inflates a layout and binds its views in one step. inflate finds each required child by id,
 * wraps two of them in helper objects and builds the binding; if any child is absent it throws
 * instead. Used alone, the constructor only stores views already found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.ActivityContextHolder;

import androidx.viewbinding.ViewBindings;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class ListDetailBinding implements ViewBinding {
  public final LinearLayout root;

  public final RecyclerView list;

  public final ActivityContextHolder contextHolder;

  public final ContentBinding content;

  public ListDetailBinding(LinearLayout root, RecyclerView list,
      ActivityContextHolder contextHolder, ContentBinding content) {
    this.root = root;
    this.list = list;
    this.contextHolder = contextHolder;
    this.content = content;
  }

  public static ListDetailBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the inflated tree is not attached and the caller must add getRoot to
    // a hierarchy itself.
    View rootView = inflater.inflate(2131558641, null, false);
    int id;
    // Each failed lookup records its id in id and breaks out of this block. Only a full pass
    // reaches the return, so the code after the block runs only for a missing view.
    missingId: {
      RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(rootView, 2131363657);
      if (list == null) {
        id = 2131363657;
        break missingId;
      }

      View detail = ViewBindings.findChildViewById(rootView, 2131365810);
      if (detail == null) {
        id = 2131365810;
        break missingId;
      }
      ActivityContextHolder contextHolder = ActivityContextHolder.bindIconText(detail);

      // This TextView is checked only for presence; if it is absent the bind fails just like the
      // others.
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, 2131368369);
      if (text == null) {
        id = 2131368369;
        break missingId;
      }

      View view = ViewBindings.findChildViewById(rootView, 2131368404);
      if (view == null) {
        id = 2131368404;
        break missingId;
      }
      ContentBinding content = ContentBinding.bindToolbar(view);

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new ListDetailBinding((LinearLayout) rootView, list, contextHolder, content);
    }
    // Turns the recorded id into its resource name, so the exception message names the view that
    // was missing.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }

  @Override
  public final View getRoot() {
    return root;
  }
}

/*
 * Pairs a LinearLayout root with the binding of a layout included inside it; the constructor
 * stores both and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class SimpleIncludeBinding implements ViewBinding {
  public final ContentBinding content;

  public final LinearLayout rootView;

  public SimpleIncludeBinding(LinearLayout rootView, ContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}

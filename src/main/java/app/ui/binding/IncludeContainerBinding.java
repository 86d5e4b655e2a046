/*
 * Couples a LinearLayout root with the binding of a layout included in it; getRoot returns the
 * LinearLayout and the constructor just stores both.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class IncludeContainerBinding implements ViewBinding {
  public final ContentBinding content;

  public final LinearLayout rootView;

  public IncludeContainerBinding(LinearLayout rootView, ContentBinding content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}

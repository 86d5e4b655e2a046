/*
 * Bundles a LinearLayout root, a WebView, a FloatingActionMenu with two FloatingActionButtons from
 * the clans.fab library, and a nested ContentBinding. Every field is final and set once by the
 * constructor, so the references cannot be swapped later. getRoot returns the LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import app.async.ContentBinding;
import androidx.viewbinding.ViewBinding;

public final class FabWebBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * firstFab and secondFab are stored as separate fields, and nothing in this class ties them to
   * this menu.
   */
  public final FloatingActionMenu fabMenu;

  public final FloatingActionButton firstFab;

  public final FloatingActionButton secondFab;

  public final ContentBinding emptyState;

  public final WebView webView;

  public FabWebBinding(LinearLayout rootView, FloatingActionMenu fabMenu,
      FloatingActionButton firstFab, FloatingActionButton secondFab,
      ContentBinding emptyState, WebView webView) {
    this.rootView = rootView;
    this.fabMenu = fabMenu;
    this.firstFab = firstFab;
    this.secondFab = secondFab;
    this.emptyState = emptyState;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }
}

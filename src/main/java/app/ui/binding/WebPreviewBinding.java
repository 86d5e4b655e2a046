/*
 * Holds a WebView, two ImageViews, a Button, a RelativeLayout container and a ContentBinding under
 * a LinearLayout root. The constructor stores each as given, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.async.ContentBinding;

import androidx.viewbinding.ViewBinding;

public final class WebPreviewBinding implements ViewBinding {
  public final LinearLayout root;

  public final ImageView iconView;

  public final ImageView thumbnailView;

  public final RelativeLayout container;

  public final Button actionButton;

  public final ContentBinding content;

  public final WebView webView;

  /**
   * iconView and thumbnailView share a type, so their order in the call alone decides which field
   * receives which image view.
   */
  public WebPreviewBinding(LinearLayout root, ImageView iconView,
      ImageView thumbnailView, RelativeLayout container,
      Button actionButton, ContentBinding content, WebView webView) {
    this.root = root;
    this.iconView = iconView;
    this.thumbnailView = thumbnailView;
    this.container = container;
    this.actionButton = actionButton;
    this.content = content;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return root;
  }

}

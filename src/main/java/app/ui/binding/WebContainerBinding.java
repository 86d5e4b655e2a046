/*
 * Holds a WebView and a nested ContentBinding under a LinearLayout root, which getRoot returns;
 * the constructor only stores the three references.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import app.async.ContentBinding;

public final class WebContainerBinding implements ViewBinding {
  public final ContentBinding content;

  public final LinearLayout rootView;

  public final WebView webView;

  /**
   * No WebView setup happens here; settings and page loading are left to callers.
   */
  public WebContainerBinding(LinearLayout rootView, ContentBinding content,
      WebView webView) {
    this.rootView = rootView;
    this.content = content;
    this.webView = webView;
  }

  @Override
  public final View getRoot() {
    return this.rootView;
  }

}

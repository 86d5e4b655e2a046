/*
 * Stores the parts of a web detail screen under a relative-layout root: chiefly a WebView
 * surrounded by labels, buttons, panels and a RecyclerView, plus a ScreenshotReporter in presenter
 * and a nested ContentBinding in content. The constructor copies all twenty-two arguments into
 * same-named final fields without checks.
 */
package app.ui.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.helpers.ScreenshotReporter;
import app.async.ContentBinding;

/**
 * Every field is final and set once in the constructor, so a binding always points at the parts it
 * was created with. Showing different views takes a new binding.
 */
public final class WebDetailBinding2 implements androidx.viewbinding.ViewBinding {
    public final RelativeLayout root;
    public final ImageView actionImage;
    public final Button actionButton;
    public final TextView titleText;
    public final TextView subtitleText;
    public final WebView webView;
    public final TextView infoText;
    public final TextView statusText;
    public final FrameLayout container;
    public final Button secondaryButton;
    public final ScreenshotReporter presenter;
    public final RelativeLayout bottomBar;
    public final TextView footerText;
    public final RecyclerView recyclerList;
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView timeText;
    public final TextView dateText;
    public final ContentBinding content;
    public final TextView counterText;
    public final LinearLayout footerPanel;
    public final Button closeButton;

    /**
     * Order matters: eight TextViews, three Buttons, two RelativeLayouts and three LinearLayouts
     * share types. A swap among any of them compiles, and only shows at runtime as text or clicks
     * landing on the wrong view.
     */
    public WebDetailBinding2(RelativeLayout root, ImageView actionImage, Button actionButton,
                             TextView titleText, TextView subtitleText, WebView webView,
                             TextView infoText, TextView statusText, FrameLayout container,
                             Button secondaryButton, ScreenshotReporter presenter,
                             RelativeLayout bottomBar, TextView footerText, RecyclerView recyclerList,
                             LinearLayout leftPanel, LinearLayout rightPanel, TextView timeText,
                             TextView dateText, ContentBinding content, TextView counterText,
                             LinearLayout footerPanel, Button closeButton) {
        this.root = root;
        this.actionImage = actionImage;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.webView = webView;
        this.infoText = infoText;
        this.statusText = statusText;
        this.container = container;
        this.secondaryButton = secondaryButton;
        this.presenter = presenter;
        this.bottomBar = bottomBar;
        this.footerText = footerText;
        this.recyclerList = recyclerList;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.timeText = timeText;
        this.dateText = dateText;
        this.content = content;
        this.counterText = counterText;
        this.footerPanel = footerPanel;
        this.closeButton = closeButton;
    }

    /**
     * Returns root, the outermost RelativeLayout. bottomBar is the only other RelativeLayout and
     * is never the one returned here.
     */
    @Override
    public final View getRoot() {
        return root;
    }
}

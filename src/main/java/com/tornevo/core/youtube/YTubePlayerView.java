package com.tornevo.core.youtube;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * The frame that holds a YouTube lesson player.
 */
public class YTubePlayerView extends FrameLayout {
    public YTubePlayerView(Context context) {
        super(context);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Readies a web view to play the YouTube iframe player: JavaScript on, playback without a tap. */
    public static void applyToWebView(WebView webView) {
        // The iframe player API runs on JavaScript, so without it the player does not load.
        webView.getSettings().setJavaScriptEnabled(true);
        // This lets the player start playback through its API calls without a tap in the page.
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
}

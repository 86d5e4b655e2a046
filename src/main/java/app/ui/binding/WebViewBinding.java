/*
 * Holds the views of a LinearLayout screen built around an AdvancedWebView: eight TextViews, an
 * ImageView, a RecyclerView, two nested LinearLayouts and a nested ContentBinding. The constructor
 * stores all 15 references as given, and getRoot returns the root LinearLayout. Nothing here finds
 * the views or loads the web view, so the caller must do both before and after building the
 * binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import im.delight.android.webview.AdvancedWebView;

import app.async.ContentBinding;

public final class WebViewBinding implements androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public final TextView lengthLabel;

    public final LinearLayout lengthListview;

    public final TextView lengthValue;

    public final TextView pointOne;

    public final TextView pointTwo;

    public final ImageView queryContainer;

    public final TextView queryDisplay;

    public final RecyclerView queryListview;

    public final TextView queryMessage;

    public final ContentBinding queryProgress;

    public final LinearLayout queryRoot;

    public final TextView queryStatus;

    public final TextView queryTitle;

    public final AdvancedWebView queryWeb;

    /**
     * The parameters follow neither the field order nor a type grouping: queryWeb is fourth and
     * queryProgress last. Eight parameters are TextViews, so swapping two of them still compiles
     * and binds the wrong view.
     */
    public WebViewBinding(LinearLayout rootView,
            LinearLayout lengthListview,
            TextView lengthLabel,
            AdvancedWebView queryWeb,
            TextView lengthValue,
            TextView pointOne,
            TextView pointTwo,
            LinearLayout queryRoot,
            TextView queryDisplay,
            TextView queryMessage,
            ImageView queryContainer,
            TextView queryTitle,
            RecyclerView queryListview,
            TextView queryStatus,
            ContentBinding queryProgress) {
        this.rootView = rootView;
        this.lengthListview = lengthListview;
        this.lengthLabel = lengthLabel;
        this.queryWeb = queryWeb;
        this.lengthValue = lengthValue;
        this.pointOne = pointOne;
        this.pointTwo = pointTwo;
        this.queryRoot = queryRoot;
        this.queryDisplay = queryDisplay;
        this.queryMessage = queryMessage;
        this.queryContainer = queryContainer;
        this.queryTitle = queryTitle;
        this.queryListview = queryListview;
        this.queryStatus = queryStatus;
        this.queryProgress = queryProgress;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}

package app.ui.binding;

import android.view.View;

import androidx.cardview.widget.CardView;

/** The views of the invite-link dialog (layout dialog_telegram_join). */
public final class LinkViewHolder {
    public final CardView root;
    /**
     * Typed Object, so readers cast them back to views before use.
     */
    public final Object copyButton, openButton, progressLayout, contentLayout, retryButton, retryLayout,
            closeButton, linkText;
    /** The "not live yet" button of a live-stream row (ActionClickListener kind 1). */
    public Object pending;

    public LinkViewHolder(CardView root, View copyButton, View openButton, View progressLayout, View contentLayout,
                          View retryButton, View retryLayout, View closeButton, View linkText) {
        this.root = root;
        this.copyButton = copyButton;
        this.openButton = openButton;
        this.progressLayout = progressLayout;
        this.contentLayout = contentLayout;
        this.retryButton = retryButton;
        this.retryLayout = retryLayout;
        this.closeButton = closeButton;
        this.linkText = linkText;
    }

    /** A live-stream row's holder: only its button (the other views are the invite dialog's). */
    public LinkViewHolder(View pending) {
        // Every invite-dialog view, root included, is null for a live-stream row.
        this(null, null, null, null, null, null, null, null, null);
        // pending is the only view this holder has in that case.
        this.pending = pending;
    }
}

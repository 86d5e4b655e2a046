package app.dispatch;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import app.ui.binding.LinkViewHolder;

/** Shows a fetched invite link in its dialog: the link text in place of the progress layout. */
public final class ActionRunnable implements Runnable {
    public final LinkViewHolder binding;
    public final String link;
    public final Dialog dialog;
    public final int kind;

    public ActionRunnable(LinkViewHolder binding, String link, Dialog dialog, int kind) {
        this.binding = binding;
        this.link = link;
        this.dialog = dialog;
        this.kind = kind;
    }

    /**
     * This changes the dialog's views, so it has to run on the main thread. The link text is set
     * before the content is shown.
     */
    @Override
    public void run() {
        ((TextView) binding.linkText).setText(link);
        ((View) binding.progressLayout).setVisibility(View.GONE);
        ((View) binding.contentLayout).setVisibility(View.VISIBLE);
    }
}

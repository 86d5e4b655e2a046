/*
 * Holds the views of a chat screen as final public fields: a message list, a text input, a voice
 * record button with its record view, a GIF view and a nested ScreenBinding. The caller builds it
 * once with every reference and then reads the fields directly. getRoot returns the RelativeLayout
 * passed as root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

import app.binding.ScreenBinding;

import com.devlomi.record_view.RecordButton;
import com.devlomi.record_view.RecordView;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import pl.droidsonroids.gif.GifImageView;

public final class ChatBinding implements ViewBinding {

    public final RelativeLayout root;

    public final MessageInput messageInput;
    public final MessagesList messagesList;
    public final RecordButton recordButton;
    public final RecordView recordView;
    public final GifImageView gifImageView;
    /**
     * Kept exactly as passed in; this class never reads it or changes it.
     */
    public final ScreenBinding screenBinding;

    /**
     * Stores each argument unchanged and checks none of them, so a null argument only shows up
     * when a caller later uses that field.
     */
    public ChatBinding(RelativeLayout root, MessageInput messageInput, MessagesList messagesList,
                       RecordButton recordButton, RecordView recordView, GifImageView gifImageView,
                       ScreenBinding screenBinding) {
        this.root = root;
        this.messageInput = messageInput; this.messagesList = messagesList; this.recordButton = recordButton;
        this.recordView = recordView; this.gifImageView = gifImageView; this.screenBinding = screenBinding;
    }

    @Override
    public final View getRoot() { return root; }
}

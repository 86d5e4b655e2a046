/*
 * Holds the views of a chat screen: a RelativeLayout root, a ChatKit MessageInput and
 * MessagesList, and the ScreenBinding of a nested layout. The constructor sets each of them once,
 * and none of them can change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.RelativeLayout;

import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;

import app.binding.ScreenBinding;
import androidx.viewbinding.ViewBinding;

/**
 * Binding container with 4 views.
 */
public final class ChatBinding2 implements ViewBinding {
    
    public final RelativeLayout root;    public final MessageInput messageInput;    public final MessagesList messagesList;    public final ScreenBinding includedBinding;

    public ChatBinding2(RelativeLayout root, MessageInput messageInput, MessagesList messagesList, ScreenBinding includedBinding) {
        this.root = root;        this.messageInput = messageInput;        this.messagesList = messagesList;        this.includedBinding = includedBinding;    }

    @Override
    public View getRoot() {
        // Returns the RelativeLayout passed in as root, widened to View as the ViewBinding
        // interface requires.
        return root;
    }

}

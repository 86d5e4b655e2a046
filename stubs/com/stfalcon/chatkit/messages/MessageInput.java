package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

/**
 * Stand-in for the chat message input bar (library not on Maven Central): a plain RelativeLayout under the library's name, so that the view bindings
 * that hold one compile and a layout can inflate it.
 */
public class MessageInput extends RelativeLayout {
    public MessageInput(Context context) {
        super(context);
    }

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

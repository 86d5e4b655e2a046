package us.zoom.zmsg.view.mm.message;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.proguard.EventPayload;
import us.zoom.proguard.MessageActionData;
import us.zoom.proguard.MessageActionParams;
import us.zoom.proguard.MessageEvent;
import us.zoom.videomeetings.R;
import us.zoom.zmsg.ptapp.jnibean.ZoomMessage;
import us.zoom.zmsg.view.mm.MMMessageItem;
import us.zoom.zmsg.view.mm.MessageItemAction;

/**
 * One message of a chat list (layout zm_mm_message_item): sender and time, the text, whether it is pinned,
 * and its bookmark star. A tap on the message asks its listener for more options, a tap on the star hands
 * it the star action.
 */
public class AbsMessageView extends LinearLayout {
    /** What a message list does for its message views. */
    public interface Listener {
        boolean handleMessageAction(@Nullable MessageItemAction action, @NonNull MessageActionData data);

        @Nullable
        MMMessageItem getMessageById(@Nullable String sessionId, @Nullable String messageId);

        @Nullable
        MMMessageItem findMessageItem(@NonNull ZoomMessage message);

        void updateMessageItem(@NonNull MMMessageItem item, boolean needReportRender);

        void onItemRemoved(@NonNull MMMessageItem item);

        void showLinkDialog(@NonNull String sessionId, @NonNull String linkId);

        void onEvent(@NonNull MessageEvent<EventPayload> event);

        void refreshUI();

        void onStateChanged(int state);

        void dismiss();

        /** A message holds an emoji this device cannot show. */
        default void onUnsupportedEmojiReceived(@Nullable String messageId) {
        }
    }

    private final TextView header;
    private final TextView body;
    private final TextView pinned;
    private final TextView star;

    public AbsMessageView(Context context) {
        super(context);
        // The orientation is set before inflating, so the children stack vertically.
        setOrientation(VERTICAL);
        // With attachToRoot true the layout's views become children of this view, which lets the
        // findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.zm_mm_message_item, this, true);
        header = findViewById(R.id.zm_mm_message_header);
        body = findViewById(R.id.zm_mm_message_body);
        pinned = findViewById(R.id.zm_mm_message_pinned);
        star = findViewById(R.id.zm_mm_message_star);
    }

    public void setMessageItem(@NonNull MMMessageItem item, @Nullable Listener listener) {
        // serverSideTime is read as epoch milliseconds, and both the date and the time are shown.
        CharSequence time = DateUtils.formatDateTime(getContext(), item.getServerSideTime(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
        header.setText(getContext().getString(R.string.zm_mm_message_header, item.getDisplayName(), time));
        body.setText(item.getMessageBody());
        // GONE rather than INVISIBLE, so an unpinned or unstarred row takes no space.
        pinned.setVisibility(item.isPinned() ? VISIBLE : GONE);
        star.setVisibility(item.isStarred() ? VISIBLE : GONE);
        // One params object, built from the item at bind time, serves both taps.
        MessageActionParams params = new MessageActionParams(item);
        // A null listener clears both click handlers, so a rebound view no longer reports to an
        // earlier listener.
        setOnClickListener(listener == null ? null
                : v -> listener.handleMessageAction(MessageItemAction.MessageItemClickMoreOptions, params));
        star.setOnClickListener(listener == null ? null
                : v -> listener.handleMessageAction(MessageItemAction.MessageItemClickStar, params));
    }
}

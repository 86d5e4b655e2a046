package com.belrozo.videobox.ptapp;

/** Stand-in for the messenger's generated protobuf messages (the native messenger core writes them): a draft's info, a chat app's shortcut. */
public final class ZMsgProtos {
    private ZMsgProtos() {
    }

    public static final class DraftItemInfo {
    }

    /** A chat app's shortcut. */
    public static final class OneChatAppShortcut {
    }
}

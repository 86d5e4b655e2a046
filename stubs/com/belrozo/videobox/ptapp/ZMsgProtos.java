package com.belrozo.videobox.ptapp;

/** Stand-in for the messenger's generated protobuf messages (the native messenger core writes them): a draft's info. */
public final class ZMsgProtos {
    private ZMsgProtos() {
    }

    public static final class DraftItemInfo {
    }
}

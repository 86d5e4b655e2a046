package com.belrozo.videobox.push.strategy;

import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import java.io.Serializable;
import java.util.Map;

/** One kind of server push: the data key (tag) it answers to and what it does with the message. */
public abstract class ZMPushBaseStrategy implements Serializable {

    /**
     * The map is the push's data, and the strategy's tag is one of its keys.
     */
    public abstract void execute(Context context, Map<String, String> map, RemoteMessage rmsg);

    public abstract String getServerPushTag();

    /**
     * By default no strategy asks for this, and a strategy asks by overriding it.
     */
    public boolean isNeedRecoveryToAutoLogin() {
        return false;
    }
}

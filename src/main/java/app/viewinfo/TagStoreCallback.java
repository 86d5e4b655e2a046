/*
 * Receives a string from a WebView ValueCallback and stores it in the handler's second map, keyed
 * by the view description taken from ViewGeometry.
 */
package app.viewinfo;

import app.dispatch2.ActionHandler;

import android.webkit.ValueCallback;

import java.util.HashMap;

public final class TagStoreCallback implements ValueCallback {

    public final ActionHandler tagTarget;
    public final ViewGeometry viewInfo;

    public TagStoreCallback(ActionHandler tagTarget, ViewGeometry viewInfo) {
        this.tagTarget = tagTarget;
        this.viewInfo = viewInfo;
    }

    @Override
    public final void onReceiveValue(Object value) {
        // A non-String value throws ClassCastException. A later value for the same description
        // replaces the earlier one.
        String str = (String) value;
        ((HashMap) tagTarget.second).put(viewInfo.description, str);
    }
}

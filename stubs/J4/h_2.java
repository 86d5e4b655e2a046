package J4;

import android.os.Bundle;
import android.view.View;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.appevents.codeless.internal.EventBinding;

/**
 * Stand-in for the download library's server request (not served from Maven Central; no member of
 * it is used). Its static g() is the Facebook SDK's codeless matcher: the parameters of a codeless
 * event read from the views.
 */
public class h_2 {
    public static Bundle g(EventBinding mapping, View rootView, View hostView) {
        return CodelessMatcher.getParameters(mapping, rootView, hostView);
    }
}

package app.crop;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.text.LineBreakConfig;
import android.os.Bundle;
import android.os.Messenger;
import android.text.BoringLayout;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;


import com.tornevo.core.model.TestimonialsDataModel;

import java.io.Serializable;

/**
 * Helpers that keep calls to newer platform APIs (API 33) in a class of their own.
 */
public abstract class ApiCompat {

    /** API 33: replacement for {@code PackageManager.GET_META_DATA}. */
    public static PackageManager.ApplicationInfoFlags applicationInfoFlagsMetaData() {
        // Every method here calls APIs added in API 33, so callers must check the SDK level first.
        // This one asks for the application's meta-data bundle to be filled in.
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    /** API 33: replacement for {@code flags = 0}. */
    public static PackageManager.ApplicationInfoFlags applicationInfoFlagsNone() {
        return PackageManager.ApplicationInfoFlags.of(0);
    }

    /** API 33: replacement for {@code flags = 0}. */
    public static PackageManager.PackageInfoFlags packageInfoFlagsNone() {
        return PackageManager.PackageInfoFlags.of(0);
    }

    /** API 33: creates an empty LineBreakConfig.Builder. */
    public static android.graphics.text.LineBreakConfig.Builder newLineBreakConfigBuilder() {
        return new android.graphics.text.LineBreakConfig.Builder();
    }

    /** API 33: reads the testimonial extra with its type. */
    public static Serializable getTestimonialExtra(android.content.Intent intent) {
        // The typed lookup returns null when the extra is missing or isn't a
        // TestimonialsDataModel, instead of returning an object of another type.
        return intent.getSerializableExtra(
                "testimonial",
                com.tornevo.core.model.TestimonialsDataModel.class
        );
    }

    /** API 33: replacement for {@code getParcelableExtra(name)} with the Messenger type. */
    public static Object getClientCallbackMessenger(android.content.Intent intent) {
        return intent.getParcelableExtra(
                "ClientCallbackMessenger",
                android.os.Messenger.class
        );
    }

    /** API 33: replacement for {@code getParcelable(name)} with the PendingIntent type in a Bundle. */
    public static Object getDialogIntent(android.os.Bundle bundle) {
        return bundle.getParcelable("dialog.intent", android.app.PendingIntent.class);
    }

    /** API 33: sets the LineBreakConfig. */
    public static void setLineBreakConfig(StaticLayout.Builder builder, android.graphics.text.LineBreakConfig config) {
        builder.setLineBreakConfig(config);
    }

    /** API 33: BoringLayout metrics with fallback line spacing. */
    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic heuristic) {
        // Passing null metrics makes the platform allocate a new Metrics object. The result is
        // null when the text can't be laid out as a single boring line.
        return BoringLayout.isBoring(text, paint, heuristic, true, null);
    }

    /** API 33: BoringLayout with the fallback line spacing flag. */
    public static BoringLayout newBoringLayout(
            CharSequence text,
            TextPaint paint,
            int outerWidth,
            Layout.Alignment alignment,
            float spacingMult,
            float spacingAdd,
            BoringLayout.Metrics metrics,
            boolean includePad,
            boolean useFallbackLineSpacing,
            TextUtils.TruncateAt ellipsize,
            int ellipsizedWidth
    ) {
        // The constructor takes useFallbackLineSpacing last, after ellipsize and ellipsizedWidth,
        // even though this helper accepts it before them.
        return new BoringLayout(
                text,
                paint,
                outerWidth,
                alignment,
                spacingMult,
                spacingAdd,
                metrics,
                includePad,
                ellipsize,
                ellipsizedWidth,
                useFallbackLineSpacing
        );
    }

    /** API 33: registers the back callback with overlay priority. */
    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // PRIORITY_OVERLAY makes this callback run ahead of callbacks registered at default
        // priority.
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_OVERLAY,
                callback
        );
    }

    /** API 33: cast to {@link OnBackInvokedCallback}. */
    public static OnBackInvokedCallback toBackInvokedCallback(Object callback) {
        // Throws ClassCastException if the object doesn't implement OnBackInvokedCallback.
        return (OnBackInvokedCallback) callback;
    }
}

package core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.Base64
import android.view.View
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import java.util.concurrent.Callable

/** Takes a screenshot of a view: its drawing as a JPEG in Base64, or "" once the view is gone. */
class ViewScreenshotCallable : Callable<String> {
    @JvmField
    var viewReference: WeakReference<View>? = null

    override fun call(): String {
        val view = viewReference?.get() ?: return ""
        // A view that has not been laid out has zero size, and createBitmap throws for a zero
        // width or height.
        if (view.width <= 0 || view.height <= 0) return ""
        // RGB_565 uses two bytes per pixel and has no alpha channel.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.RGB_565)
        view.draw(Canvas(bitmap))
        val out = ByteArrayOutputStream()
        // Quality 10 of 100 keeps the Base64 string small at the cost of detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 10, out)
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
    }
}

package decoding

import android.graphics.Bitmap
import images.ImageRequest

/** Told when a request's bitmap is decoded, with its metadata and size in bytes. */
fun interface ImageDecodeListener {
    /**
     * request and metadata may be null, but bitmap never is.
     */
    fun onDecoded(request: ImageRequest?, bitmap: Bitmap, metadata: Map<*, *>?, size: Int)
}

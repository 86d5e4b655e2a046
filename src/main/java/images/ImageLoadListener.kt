package images

import android.graphics.Bitmap

/** Image loading: a cached result for a request if there is one, and the bitmap once loaded. */
interface ImageLoadListener {
    /**
     * A null result means nothing is cached for the request.
     */
    fun getCached(request: ImageRequest?): ImageResult?

    fun onBitmapLoaded(request: ImageRequest?, bitmap: Bitmap, metadata: Map<*, *>?)
}

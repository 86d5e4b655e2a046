/*
 * Decodes encoded image bytes into a Bitmap. A subclass supplies the data as a BufferedSource, and
 * openSource streams it through BitmapFactory with the requested configuration.
 */
package app.cache

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import metrics.DensityHelper
import okio.BufferedSource
import java.io.Closeable

/** What a decode asks for: the bitmap configuration. */
class SourceOptions(@JvmField val config: Bitmap.Config = Bitmap.Config.ARGB_8888)

/** A decoded image: the bitmap, or null when the data held no image. */
class CachedSource(@JvmField val bitmap: Bitmap?)

/** An image loader's cached source of encoded image data (Coil keeps its own internal): its metadata and its data. */
abstract class CacheStore : Closeable {
    abstract val fileSystem: DensityHelper

    abstract fun getDiskCache(): BufferedSource

    /** Decodes the data with the options; blocks while it reads. */
    fun openSource(options: SourceOptions): CachedSource {
        val decodeOptions = BitmapFactory.Options().apply { inPreferredConfig = options.config }
        // decodeStream answers null when the bytes are not a decodable image, so bitmap is null
        // then instead of an exception being thrown.
        return CachedSource(BitmapFactory.decodeStream(getDiskCache().inputStream(), null, decodeOptions))
    }
}

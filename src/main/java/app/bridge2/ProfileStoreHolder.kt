package app.bridge2

import com.airbnb.lottie.network.FileExtension
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * The log forest behind [app.registry.TaskDispatcher]: with no trees planted, its calls log nothing.
 * Made with a target, it is also the insets holder of a view (kind 14, before API 30) or the
 * animation network cache over a cache folder.
 */
class ProfileStoreHolder(val kind: Int) {
    /**
     * Calls that need a kind-specific target cast it; cacheDir needs a File.
     */
    var target: Any? = null

    /** Kind 1: the WebView's profile store (a ProfileStoreBoundaryInterface). */
    @JvmField
    var delegate: Any? = null

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    fun cacheDir(): File {
        val dir = target as File
        // mkdirs runs on every call and its result is ignored, so a folder that already exists
        // passes.
        dir.mkdirs()
        return dir
    }

    /** Writes the stream to the url's temp file in the cache folder. */
    fun createTempFile(url: String, inputStream: InputStream, fileType: FileExtension): File {
        val file = File(cacheDir(), fileName(url, fileType, true))
        // use closes both streams, even when the copy throws.
        inputStream.use { input -> FileOutputStream(file).use { input.copyTo(it) } }
        return file
    }

    companion object {
        /**
         * start, stop, pause, resume and cancel all do nothing.
         */
        @JvmStatic
        fun start() {}

        @JvmStatic
        fun stop() {}

        @JvmStatic
        fun pause() {}

        @JvmStatic
        fun resume() {}

        @JvmStatic
        fun cancel() {}

        /** The url's letters and digits, ".temp" for a temp file, then the type's extension. */
        @JvmStatic
        fun fileName(url: String, fileType: FileExtension, isTemp: Boolean): String =
            "lottie_cache_" + url.replace("\\W+".toRegex(), "") + (if (isTemp) ".temp" else "") + fileType.extension
    }
}

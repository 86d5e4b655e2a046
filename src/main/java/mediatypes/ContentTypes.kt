package mediatypes

import okhttp3.MediaType
import okhttp3.MultipartBody

/**
 * The standard type is OkHttp's multipart/mixed, not form-data.
 */
object ContentTypes {
    @JvmField
    val standard: MediaType = MultipartBody.MIXED
}

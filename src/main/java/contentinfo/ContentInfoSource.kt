package contentinfo

import android.content.ClipDescription
import android.net.Uri

/** What a committed content item (an image from the keyboard) offers. */
interface ContentInfoSource {
    fun rawInfo(): Any?
    fun contentUri(): Uri?
    fun grantAccess()
    /**
     * This is nullable because a content item need not carry a link.
     */
    fun linkUri(): Uri?
    fun getDescription(): ClipDescription?
}

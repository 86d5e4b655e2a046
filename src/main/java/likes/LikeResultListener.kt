package likes

import android.os.Bundle

/** Takes the result bundle of a like dialog. */
interface LikeResultListener {
    /**
     * Data is nullable, so a listener has to cope with a missing bundle.
     */
    fun applyLikeState(data: Bundle?)
}

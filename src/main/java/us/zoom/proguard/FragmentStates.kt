package us.zoom.proguard

import android.os.Bundle
import androidx.fragment.app.Fragment

/** A fragment that is a tab's page. */
interface ZMTabChildState

/** A fragment under an app bar that follows the keyboard. */
interface ZMAppBarKeyboardState

/** A router interceptor that replaces a page's path. */
interface IPathReplaceInterceptor

/** Names the fragment (by its result target id, argument "resultTargetId") as the target of its pages' results. */
fun Fragment.setResultTarget(targetId: String) {
    (arguments ?: Bundle().also { arguments = it }).putString("resultTargetId", targetId)
}

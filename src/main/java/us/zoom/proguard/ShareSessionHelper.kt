package us.zoom.proguard

import androidx.fragment.app.FragmentActivity
import java.util.WeakHashMap

/** The share session each meeting activity shows now (none: no share is shown there). */
object ShareSessionHelper {
    private val sessions = WeakHashMap<FragmentActivity, ShareSessionHolder>()

    @JvmStatic
    fun setSharingSession(activity: FragmentActivity, session: ShareSessionHolder?) {
        if (session == null) sessions.remove(activity) else sessions[activity] = session
    }

    @JvmStatic
    fun getSharingSession(activity: FragmentActivity?): ShareSessionHolder? = activity?.let { sessions[it] }

    @JvmStatic
    fun getCurrentShareSource(activity: FragmentActivity?): ShareSource.NormalShareSource? =
        getSharingSession(activity)?.shareSource as? ShareSource.NormalShareSource
}

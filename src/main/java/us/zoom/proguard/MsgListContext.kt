package us.zoom.proguard

import androidx.fragment.app.FragmentActivity

/** A message list's host, as its context-menu handler sees it. */
interface MsgListContext {
    /**
     * Nullable, so callers must handle a list that has no host activity.
     */
    fun getHostActivity(): FragmentActivity?
}

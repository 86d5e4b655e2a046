package us.zoom.proguard

/** A request from an app page to act on an app: 1 focus the title, 2 open it, 3 exit it. */
data class ZappOpenAppResult(val appId: String, val action: Int)

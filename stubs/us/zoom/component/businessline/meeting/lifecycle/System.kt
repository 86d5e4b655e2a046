package us.zoom.component.businessline.meeting.lifecycle

/**
 * Stand-in for the meeting SDK's native libraries, which cannot be had. The lifecycle manager in this
 * package calls System.loadLibrary for them; this object takes those calls (a declaration of the
 * package goes before java.lang.System): it loads a library that is present and otherwise only
 * records its name, the native core being played by the stand-ins in stubs/. The other calls go to
 * java.lang.System.
 */
object System {
    /** The libraries asked for that could not be loaded, in order. */
    val standIns: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())

    fun loadLibrary(name: String) {
        try {
            java.lang.System.loadLibrary(name)
        } catch (e: UnsatisfiedLinkError) {
            standIns.add(name)
        }
    }

    fun currentTimeMillis(): Long = java.lang.System.currentTimeMillis()
}

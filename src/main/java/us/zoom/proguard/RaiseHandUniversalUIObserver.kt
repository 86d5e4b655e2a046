package us.zoom.proguard

/** Observer of the meeting core's raise-hand universal UI sink: each call is one event, replayed by the sink's dispatch classes. */
interface RaiseHandUniversalUIObserver {
    fun OnRaiseHandIndexArrayChanged(confInstType: Int, roomID: Int)
}

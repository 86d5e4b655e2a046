package us.zoom.proguard

/** A part of a screen that holds on to work until its view goes. */
interface ReleasableComponent {
    fun release()
}

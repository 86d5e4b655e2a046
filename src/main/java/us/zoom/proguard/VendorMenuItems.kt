package us.zoom.proguard

// The context menus' adapters and entries of the phone, chat and app screens (TaskDelegate's menu kinds),
// and the app runtime's result callback.

/** The fax history's menu entry. */
class xm1

/** The call history's menu entry. */
class nn

/** A video app's entry in the chat's app menu. */
class y5_2

/** The drafts' menu adapter. */
class r02

/** The app runtime's page. */
class nb3

/** Told of the app runtime's answer. */
fun interface h60 {
    /**
     * This is the single abstract method, so a Kotlin lambda can implement h60; s may be null.
     */
    fun a(s: String?)
}

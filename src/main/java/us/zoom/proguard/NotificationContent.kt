package us.zoom.proguard

/** What a posted notification shows. */
class NotificationContent {
    /** One line of it: a title and its text. */
    class Entry(val title: String, val text: String)
}

package us.zoom.proguard

/** Intent actions the meeting services start their screens with. */
object IntentActions {
    /**
     * Changing this string breaks every filter or check that matches it.
     */
    const val INCOMING_CALL_ACTION = "us.zoom.videomeetings.action.INCOMING_CALL"
}

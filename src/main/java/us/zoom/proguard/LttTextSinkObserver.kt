package us.zoom.proguard

/** Observer of the meeting core's live-transcription text sink: each call is one event, replayed by the sink's dispatch classes. */
interface LttTextSinkObserver {
    fun OnEventSpeakingLanguageIncorrect(confInstType: Int, roomID: Int, configuredLanguage: Int, potentialLanguage: Int)
    /**
     * contentArray is nullable, so handlers must accept an event without text.
     */
    fun OnLTTTextMessageReceived(confInstType: Int, roomID: Int, contentArray: ByteArray?, op: Int)
    fun OnMeetingSpeakingLanguageUpdated(confInstType: Int, roomID: Int, newLanguage: Int, oldLanguage: Int)
    fun OnMeetingSpeakingLanguageUpdatedByUser(confInstType: Int, roomID: Int, newLanguage: Int)
    fun OnStartLTTRequestApproved(confInstType: Int, roomID: Int)
    fun OnStartLTTRequestReceived(confInstType: Int, roomID: Int, userFrom: Long, enableTranslation: Boolean)
    fun OnStatusUpdated(confInstType: Int, roomID: Int, status: Int)
    fun SinkSub(confInstType: Int, roomID: Int, language: Int, source: Int, success: Boolean)
}

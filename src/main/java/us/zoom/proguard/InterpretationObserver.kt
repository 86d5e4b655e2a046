package us.zoom.proguard

/** Observer of the meeting core's language-interpretation sink: each call is one event, replayed by the sink's dispatch classes. */
interface InterpretationObserver {
    /**
     * Every event starts with confInstType and roomID, which say the conference instance and room
     * it concerns.
     */
    fun OnInterpretationStart(confInstType: Int, roomID: Int)
    fun OnInterpretationStop(confInstType: Int, roomID: Int)
    fun OnInterpreterInfoChanged(confInstType: Int, roomID: Int, userID: Long, changeType: Int)
    fun OnInterpreterListChanged(confInstType: Int, roomID: Int)
    fun OnInterpreterListenLanChanged(confInstType: Int, roomID: Int, listenLanguage: Int)
    fun OnParticipantActiveLanChanged(confInstType: Int, roomID: Int, userID: Long)
    fun OnParticipantActiveLanInvalid(confInstType: Int, roomID: Int)
}

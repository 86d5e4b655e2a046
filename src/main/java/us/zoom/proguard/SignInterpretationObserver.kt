package us.zoom.proguard

/** Observer of the meeting core's sign-language interpretation sink: each call is one event, replayed by the sink's dispatch classes. */
interface SignInterpretationObserver {
    fun OnBatchSignLanguageInterpreterAllowedToTalkStatusChanged(confInstType: Int, roomID: Int, userIDArray: LongArray, isAllowTalkArray: BooleanArray)
    fun OnBatchSignLanguageInterpreterUserStatusChanged(confInstType: Int, roomID: Int, userIDArray: LongArray, optionsArray: LongArray)
    /**
     * Gives the status before and after the change, for one room.
     */
    fun OnSignLanguageInterpretationStatusChange(confInstType: Int, roomID: Int, oldStatus: Int, newStatus: Int)
}

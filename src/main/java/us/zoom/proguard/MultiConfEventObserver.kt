package us.zoom.proguard

/** Observer of the meeting core's multi-conference event sink: each call is one event, replayed by the sink's dispatch classes. */
interface MultiConfEventObserver {
    /**
     * Renaming a method here means also changing the dispatch classes that call it.
     */
    fun OnBeginJoinSub(confInstType: Int, roomId: Int, reason: Int, sponsorJoinIndex: Int)
    fun OnBeginLeaveSub(confInstType: Int, roomId: Int, reason: Int, sponsorJoinIndex: Int)
    fun OnBeginSwitchSub(confInstType: Int, newRoomId: Int, oldRoomId: Int, reason: Int, sponsorJoinIndex: Int)
    fun OnJoinSub(confInstType: Int, roomId: Int, errorCode: Int)
    fun OnLeaveSub(confInstType: Int, roomId: Int, errorCode: Int)
    /**
     * Read oldState only when hasOldState is true.
     */
    fun OnLocalStateChanged(confInstType: Int, hasOldState: Boolean, oldState: Int, newState: Int)
    fun OnPrepareSubConfMaterial(confInstType: Int, roomId: Int)
    fun OnSignDisclaimer(confInstType: Int, roomId: Int, reason: Int, sponsorJoinIndex: Int)
    fun OnSubConfCreated(confInstType: Int, roomId: Int, isOk: Boolean, subInstHandle: Long)
    fun OnSubConfDestroying(confInstType: Int, roomId: Int, subInstHandle: Long)
    fun OnSwitchSub(confInstType: Int, roomId: Int, errorCode: Int)
}

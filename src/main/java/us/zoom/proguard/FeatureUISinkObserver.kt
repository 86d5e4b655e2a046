package us.zoom.proguard

/** Observer of the meeting core's feature UI sink: each call is one event, replayed by the sink's dispatch classes. */
interface FeatureUISinkObserver {
    /**
     * The room and result details arrive as raw bytes, and any of them may be null.
     */
    fun OnBeginSwitchFeature(confInstType: Int, roomID: Int, newRoomBytes: ByteArray?, oldRoomBytes: ByteArray?, swithDetailsBytes: ByteArray?)
    /**
     * When isOK is false, the feature was not created.
     */
    fun OnFeatureCreated(confInstType: Int, roomID: Int, isOK: Boolean, featureType: Int)
    fun OnFeatureDestroying(confInstType: Int, roomID: Int, featureType: Int)
    fun OnPrepareFeatureMaterial(confInstType: Int, roomID: Int, featureType: Int)
    fun OnSwitchFeature(confInstType: Int, roomID: Int, finalRoomBytes: ByteArray?, switchResultBytes: ByteArray?)
}

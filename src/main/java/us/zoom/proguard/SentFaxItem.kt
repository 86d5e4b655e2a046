package us.zoom.proguard

/** A fax this device is sending: its send status (3 while it is being sent) and what it was sent with. */
class SentFaxItem(
    id: String?,
    peerPhoneNumber: String?,
    createTime: Long,
    private val status: Int,
    private val sendInfo: String?,
) : ContactItem(id, null, peerPhoneNumber, createTime) {
    /**
     * The status as given at construction; the item never changes it.
     */
    fun getStatus(): Int = status

    fun getSendInfo(): String? = sendInfo
}

package us.zoom.proguard

/** A fax of the history the server keeps: its web id and the owner of the line it went through. */
class FaxItem(
    id: String?,
    private val webId: String?,
    private val ownerName: String?,
    peerJid: String?,
    peerPhoneNumber: String?,
    createTime: Long,
    /** The history filters (1 unread, 2 sent, 3 received, 4 failed) the fax is listed under, besides all (0). */
    val filters: Set<Int>,
) : ContactItem(id, peerJid, peerPhoneNumber, createTime) {
    /**
     * The web id, not getId, is what resendFax takes.
     */
    fun getWebId(): String? = webId

    fun getOwnerName(): String? = ownerName
}

package us.zoom.proguard

/**
 * A row of the fax history: the fax's id, its peer (jid and phone number), when it was made, whether it was
 * read, and the peer's name and avatar as last looked up (cleared to be looked up again).
 */
open class ContactItem(
    private val itemId: String?,
    private val peerJid: String?,
    private val peerPhoneNumber: String?,
    private val createTime: Long,
) {
    private var read = false
    private var displaySearchName: String? = null
    private var displaySearchNameInDefault = false
    private var displayAvatar: String? = null

    fun getId(): String? = itemId

    fun getPeerJid(): String? = peerJid

    fun getPeerPhoneNumber(): String? = peerPhoneNumber

    fun getCreateTime(): Long = createTime

    fun setRead(read: Boolean) {
        this.read = read
    }

    /**
     * False whenever no name is held, even if the default flag is still set.
     */
    fun isDisplaySearchNameInDefault(): Boolean = displaySearchName != null && displaySearchNameInDefault

    fun hasDisplaySearchName(): Boolean = displaySearchName != null

    /**
     * Both are reset together, so a later lookup cannot inherit the old default flag.
     */
    fun clearDisplaySearchName() {
        displaySearchName = null
        displaySearchNameInDefault = false
    }

    fun hasDisplayAvatar(): Boolean = displayAvatar != null

    /**
     * Clearing makes hasDisplayAvatar false, so the avatar is looked up again.
     */
    fun clearDisplayAvatar() {
        displayAvatar = null
    }
}

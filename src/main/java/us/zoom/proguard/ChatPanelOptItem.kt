package us.zoom.proguard

import us.zoom.zimmsg.chatlist.panel.data.MMCLPanelOptTag
import us.zoom.zimmsg.chatlist.panel.data.UnreadType

/**
 * One option of the chat list's panel: its tag, label, icon and the icon of the customised list, whether it is
 * shown ([state] 1) or not, whether it counts unread items, how, and its place in the panel.
 */
class ChatPanelOptItem(
    val tag: MMCLPanelOptTag,
    val labelRes: Int,
    val iconRes: Int,
    val customIconRes: Int,
    val state: Int,
    val showUnread: Boolean,
    val unreadType: UnreadType = UnreadType.NORMAL,
    val order: Int = 0
) {
    /**
     * Keyed by the tag's enum name, so renaming a tag constant changes the key.
     */
    fun lookupName(): String = tag.name

    fun primaryLabel(): String = tag.name

    /**
     * The unread type's name, which is NORMAL unless given.
     */
    fun secondaryLabel(): String = unreadType.name
}

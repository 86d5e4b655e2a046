package us.zoom.zimmsg.chatlist.panel.data

/** How a panel option shows its unread count. */
enum class UnreadType { NORMAL }

package us.zoom.zmsg.view.mm

/** What a tap on a message view asks its list for. */
enum class MessageItemAction {
    /** A tap on the message: its menu of options. */
    MessageItemClickMoreOptions,

    /** A tap on its bookmark star. */
    MessageItemClickStar
}

package us.zoom.proguard

import us.zoom.zmsg.view.mm.MMMessageItem

/** The context-menu actions a message list supports, each with what it does to the message. */
class MenuRegistry(private val menuOptions: Map<Int, (MMMessageItem) -> Unit>) {
    fun getMenuOptions(): Map<Int, (MMMessageItem) -> Unit> = menuOptions
}

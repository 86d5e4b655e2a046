package us.zoom.proguard

import us.zoom.zmsg.view.mm.MMMessageItem

/** Which context-menu entries a message list shows. */
class MenuPolicy {
    private val menuConfig = MenuConfig()

    fun getMenuConfig(): MenuConfig = menuConfig

    /** An optional filter on the built entries and the providers of extra entries. */
    class MenuConfig {
        var filter: ((ContextMenuItem, MMMessageItem) -> Boolean)? = null
        private val extraMenuProviders = ArrayList<(MMMessageItem) -> ContextMenuItem?>()

        fun hasFilter(): Boolean = filter != null

        fun accepts(item: ContextMenuItem, messageItem: MMMessageItem): Boolean = filter?.invoke(item, messageItem) ?: true

        fun getExtraMenuProviders(): List<(MMMessageItem) -> ContextMenuItem?> = extraMenuProviders
    }
}

package us.zoom.proguard

import us.zoom.zmsg.view.mm.MMMessageItem

/** Which context-menu entries a message list shows. */
class MenuPolicy {
    private val menuConfig = MenuConfig()

    fun getMenuConfig(): MenuConfig = menuConfig

    /**
     * The list's choice of built entries: a filter, or a customized set of action ids, or every entry (by
     * default) but those an action rule takes out for the message's type; and the providers of extra entries.
     */
    class MenuConfig {
        /**
         * When set, this filter decides alone, and the customized set, the default and the rules
         * are ignored.
         */
        var filter: ((ContextMenuItem, MMMessageItem) -> Boolean)? = null
        val extraMenuItemProviders = ArrayList<(MMMessageItem) -> ContextMenuItem?>()
        /** Actions kept whatever the default. */
        val supportedMenuModes = HashSet<Int>()
        /** With a customized menu, the only actions kept. */
        val itemIds = HashSet<Int>()
        private var defaultEnabled = false
        private var customized = false
        private val actionRules = ArrayList<Pair<List<Int>, Set<Int>>>()

        fun setDefaultEnabled(enabled: Boolean) {
            defaultEnabled = enabled
        }

        fun setCustomized(customized: Boolean) {
            this.customized = customized
        }

        /** The actions are taken out of the menus of messages whose type is one of [messageTypes]. */
        fun addActionRule(actions: List<Int>, messageTypes: Set<Int>) {
            actionRules.add(actions to messageTypes)
        }

        /**
         * Supported modes or action rules alone do not count as a filter.
         */
        fun hasFilter(): Boolean = filter != null || customized || defaultEnabled

        fun accepts(item: ContextMenuItem, messageItem: MMMessageItem): Boolean {
            // Precedence: filter first, then the customized ids, then default and rules.
            filter?.let { return it(item, messageItem) }
            if (customized) {
                return item.action in itemIds
            }
            // Rules also remove supported modes and defaults. For example, a rule ([7], {3}) drops
            // action 7 from type-3 messages even with defaultEnabled.
            val ruledOut = actionRules.any { (actions, types) -> item.action in actions && messageItem.messageType in types }
            return (defaultEnabled || item.action in supportedMenuModes) && !ruledOut
        }

        fun getExtraMenuProviders(): List<(MMMessageItem) -> ContextMenuItem?> = extraMenuItemProviders
    }
}

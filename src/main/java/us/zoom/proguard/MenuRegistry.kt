package us.zoom.proguard

import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import us.zoom.zmsg.view.mm.MMMessageItem

/**
 * The context-menu actions a message list supports, each with what it does to the message, and the label
 * of its menu entry.
 */
class MenuRegistry(
    private val menuOptions: Map<Int, (MMMessageItem) -> Unit>,
    private val labels: Map<Int, String> = emptyMap()
) {
    fun getMenuOptions(): Map<Int, (MMMessageItem) -> Unit> = menuOptions

    /** Shows the menu of action [mode] for the message, whose one entry runs it; an unknown action shows none. */
    fun showMenu(fragment: Fragment, mode: Int, message: MMMessageItem) {
        // Shows nothing for an unregistered action or for a fragment with no activity.
        val option = menuOptions[mode] ?: return
        val activity = fragment.activity ?: return
        val adapter = ArrayAdapter(activity, android.R.layout.simple_list_item_1, listOf(labels[mode]))
        // The click on the menu's single entry runs the option on this message.
        AlertMenuFactory.builder(activity).setMenuAdapter(adapter) { _, _ -> option(message) }
            .build().show(activity.supportFragmentManager)
    }
}

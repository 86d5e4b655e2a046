package tasks

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.f_2

/**
 * A cascading menu's hover action (kind 2): the menu shown after the hovered one closes, then the
 * hovered item acts (opening its submenu).
 */
class DeferredAction(
    private val owner: Any, private val next: f_2?, private val item: MenuItem?,
    private val menu: MenuBuilder?, @JvmField val kind: Int
) : Runnable {
    override fun run() {
        // The next menu closes even when the item is disabled or has no submenu.
        next?.b?.close(false)
        if (item != null && item.isEnabled && item.hasSubMenu()) {
            menu?.performItemAction(item, 4)
        }
    }
}

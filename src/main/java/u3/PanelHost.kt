package u3

import android.view.Menu
import android.view.Window
import androidx.appcompat.view.menu.MenuBuilder

/**
 * The activity delegate's menu panels as u3.b_2's menu callback reads them (appcompat keeps its own
 * private): its panels, whether it has an action bar, its window callback, and closing a panel.
 */
abstract class PanelHost {
    /**
     * Null until set, and single entries may be null too; readers must check both.
     */
    var panels: Array<Panel?>? = null
    var hasActionBar = false
    var windowCallback: Window.Callback? = null
    var isDestroyed = false

    abstract fun callOnPanelClosed(featureId: Int, panel: Panel?, menu: Menu?)

    abstract fun closePanel(panel: Panel, allMenusAreClosing: Boolean)

    /** A panel: its feature id and menu. */
    class Panel(val featureId: Int, val menu: MenuBuilder?)
}

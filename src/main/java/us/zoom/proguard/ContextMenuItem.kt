package us.zoom.proguard

/** An entry of a message's context menu: its label and the action id it runs. */
open class ContextMenuItem(val label: String?, val action: Int) {
    /**
     * Empty when there is no label, so lists that show toString show a blank row.
     */
    override fun toString(): String = label ?: ""
}

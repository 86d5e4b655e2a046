package widgets

import frames.WidgetFrame

/**
 * A laid-out widget of a constraint layout, at ([x], [y]) with its [frame]; [companionWidget] is the child
 * (a layout.Measurable) it stands for, [children] the widgets inside it.
 */
class Widget(val companionWidget: Any?) {
    var x = 0
    var y = 0
    val frame = WidgetFrame(this)
    val children = ArrayList<Widget>()

    /**
     * Positions are the raw x and y, with no offset from the frame applied.
     */
    fun leftPosition(): Int = x

    fun topPosition(): Int = y
}

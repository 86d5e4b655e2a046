package frames

import widgets.Widget

/** Where a widget was laid out: its left and top, copied from [widget] when it is updated. */
class WidgetFrame(var widget: Widget?) {
    var left = 0
    var top = 0

    /**
     * Copies the position but shares the same widget reference.
     */
    constructor(frame: WidgetFrame) : this(frame.widget) {
        updateAttributes(frame)
    }

    fun updateAttributes(frame: WidgetFrame) {
        left = frame.left
        top = frame.top
    }
}

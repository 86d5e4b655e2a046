/*
 * Lists the business lines, each with a process name suffix.
 */
package us.zoom.component.blbase.blcore

/**
 * Enumerate of different business lines
 */
enum class IZmBusinessLine(val processExtName: String) {
    Meeting("conf"),
    Chat("chat"),
    Phone("phone"),
    Clips("zclips");

    companion object {
        /**
         * Ordinals follow declaration order; for example, 4 or -1 yields the error label.
         */
        fun getNameByOrdinal(ordinal: Int) = values().getOrNull(ordinal)?.name ?: "Error! Invalid Ordinal"
    }
}

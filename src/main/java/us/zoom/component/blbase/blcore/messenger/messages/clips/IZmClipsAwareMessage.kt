/*
 * Lists the messages for the clips side. nameOf maps an ordinal back to its name: 1 gives
 * ACTION_STOP_ZCLIPS_WITH_CLEAN_UP, and 2 gives the error text.
 */
package us.zoom.component.blbase.blcore.messenger.messages.clips

enum class IZmClipsAwareMessage {
    QUERY_IS_IN_FRONT,

    ACTION_STOP_ZCLIPS_WITH_CLEAN_UP;

    companion object {
        fun nameOf(ordinal: Int): String {
            val list = values()
            if (ordinal !in 0 until list.size) {
                return "Error! Invalid Ordinal"
            }
            return list[ordinal].name
        }
    }
}

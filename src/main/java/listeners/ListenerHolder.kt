package listeners

import text.MatchInfo

/** Visits the matches found in a text and keeps a result. */
interface ListenerHolder {
    /** Answers whether to go on visiting. */
    fun handleMatch(src: CharSequence, start: Int, end: Int, state: MatchInfo): Boolean

    /**
     * The result kept from the matches visited; it may be null.
     */
    fun getResult(): Any?
}

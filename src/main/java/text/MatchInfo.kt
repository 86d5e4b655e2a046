package text

/** A match found in a text; flags mark its state. */
class MatchInfo {
    /**
     * Starts at 0, with no flag set.
     */
    @JvmField
    var flags = 0
}

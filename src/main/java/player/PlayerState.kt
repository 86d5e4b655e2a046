package player

/** A player's state: whether it is active. */
class PlayerState {
    /**
     * Starts false, so a new player is inactive until set.
     */
    @JvmField
    var active = false
}

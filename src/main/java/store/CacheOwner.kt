package store

/** A user of a cache store (its lock) and of one config; it is marked active while it reads. */
class CacheOwner(@JvmField val lock: Any, @JvmField val config: Any) {
    /**
     * Starts false, so an owner is idle until setActive(true).
     */
    @JvmField
    var active = false

    fun setActive(active: Boolean) {
        this.active = active
    }
}

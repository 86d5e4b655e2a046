package observers

/** The observers currently registered. */
class ObserverSet {
    /**
     * Keeps registration order, drops duplicate registrations and admits null.
     */
    val observers = LinkedHashSet<Any?>()
}

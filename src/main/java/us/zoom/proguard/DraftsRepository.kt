package us.zoom.proguard

/** Where a session's drafts are kept. */
interface DraftsRepository {
    fun isEnabled(): Boolean

    /**
     * Suspends, so it is called from a coroutine; it may give null as well as an empty list.
     */
    suspend fun getDrafts(sessionId: String): List<DraftItem>?
}

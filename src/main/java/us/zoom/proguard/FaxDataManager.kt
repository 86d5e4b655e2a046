package us.zoom.proguard

import com.belrozo.videobox.ptapp.PhoneProtos.PBXFaxBlockNumberParam

/**
 * The phone's faxes: the history the server keeps (a [FaxItem] each, newest first by page) and the faxes this
 * device sends. Requests to the server (history pages, resending) go through the native core's fax service,
 * which is not here: they are not sent and report so.
 */
object FaxDataManager {
    private const val PAGE_SIZE = 20

    /**
     * Keyed by item id; a fax without one is never stored.
     */
    private val faxes = LinkedHashMap<String, FaxItem>()
    private val sentFaxes = ArrayList<SentFaxItem>()
    private val blockedNumbers = LinkedHashSet<String>()

    @JvmStatic
    fun initialize() = Unit

    @JvmStatic
    @Synchronized
    fun getSentFaxes(): List<SentFaxItem> = ArrayList(sentFaxes)

    /**
     * A null list gives none; the result keeps the order of sentFaxes, not of ids.
     */
    @JvmStatic
    @Synchronized
    fun getSentFaxesByIds(ids: List<String>?): List<SentFaxItem> =
        if (ids == null) emptyList() else sentFaxes.filter { it.getId() in ids }

    /**
     * Keeps the order of ids and skips ids not held.
     */
    @JvmStatic
    @Synchronized
    fun getFaxesByIds(ids: List<String>?): List<FaxItem> = ids.orEmpty().mapNotNull { faxes[it] }

    /**
     * Filter 0 lists every fax. The list is sorted newest first on each call, and faxes without an
     * id are left out.
     */
    private fun idsOf(filter: Int): List<String> =
        faxes.values.filter { filter == 0 || filter in it.filters }
            .sortedByDescending { it.getCreateTime() }
            .mapNotNull { it.getId() }

    /** The newest page of the filter's fax ids; empty when the history holds none yet. */
    @JvmStatic
    @Synchronized
    fun getFirstPageIds(filter: Int): List<String>? = idsOf(filter).take(PAGE_SIZE)

    /** The page of ids after [afterId]; null when [afterId] is not in the filter's history. */
    @JvmStatic
    @Synchronized
    fun getNextPageIds(afterId: String, filter: Int): List<String>? {
        val ids = idsOf(filter)
        val index = ids.indexOf(afterId)
        // For example, afterId at index 19 gives ids 20 to 39, or fewer at the end.
        return if (index < 0) null else ids.drop(index + 1).take(PAGE_SIZE)
    }

    /** Whether the server holds older faxes than those loaded; all that is known is loaded here. */
    @JvmStatic
    fun hasMoreFaxes(filter: Int): Boolean = false

    /** Asks the server for the filter's history: false, as there is no fax service to ask. */
    @JvmStatic
    fun requestFaxHistory(filter: Int): Boolean = false

    @JvmStatic
    fun queryMoreFaxHistory(afterId: String, count: Int, filter: Int): Boolean = false

    @JvmStatic
    @Synchronized
    fun deleteFaxes(ids: List<String>) {
        // Ids that are not held are ignored.
        ids.forEach { faxes.remove(it) }
    }

    /**
     * Removes every sent fax with that id; true when at least one went.
     */
    @JvmStatic
    @Synchronized
    fun deleteSentFax(id: String): Boolean = sentFaxes.removeAll { it.getId() == id }

    /** Resends a fax of the history: false, as there is no fax service to send it. */
    @JvmStatic
    fun resendFax(webId: String?): Boolean = false

    @JvmStatic
    fun resendSentFax(id: String?, sendInfo: String?): Boolean = false

    @JvmStatic
    @Synchronized
    fun blockNumbers(params: List<PBXFaxBlockNumberParam>) {
        // Kept as a set, so a number blocked twice is stored once.
        params.forEach { blockedNumbers.add(it.faxNumber) }
    }
}

package us.zoom.proguard

/** The share sources that can be shown now, in the native core's order: the first has the highest priority. */
data class ShareSourceInfoList(val list: List<ShareSessionHolder>) {
    /**
     * Null for an empty list; otherwise the first entry.
     */
    fun getHighestPriority(): ShareSessionHolder? = list.firstOrNull()
}

package us.zoom.proguard

/** A saved draft of a chat session: its text and when it was last changed. */
class DraftItem(private val content: String?, private val updateTime: Long) {
    /**
     * Nullable: a draft may carry no text.
     */
    fun content(): String? = content

    fun updateTime(): Long = updateTime
}

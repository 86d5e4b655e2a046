package us.zoom.business.notification

/** Kinds of notification the meeting services post; the name is the notification channel's id. */
enum class NotificationType {
    /**
     * Renaming a constant changes the channel id it stands for.
     */
    MEETING_CALL_NOTIFICATION,
}

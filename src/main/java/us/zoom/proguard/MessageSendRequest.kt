package us.zoom.proguard

import androidx.fragment.app.FragmentActivity

/** One message to send: its session, text attachments and where and how its files are prepared. */
data class MessageSendRequest(
    val sessionId: String,
    val messageId: String?,
    val activity: FragmentActivity,
    val sessionDataPath: String,
    val messageType: Int = 0,
    val maxImageFileSize: Int = 0,
    val isSupportVideoClip: Boolean = false,
    val files: List<SendFileItem> = ArrayList(),
    val videos: List<SendFileItem> = ArrayList(),
    val images: List<SendFileItem> = ArrayList(),
    val otherFiles: List<SendFileItem> = ArrayList()
)

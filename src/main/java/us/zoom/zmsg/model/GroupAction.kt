package us.zoom.zmsg.model

/** A change to a group (channel) that the native messenger reports: its type, the group and who did it. */
class GroupAction(
    val actionType: Int,
    val groupId: String?,
    val subGroupIds: List<String>?,
    val actionOwnerId: String?,
    val isMeInBuddies: Boolean
)

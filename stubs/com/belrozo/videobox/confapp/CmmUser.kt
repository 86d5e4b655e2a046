/*
 * Stand-in for the meeting SDK native core's user handle: the native core cannot be had, so a user
 * here is only its id, screen name, whether it sends several video streams (a room system) and the smart
 * name tags in its video, by tag id.
 */
package com.belrozo.videobox.confapp

class CmmUser(
    val nodeId: Long,
    val screenName: String?,
    val isMultiStreamUser: Boolean = false,
    val smartNameTags: HashMap<Int, CmmUserSmartNameTag>? = null,
)

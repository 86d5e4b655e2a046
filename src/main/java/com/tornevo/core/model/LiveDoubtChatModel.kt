/*
 * Chat message record; the no-argument constructor fills all seven fields with empty strings.
 */
package com.tornevo.core.model

data class LiveDoubtChatModel(
    var image_url: String,
    var pinstatus: String,
    var postedAt: Any,
    var userComment: String,
    var userId: String,
    var userName: String,
    var userTime: String,
) {
    constructor() : this("", "", "", "", "", "", "")
}

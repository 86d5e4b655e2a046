package com.tornevo.core.model

import java.io.Serializable

/** A class (live, recorded, meeting or web) as the backend lists it. */
class AllRecordModel() : Serializable {
    /**
     * The eight-argument constructor takes chatStatus first and downloadLink2 before downloadLink,
     * which is not field order.
     */
    var id: String? = null
    var title: String? = null
    var thumbnail: String? = null
    var courseId: String? = null
    var videoId: String? = null
    var ytFlag: Int = 0
    var liveType: String? = null
    var fileLink: String = ""
    var currentUrl: String? = null
    var downloadLink: String? = null
    var downloadLink2: String? = null
    var meetingId: String? = null
    var meetingPassword: String? = null
    var video_player_token: String? = null
    var isPremiere: String? = null
    var recordingSchedule: String? = null
    var chatStatus: String? = null
    var quizTitleId: String? = null
    var liveQuizId: String? = null
    var liveRewindEnable: String? = null
    /**
     * This starts as an empty list rather than null.
     */
    var liveStreamLinks: List<LiveStreamModel> = ArrayList()
    var specialCourse: CourseModel? = null

    /**
     * This constructor fills only these eight fields. Every other field keeps its default, so
     * ytFlag stays 0 and liveStreamLinks stays empty.
     */
    constructor(
        chatStatus: String?, quizTitleId: String?, fileLink: String, id: String?, title: String?,
        downloadLink2: String?, downloadLink: String?, thumbnail: String?,
    ) : this() {
        this.chatStatus = chatStatus
        this.quizTitleId = quizTitleId
        this.fileLink = fileLink
        this.id = id
        this.title = title
        this.downloadLink2 = downloadLink2
        this.downloadLink = downloadLink
        this.thumbnail = thumbnail
    }
}

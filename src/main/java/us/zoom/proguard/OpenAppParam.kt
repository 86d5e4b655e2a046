package us.zoom.proguard

/** What the app runtime is asked to open: an app, where it runs and how it is reached. */
data class OpenAppParam(
    val appId: String,
    val action: Int,
    val runningEnv: Int,
    val allowAllWhiteDomains: Boolean = false,
    val invitationUUID: String = "",
    val openPurpose: Int = 0,
    val isTransferredApp: Boolean = false,
    val targetUrl: String = "",
    val needNavigate: Boolean = false,
    val type: Int = 0,
    val navigationCheckType: Int = 0,
    val extraParas: Map<String, String> = emptyMap()
)

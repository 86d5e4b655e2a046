package us.zoom.proguard

/** What the app runtime is asked to open its launcher with: where it runs, why, and the app it starts on. */
data class OpenLauncherParam(
    val runningEnv: Int,
    val purpose: Int,
    val needNavigate: Boolean = false,
    val appId: String = "",
    val channelId: String = "",
    val inClientOauthUrl: String = ""
)

package us.zoom.zapp.data

/** Where the app pages run: the main client (PT) or a meeting (conference). */
enum class ZappAppInst {
    PT_INST,
    /**
     * CONF_INST makes getMeetingType return 1; PT_INST gives 0.
     */
    CONF_INST,
}

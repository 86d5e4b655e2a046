package us.zoom.proguard

/** A chat app's (robot's) message template: its interactive controls, each under its chain id. */
class MessageTemplateModel(private val controls: Map<String, Control>) {
    /** A date picker, time picker or radio-button group: its kind and whether its last command failed. */
    class Control(val kind: String) {
        var isFailed = false
            private set

        fun setFailed(failed: Boolean) {
            isFailed = failed
        }
    }

    fun findDatePicker(chainId: String?): Control? = find(chainId, "datepicker")

    fun findTimePicker(chainId: String?): Control? = find(chainId, "timepicker")

    fun findRadioButton(chainId: String?): Control? = find(chainId, "radio")

    /**
     * Gives null for a control stored under the id but of another kind, and for a null or unknown
     * id.
     */
    private fun find(chainId: String?, kind: String): Control? = controls[chainId]?.takeIf { it.kind == kind }
}

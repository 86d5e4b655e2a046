package us.zoom.proguard

/** A call-out label was chosen in the label picker. */
class CallOutLabelSelectedEvent(private val label: String, private val type: Int) {
    /**
     * Both values are fixed at construction, so the event can only be read.
     */
    fun getLabel(): String = label

    fun getType(): Int = type
}

/** The call-out label setting closed with this label and label type. */
class CallOutLabelResultEvent(val label: String, val type: Int)

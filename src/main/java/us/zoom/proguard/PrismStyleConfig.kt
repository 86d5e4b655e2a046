package us.zoom.proguard

/** App-wide switch of the prism kit: with custom styles disabled, controls keep their library look. */
class PrismStyleConfig private constructor() {
    /**
     * Off by default, so custom styles apply until something switches them off. There is one
     * instance per process.
     */
    var customStyleDisabled = false

    fun isCustomStyleDisabled(): Boolean = customStyleDisabled

    companion object {
        private val instance = PrismStyleConfig()

        @JvmStatic
        fun getInstance(): PrismStyleConfig = instance
    }
}

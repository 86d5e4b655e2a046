package binding

import model.IndicatorData

/**
 * Writes an entry's data into the file the disk store hands it. The page indicator's controller also
 * holds its drawing state here: [delegate] is the binding that draws, [data] the value it draws.
 */
open class IndicatorBinding {
    /**
     * Both fields start null and are read and written directly, without synchronization.
     */
    @JvmField var delegate: Any? = null
    @JvmField var data: IndicatorData? = null
}

package timing

import java.util.concurrent.TimeUnit

/** The time unit rates are counted in; instance counts in seconds. */
class TimeUnitConfig(@JvmField val unit: TimeUnit) {
    companion object {
        /**
         * The shared default: rates are counted per second.
         */
        @JvmField
        val instance = TimeUnitConfig(TimeUnit.SECONDS)
    }
}

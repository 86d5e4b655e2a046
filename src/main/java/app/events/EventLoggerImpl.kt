package app.events

import android.content.Context
import android.os.Bundle
import com.facebook.appevents.AppEventsLogger

/**
 * The app-events logger of one context: events go on to the Facebook SDK's logger. The companion
 * keeps the anonymous device GUID that MultiTypeHandler.getAnonymousAppDeviceGuid reads and creates.
 */
class EventLoggerImpl(context: Context, applicationId: String?) {
    private val logger = AppEventsLogger.newLogger(context, applicationId)

    fun logEvent(bundle: Bundle?, name: String?) {
        // The SDK's logEvent takes the name first and the parameters second, the reverse of this
        // method's order.
        logger.logEvent(name, bundle)
    }

    companion object {
        @JvmField
        var anonymousDeviceGuid: String? = null

        @JvmField
        val staticLock = Any()
    }
}

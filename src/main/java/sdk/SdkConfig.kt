package sdk

import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import java.util.concurrent.Executor

/** The Facebook SDK's settings as CommonHelpers reads them. */
object SdkConfig {
    /**
     * Each getter reads the SDK on every access, so nothing here is cached.
     */
    @JvmStatic
    val behaviors: Set<LoggingBehavior>
        get() = FacebookSdk.getLoggingBehaviors()

    @JvmStatic
    val applicationId: String
        get() = FacebookSdk.getApplicationId()

    @JvmStatic
    val applicationContext: android.content.Context
        get() = FacebookSdk.getApplicationContext()

    @JvmStatic
    fun getExecutor(): Executor = FacebookSdk.getExecutor()
}

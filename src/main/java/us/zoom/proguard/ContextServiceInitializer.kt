package us.zoom.proguard

import android.content.Context

/** Sets up a module service: registers it in the [ServiceLocator] under each interface it implements. */
object ContextServiceInitializer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun init(service: Any, context: Context) {
        for (type in service.javaClass.interfaces) {
            ServiceLocator.getInstance().registerService(type as Class<Any>, service)
        }
    }

    @JvmStatic
    fun initialize(service: Any, context: Context) = init(service, context)
}

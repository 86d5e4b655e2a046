package us.zoom.proguard

import android.content.Context
import com.belrozo.videobox.ContextServiceImpl
import com.belrozo.videobox.conference.service.ShareSourceHostImpl
import com.belrozo.videobox.multitasking.ZmConfMultitaskingAPI
import com.belrozo.videobox.provider.UiRouterNavigationPermissionProviderCheck

/** Sets up a module service: registers it in the [ServiceLocator] under each interface it implements. */
object ContextServiceInitializer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun init(service: Any, context: Context) {
        // Only interfaces the class itself declares are registered, not those of superclasses or
        // superinterfaces. A class with none registers nothing.
        for (type in service.javaClass.interfaces) {
            // The cast is unchecked; each interface maps to the same service object.
            ServiceLocator.getInstance().registerService(type as Class<Any>, service)
        }
    }

    @JvmStatic
    fun initialize(service: Any, context: Context) = init(service, context)

    /**
     * The module services that the application sets up when it starts (those its `@ZmRoute` entries name,
     * and the meeting's multitasking API), each registering itself.
     */
    @JvmStatic
    fun initModules(context: Context) {
        ContextServiceImpl().init(context)
        UiRouterNavigationPermissionProviderCheck().init(context)
        ShareSourceHostImpl().init(context)
        // This one is registered through init here; the three above run their own init.
        init(ZmConfMultitaskingAPI(), context)
    }
}

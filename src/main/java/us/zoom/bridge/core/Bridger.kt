package us.zoom.bridge.core

import java.util.concurrent.ConcurrentHashMap
import us.zoom.proguard.IPathReplaceInterceptor

/** The module router's registry of path interceptors, by the page they are for. */
object Bridger {
    private val replaceInterceptors = ConcurrentHashMap<String, IPathReplaceInterceptor>()

    @JvmStatic
    fun registerImplicitReplaceInterceptor(page: String, interceptor: IPathReplaceInterceptor) {
        // A second registration for the same page replaces the first.
        replaceInterceptors[page] = interceptor
    }
}

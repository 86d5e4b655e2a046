package us.zoom.bridge.core.interfaces.service

import us.zoom.proguard.IPathReplaceInterceptor

/** A routed service that registers a module's path interceptors. */
interface PathReplaceInterceptorRegisterService {
    /**
     * The map's keys may be null; its values may not.
     */
    fun registerPathReplaceInterceptor(pathReplaceInterceptorMap: Map<String?, IPathReplaceInterceptor>)
}

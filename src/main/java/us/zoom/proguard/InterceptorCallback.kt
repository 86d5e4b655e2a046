package us.zoom.proguard

import us.zoom.bridge.core.Fiche

/** What a router interceptor answers: go on with the (possibly changed) request, or fail it. */
interface InterceptorCallback {
    fun onContinued(fiche: Fiche)

    fun onFailed(throwable: Throwable)
}

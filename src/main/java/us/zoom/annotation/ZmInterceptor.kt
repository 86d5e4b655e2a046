package us.zoom.annotation

/** Names a router interceptor; interceptors of higher priority run first. */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ZmInterceptor(val name: String, val priority: Int)

package us.zoom.annotation

/** Names a routed page or service by its path (and, for services, its group and interface name). */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION)
annotation class ZmRoute(val group: String = "", val name: String = "", val path: String)

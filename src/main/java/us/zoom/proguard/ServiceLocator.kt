package us.zoom.proguard

/**
 * The modules' services by interface: a module registers its implementation, others look it up.
 */
class ServiceLocator private constructor() {
    /**
     * A concurrent map, so modules may register and look up services from any thread.
     */
    private val services = java.util.concurrent.ConcurrentHashMap<Class<*>, Any>()

    fun <T : Any> registerService(type: Class<T>, service: T) {
        // A second registration of the same type replaces the first.
        services[type] = service
    }

    /**
     * Null when nothing is registered under exactly this class.
     */
    fun <T : Any> getService(type: Class<T>): T? = type.cast(services[type])

    companion object {
        private val instance = ServiceLocator()

        @JvmStatic
        fun getInstance(): ServiceLocator = instance
    }
}

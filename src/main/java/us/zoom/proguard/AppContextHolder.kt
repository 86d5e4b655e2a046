package us.zoom.proguard

import android.content.Context
import com.tornevo.core.Appx
import us.zoom.component.blbase.blcore.di.ZmBLCoreDIContainer

/**
 * Process-wide holder of the application context, the business-line core container and the
 * binders this process serves.
 */
object AppContextHolder {
    /**
     * Built on the first read of a config, helper, messenger or initializer.
     */
    private val blCore by lazy { ZmBLCoreDIContainer() }
    private val binderManager = BinderManager()
    private val ptProcessHelper = PTProcessHelper()

    /**
     * Every caller gets the context from Appx; getContext is the same call under another name.
     */
    @JvmStatic
    fun getAppContext(): Context = Appx.getContext()

    @JvmStatic
    fun getContext(): Context = getAppContext()

    val appConfig: Utils
        get() = blCore.utils

    val appContextBinder: BlHelperInterface
        get() = blCore.blHelper

    val appInterface: MessengerInterface
        get() = blCore.messenger

    fun getBinderManager(): BinderManager = binderManager

    fun getPTProcessHelper(): PTProcessHelper = ptProcessHelper

    /** A provider of the binder that a business-line service hands to the clients that bind it. */
    fun interface BinderProvider {
        fun getBinder(): android.os.IBinder
    }

    /** The binders this process serves, one per business line, built when first asked for. */
    class BinderManager {
        /**
         * Both maps are keyed by business-line number, and only the synchronized methods touch
         * them.
         */
        private val providers = HashMap<Int, BinderProvider>()
        private val binders = HashMap<Int, android.os.IBinder>()

        @Synchronized
        fun register(ctx: Context, bl: Int, provider: BinderProvider) {
            providers[bl] = provider
            // A new provider drops the binder cached from the old one, so the next getBinder asks
            // the new provider.
            binders.remove(bl)
        }

        @Synchronized
        fun unregister(ctx: Context, bl: Int) {
            providers.remove(bl)
            binders.remove(bl)
        }

        /**
         * The first call builds the binder from the provider and caches it; later calls return
         * that binder. Null when no provider is registered.
         */
        @Synchronized
        fun getBinder(bl: Int): android.os.IBinder? =
            binders[bl] ?: providers[bl]?.getBinder()?.also { binders[bl] = it }
    }

    /** Runs the business-line initialisation of a new process, which serves the PT service named. */
    class PTProcessHelper {
        fun initialize(ctx: Context, ptServiceName: String) {
            // This also builds the core container if nothing has touched it yet.
            blCore.blInitializer.initialize(ctx, ptServiceName)
        }
    }
}

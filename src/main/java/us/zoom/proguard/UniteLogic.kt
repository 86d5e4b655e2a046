package us.zoom.proguard

import android.widget.Toast
import androidx.fragment.app.Fragment
import us.zoom.unite.logic.IUniteLogic

/** The screen that hosts a logic unit. */
interface LogicHost

/** Settings of a logic unit. */
class LogicConfig

/** The runtime permissions a logic unit may ask for. */
class Permission

/**
 * get always returns the one shared Permission; create returns a new one on every call.
 */
object PermissionFactory {
    private val permission = Permission()

    @JvmStatic
    fun get(): Permission = permission

    @JvmStatic
    fun create(): Permission = Permission()
}

object ToastHelper {
    /** duration 1 is a long toast, 0 a short one. */
    @JvmStatic
    fun show(resId: Int, duration: Int) {
        // Uses the application context, so it can be called without an activity.
        Toast.makeText(AppContextHolder.getAppContext(), resId, duration).show()
    }

    @JvmStatic
    fun show(text: CharSequence) {
        Toast.makeText(AppContextHolder.getAppContext(), text, Toast.LENGTH_SHORT).show()
    }

    /** duration 1 is a long toast, 0 a short one; no text, no toast. */
    @JvmStatic
    fun show(text: CharSequence?, duration: Int) {
        // A null text shows nothing, but an empty text still shows an empty toast.
        if (text != null) {
            Toast.makeText(AppContextHolder.getAppContext(), text, duration).show()
        }
    }
}

/** The base of a unite logic unit: the fragment it drives, its host and settings. */
abstract class BaseUniteLogic<F : Fragment>(
    protected val fragment: F,
    protected val host: LogicHost,
    protected val config: LogicConfig,
) : IUniteLogic {
    /**
     * Uses a fresh default LogicConfig.
     */
    constructor(fragment: F, host: LogicHost) : this(fragment, host, LogicConfig())

    abstract fun getPermission(): Permission
}

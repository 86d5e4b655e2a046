package us.zoom.proguard

import android.util.Log

/**
 * The process logger: every line goes to logcat, and to the native process logger once one is set.
 * The message may carry String.format arguments.
 */
object ZmLog {
    /**
     * Null until setLogger is called, so earlier lines reach logcat only.
     */
    private var logger: com.belrozo.cmmlib.Logger? = null

    @JvmStatic
    fun setLogger(logger: com.belrozo.cmmlib.Logger?) {
        this.logger = logger
    }

    /**
     * With no args the message is used as is, so a literal "%" in it cannot make String.format
     * throw.
     */
    private fun format(msg: String, args: Array<out Any?>) = if (args.isEmpty()) msg else String.format(msg, *args)

    /**
     * Logcat first, then the native logger if one is set.
     */
    private fun write(level: Int, tag: String, msg: String) {
        Log.println(level, tag, msg)
        logger?.write(level, tag, msg)
    }

    @JvmStatic
    fun log(tag: String, msg: String, vararg args: Any?) = write(Log.DEBUG, tag, format(msg, args))

    @JvmStatic
    fun debug(tag: String, msg: String, vararg args: Any?) = write(Log.DEBUG, tag, format(msg, args))

    @JvmStatic
    fun info(tag: String, msg: String, vararg args: Any?) = write(Log.INFO, tag, format(msg, args))

    @JvmStatic
    fun warn(tag: String, msg: String, vararg args: Any?) = write(Log.WARN, tag, format(msg, args))

    @JvmStatic
    fun error(tag: String, msg: String, vararg args: Any?) = write(Log.ERROR, tag, format(msg, args))

    /**
     * Same as error with a throwable: the stack trace follows the message after a newline.
     */
    @JvmStatic
    fun errorWithCause(tag: String, t: Throwable?, msg: String, vararg args: Any?) = error(tag, t, msg, *args)

    /**
     * With a null throwable, only the message is written.
     */
    @JvmStatic
    fun error(tag: String, t: Throwable?, msg: String, vararg args: Any?) =
        write(Log.ERROR, tag, format(msg, args) + if (t != null) "\n" + Log.getStackTraceString(t) else "")

    // The short names the chat and app code calls: the same levels as debug, info, error and warn.
    @JvmStatic
    fun d(tag: String, msg: String?, vararg args: Any?) = write(Log.DEBUG, tag, format(msg.toString(), args))

    /**
     * A null msg is logged as the text "null", here and in d, w, e, a, b and f.
     */
    @JvmStatic
    fun i(tag: String, msg: String?, vararg args: Any?) = write(Log.INFO, tag, format(msg.toString(), args))

    @JvmStatic
    fun w(tag: String, msg: String?, vararg args: Any?) = write(Log.WARN, tag, format(msg.toString(), args))

    @JvmStatic
    fun e(tag: String, msg: String?, vararg args: Any?) = write(Log.ERROR, tag, format(msg.toString(), args))

    // The meeting controllers' names: a traces a call (debug), b a value that is refused (warning).
    @JvmStatic
    fun a(tag: String, msg: String?, vararg args: Any?) = write(Log.DEBUG, tag, format(msg.toString(), args))

    @JvmStatic
    fun b(tag: String, msg: String?, vararg args: Any?) = write(Log.WARN, tag, format(msg.toString(), args))

    // The share source's name for a request it refuses (a fault of the caller).
    @JvmStatic
    fun f(tag: String, msg: String?, vararg args: Any?) = write(Log.ERROR, tag, format(msg.toString(), args))
}

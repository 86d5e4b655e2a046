package us.zoom.proguard

import android.content.Context
import us.zoom.component.blbase.blcore.IZmBusinessLine

/** Initialises a new process for its business line. */
interface BlCoreInterface {
    fun initialize(appCtx: Context, ptServiceName: String)
}

/** Business-line flags kept in the shared store. */
interface BlHelperInterface {
    fun setMeetingLaunched(launched: Boolean)
}

class BlHelper(private val appCtx: Context, private val utils: Utils) : BlHelperInterface {
    override fun setMeetingLaunched(launched: Boolean) {
        // Stored as the text "true" or "false", so whoever reads the key must parse it back to a
        // boolean.
        utils.putValue(appCtx, KEY_MEETING_LAUNCHED, launched.toString())
    }

    companion object {
        const val KEY_MEETING_LAUNCHED = "meeting_launched"
    }
}

/** The platform side's binders of the business lines, by business-line ordinal. */
interface MessengerInterface {
    fun registerBinder(ctx: Context, bl: Int, binder: BlIpcBase)

    fun unregisterBinder(ctx: Context, bl: Int)

    /**
     * Null when no binder is registered for that ordinal.
     */
    fun getBinder(bl: Int): BlIpcBase?
}

class Messenger(private val utils: Utils) : MessengerInterface {
    /**
     * One binder per ordinal: registering the same ordinal again replaces the earlier binder.
     */
    private val binders = HashMap<Int, BlIpcBase>()

    /**
     * All three methods lock the instance, so binders can be registered, dropped and read from any
     * thread.
     */
    @Synchronized
    override fun registerBinder(ctx: Context, bl: Int, binder: BlIpcBase) {
        ZmLog.info(TAG, "registerBinder, bl=${IZmBusinessLine.getNameByOrdinal(bl)}")
        binders[bl] = binder
    }

    @Synchronized
    override fun unregisterBinder(ctx: Context, bl: Int) {
        // Removing an ordinal that was never registered does nothing.
        binders.remove(bl)
    }

    @Synchronized
    override fun getBinder(bl: Int): BlIpcBase? = binders[bl]

    companion object {
        private const val TAG = "Messenger"
    }
}

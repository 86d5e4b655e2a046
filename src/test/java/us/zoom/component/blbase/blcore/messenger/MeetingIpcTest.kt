package us.zoom.component.blbase.blcore.messenger

import android.content.Intent
import android.os.Binder
import android.os.Parcel
import androidx.core.os.bundleOf
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.messenger.msgsender.ZmDirectPTMessageSender
import us.zoom.component.blbase.blcore.utils.runInThreadModeBlocked
import us.zoom.component.businessline.meeting.ZmMeetingCtrl
import us.zoom.component.businessline.meeting.ZmSingleProcessMeetingService
import us.zoom.proguard.BlIpcBase
import us.zoom.proguard.IZmPTServiceCallback
import us.zoom.proguard.MeetingComponents
import us.zoom.proguard.NativeBLMessageReceiver
import us.zoom.proguard.PTMessageReceiver

/**
 * The meeting's IPC port registers its receiver once per process, so this class asks for a
 * Robolectric sandbox of its own (its instrumented-package list differs), where its application is
 * the one the port registers with.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["us.zoom.component.blbase.blcore.ipc"])
class MeetingIpcTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The ordinal is the business-line id passed as arg_to and arg_from and to every binder call.
     */
    private val meeting = IZmBusinessLine.Meeting.ordinal

    @Before
    fun fresh() {
        // Session and received messages are process-wide, so each test starts with no meeting and
        // an empty message list.
        MeetingComponents.release()
        NativeBLMessageReceiver.messages.clear()
    }

    @Test
    fun meetingServiceReceivesPlatformBroadcastsAndServesItsBinder() {
        val init = Intent(app, ZmSingleProcessMeetingService::class.java)
            .putExtra(ZmMeetingCtrl.KEY_ARGS_EXTRA, bundleOf(ZmMeetingCtrl.KEY_COMMAND_TYPE to ZmMeetingCtrl.COMMAND_START))
        // The service must be created and started with COMMAND_START first, so the meeting's
        // broadcast receiver is registered before anything is sent.
        val controller = Robolectric.buildService(ZmSingleProcessMeetingService::class.java, init).create().startCommand(0, 1)

        // The sending app is granted the ipc sender permission before any broadcast goes out.
        shadowOf(app).grantPermissions("us.zoom.videomeetings.permission-group.ipc.sender")
        // The action suffix names the Meeting business line, and the arg_* extras carry the
        // message type, target, thread mode and payload.
        app.sendBroadcast(
            Intent("us.zoom.videomeetings.send.to.bl--Meeting")
                .putExtra("arg_type", "type_send_native_message")
                .putExtra("arg_to", meeting)
                .putExtra("arg_thread_mode", IZmBusinessLineThreadMode.Unspecified.ordinal)
                .putExtra("arg_message", byteArrayOf(1, 2)),
        )
        // Broadcast delivery is posted to the main looper, so nothing arrives until it is idled.
        ShadowLooper.idleMainLooper()
        // single() also checks that the broadcast was delivered exactly once.
        assertArrayEquals(byteArrayOf(1, 2), NativeBLMessageReceiver.messages.single().second)

        val binder = BlIpcBase.Stub.asInterface(controller.get().onBind(init))
        // Main mode from the main thread runs inline. last() is used because the list already
        // holds the broadcast's message.
        binder.sendNativeMessageToBL(meeting, IZmBusinessLineThreadMode.Main.ordinal, byteArrayOf(3))
        assertArrayEquals(byteArrayOf(3), NativeBLMessageReceiver.messages.last().second)
        // The native core's stand-in answers no query, so the caller's fallback comes back.
        assertEquals("none", binder.queryStringResultInBL(meeting, 0, "r1", 7, "none", null))
    }

    @Test
    fun binderCallsCrossAParcelBoundary() {
        val seen = ArrayList<String>()
        // Each answer is derived from its inputs so every round trip can be checked. Only action 5
        // succeeds, the boolean query answers null, the long query gives query * 10, the string
        // query gives "requestId:query", and the byte query echoes param.
        val stub = ZmPTServiceBinder(object : PTMessageReceiver {
            override fun onNativeMessage(from: Int, message: ByteArray) {
                seen.add("message $from ${message.toList()}")
            }

            override fun doAction(from: Int, requestId: String, action: Int, param: ByteArray?) = action == 5

            override fun queryBooleanResult(from: Int, requestId: String, query: Int, param: ByteArray?) = null

            override fun queryLongResult(from: Int, requestId: String, query: Int, param: ByteArray?) = query * 10L

            override fun queryStringResult(from: Int, requestId: String, query: Int, param: ByteArray?) = "$requestId:$query"

            override fun queryResult(from: Int, requestId: String, query: Int, param: ByteArray?) = param

            override fun onResponse(from: Int, requestId: String, response: ByteArray?) {
                seen.add("response $requestId ${response?.toList()}")
            }
        })
        // A binder with no local interface makes asInterface hand out the proxy, which marshals.
        val remote = object : Binder() {
            // Every call is forwarded to the stub as a raw transaction, so arguments and results
            // go through Parcels both ways.
            override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int) = stub.transact(code, data, reply, flags)
        }
        val proxy = IZmPTServiceCallback.Stub.asInterface(remote)
        // Confirms the marshalling proxy was handed out, not the stub itself.
        assertFalse(proxy === stub)
        proxy.sendNativeMessageToPT(2, 0, byteArrayOf(9))
        assertTrue(proxy.doActionInPT(2, 0, "a", 5, null))
        assertFalse(proxy.doActionInPT(2, 0, "a", 6, null))
        // The receiver answers null, so the caller's default true comes back.
        assertTrue(proxy.queryBooleanResultInPT(2, 0, "b", 1, true, null))
        // Query 3 gives 3 * 10 = 30, so the default -1 is not used.
        assertEquals(30L, proxy.queryLongResultInPT(2, 0, "c", 3, -1L, null))
        assertEquals("d:4", proxy.queryStringResultInPT(2, 0, "d", 4, "x", null))
        // The echoed param [7] wins over the empty default.
        assertArrayEquals(byteArrayOf(7), proxy.queryResultInPT(2, 0, "e", 1, byteArrayOf(), byteArrayOf(7)))
        // A null param makes the receiver answer null, so the default [8] comes back.
        assertArrayEquals(byteArrayOf(8), proxy.queryResultInPT(2, 0, "e", 1, byteArrayOf(8), null))
        proxy.responseToPT(2, 0, "f", byteArrayOf(1))
        // Only the one-way calls record anything, and they arrive in the order sent.
        assertEquals(listOf("message 2 [9]", "response f [1]"), seen)

        val direct = ZmDirectPTMessageSender(anyReceiver())
        // A receiver that answers nothing yields the caller's fallback, here on the Worker thread
        // mode.
        assertEquals("fallback", direct.queryStringResultInPT(1, "g", 1, "fallback", null, IZmBusinessLineThreadMode.Worker.ordinal))
    }

    @Test
    fun mainThreadModeRunsInlineWhenCalledOnTheMainThread() {
        // Waiting on the main thread for a block queued to the main thread would time out into null.
        assertEquals("done", runInThreadModeBlocked(IZmBusinessLineThreadMode.Main.ordinal) { "done" })
        // Worker mode runs the block on another thread and blocks until its result, 42, comes
        // back.
        assertEquals(42, runInThreadModeBlocked(IZmBusinessLineThreadMode.Worker.ordinal) { 42 })
    }

    @Test
    fun platformReceiverTakesActionsAndResponsesFromItsBroadcast() {
        val seen = ArrayList<String>()
        // Delegation to anyReceiver lets only the two recorded callbacks be overridden.
        val receiver = ZmPTMessageBroadcastReceiver(object : PTMessageReceiver by anyReceiver() {
            override fun doAction(from: Int, requestId: String, action: Int, param: ByteArray?): Boolean {
                seen.add("action $from $requestId $action")
                return true
            }

            override fun onResponse(from: Int, requestId: String, response: ByteArray?) {
                seen.add("response $from $requestId ${response?.toList()}")
            }
        })
        // The receiver is registered before the permission is granted and anything is sent.
        receiver.register(app)
        shadowOf(app).grantPermissions("us.zoom.videomeetings.permission-group.ipc.sender")
        // Each broadcast copies base through Intent(base), so extras added for one type don't
        // reach the next.
        val base = Intent("us.zoom.videomeetings.send.to.pt").putExtra("arg_from", meeting)
            .putExtra("arg_thread_mode", IZmBusinessLineThreadMode.Unspecified.ordinal)
        app.sendBroadcast(Intent(base).putExtra("arg_type", "type_do_action").putExtra("arg_request_id", "r").putExtra("arg_action", 3))
        app.sendBroadcast(Intent(base).putExtra("arg_type", "type_response").putExtra("arg_response", byteArrayOf(4)))
        // The unknown type reaches no callback, so seen stays at two entries.
        app.sendBroadcast(Intent(base).putExtra("arg_type", "unknown"))
        ShadowLooper.idleMainLooper()
        // The double space is the empty request id, because the response broadcast carries no
        // arg_request_id.
        assertEquals(listOf("action 0 r 3", "response 0  [4]"), seen)
    }

    /**
     * Takes no action and answers every query with null, so callers fall back to their defaults.
     */
    private fun anyReceiver(): PTMessageReceiver = object : PTMessageReceiver {
        override fun onNativeMessage(from: Int, message: ByteArray) {}

        override fun doAction(from: Int, requestId: String, action: Int, param: ByteArray?) = false

        override fun queryBooleanResult(from: Int, requestId: String, query: Int, param: ByteArray?) = null

        override fun queryLongResult(from: Int, requestId: String, query: Int, param: ByteArray?) = null

        override fun queryStringResult(from: Int, requestId: String, query: Int, param: ByteArray?) = null

        override fun queryResult(from: Int, requestId: String, query: Int, param: ByteArray?) = null

        override fun onResponse(from: Int, requestId: String, response: ByteArray?) {}
    }
}

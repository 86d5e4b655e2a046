/*
 * Receives broadcast intents sent to one business line and forwards them to a BLMessageReceiver.
 * register listens for an action built from the line's name and passes a permission name to
 * BroadcastRegistrar. onReceive sorts each intent by its "arg_type" extra into one of three
 * handlers. Each handler reads the extras and queues the receiver call through
 * runInThreadModeNonBlocked, so the broadcast thread does not wait for it.
 */
package us.zoom.component.blbase.blcore.messenger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import us.zoom.component.blbase.blcore.IZmBusinessLine
import us.zoom.component.blbase.blcore.utils.runInThreadModeNonBlocked
import us.zoom.proguard.BLMessageReceiver
import us.zoom.proguard.BroadcastRegistrar

class ZmBLMessageBroadcastReceiver (
            private    val    blReceiver    : BLMessageReceiver,
            private    val    businessLine    : Int
        ) :BroadcastReceiver ()
        {
        companion object
            {
            private const val TAG = "ZmBLMessageBroadcastReceiver"
            }

        // Each business line listens on its own action
        private    val    intentAction    = "us.zoom.videomeetings.send.to.bl--${IZmBusinessLine.getNameByOrdinal(businessLine)}"

        /**
         * Must be called before unregister, and only once per registration.
         */
        fun    register (context : Context) : Unit
            {
            val filter = IntentFilter ()
            filter.addAction (intentAction)
            BroadcastRegistrar.registerReceiver (context, this, filter, "us.zoom.videomeetings.permission-group.ipc.sender", null)
            }

        /**
         * Android throws IllegalArgumentException if this receiver is not currently registered
         * with the context.
         */
        fun    unregister (context : Context) : Unit
            {
            context.unregisterReceiver (this)
            }

        override fun    onReceive (context : Context?, intent : Intent?) : Unit
            {
            // Drops null intents and intents for any other action, such as another business line's
            // action.
            if (intent != null && intent.action == intentAction)
                {
                val type = intent.getStringExtra("arg_type")
                if (type != null)
                    {
                    // Any type other than these three is silently ignored.
                    when (type)
                        {
                        "type_do_action" -> processAction(intent)
                        "type_send_native_message" -> processMessage(intent)
                        "type_response" -> processResponse(intent)
                        }
                    }
                }
            }

        private    fun    processAction (intent : Intent) : Unit
            {
            // Missing integer extras become -1, which the receiver and thread-mode helper then get
            // as is.
            val to = intent.getIntExtra ("arg_to", -1)
            val threadMode = intent.getIntExtra ( "arg_thread_mode", -1)
            // A missing request id is passed as an empty string, while a missing param stays null.
            val requestId = intent.getStringExtra ("arg_request_id")
            val action = intent.getIntExtra ("arg_action", -1)
            val param = intent.getByteArrayExtra ("arg_param")
            runInThreadModeNonBlocked (threadMode ) {
                val bp = blReceiver
                bp.doAction (to , requestId ?: "", action, param)
                }
            }

        private    fun    processMessage (intent : Intent) : Unit
            {
            val to = intent.getIntExtra ("arg_to", -1)
            val threadMode = intent.getIntExtra ( "arg_thread_mode", -1)
            // Unlike param and response, a missing message is replaced by an empty byte array
            // before delivery.
            val message = intent.getByteArrayExtra ("arg_message")
            runInThreadModeNonBlocked (threadMode ) {
                val bp = blReceiver
                bp.onNativeMessage (to , message ?: ByteArray (0))
                }
            }

        private    fun    processResponse (intent : Intent) : Unit
            {
            val to = intent.getIntExtra ("arg_to", -1)
            val threadMode = intent.getIntExtra ( "arg_thread_mode", -1)
            // A missing request id becomes an empty string; a missing response stays null.
            val requestId = intent.getStringExtra ("arg_request_id")
            val response = intent.getByteArrayExtra ("arg_response")
            runInThreadModeNonBlocked (threadMode ) {
                val bp = blReceiver
                bp.onResponse (to , requestId ?: "", response)
                }
            }
        }

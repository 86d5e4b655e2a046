/*
 * Receives broadcasts sent to the PT side under one fixed action and forwards them to a
 * PTMessageReceiver. It registers through BroadcastRegistrar with the same permission name as the
 * business-line receiver. Intents are sorted by the "arg_type" extra, just as on the business-line
 * side, but each handler reads the sender from "arg_from" rather than a target. Handling is queued
 * through runInThreadModeNonBlocked, so the broadcast thread does not wait.
 */
package us.zoom.component.blbase.blcore.messenger

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import us.zoom.component.blbase.blcore.utils.runInThreadModeNonBlocked
import us.zoom.proguard.BroadcastRegistrar
import us.zoom.proguard.PTMessageReceiver

class ZmPTMessageBroadcastReceiver (
            private    val    ptReceiver    : PTMessageReceiver
        ) :BroadcastReceiver ()
        {
        companion object
            {
            private const val TAG = "ZmPTMessageBroadcastReceiver"
            }

        /**
         * Must be paired with one later unregister call on a context.
         */
        fun    register (context : Context) : Unit
            {
            val filter = IntentFilter ()
            filter.addAction ("us.zoom.videomeetings.send.to.pt")
            BroadcastRegistrar.registerReceiver (context, this, filter, "us.zoom.videomeetings.permission-group.ipc.sender", null)
            }

        /**
         * Android throws IllegalArgumentException if this receiver is not registered.
         */
        fun    unregister (context : Context) : Unit
            {
            context.unregisterReceiver (this)
            }

        override fun    onReceive (context : Context?, intent : Intent?) : Unit
            {
            // Null intents and other actions are ignored.
            if (intent != null && intent.action == "us.zoom.videomeetings.send.to.pt")
                {
                val type = intent.getStringExtra("arg_type")
                if (type != null)
                    {
                    // Unknown or other type values fall through with no handling.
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
            // Missing integer extras become -1, and a missing request id becomes an empty string.
            val from = intent.getIntExtra ("arg_from", -1)
            val threadMode = intent.getIntExtra ( "arg_thread_mode", -1)
            val requestId = intent.getStringExtra ("arg_request_id")
            val action = intent.getIntExtra ("arg_action", -1)
            val param = intent.getByteArrayExtra ("arg_param")
            runInThreadModeNonBlocked (threadMode ) {
                val mr = ptReceiver
                mr.doAction (from , requestId ?: "", action, param)
                }
            }

        private    fun    processMessage (intent : Intent) : Unit
            {
            val from = intent.getIntExtra ("arg_from", -1)
            val threadMode = intent.getIntExtra ( "arg_thread_mode", -1)
            // A missing message becomes an empty byte array, while a missing param or response
            // stays null.
            val message = intent.getByteArrayExtra ("arg_message")
            runInThreadModeNonBlocked (threadMode ) {
                val mr = ptReceiver
                mr.onNativeMessage (from , message ?: ByteArray (0))
                }
            }

        private    fun    processResponse (intent : Intent) : Unit
            {
            val from = intent.getIntExtra ("arg_from", -1)
            val threadMode = intent.getIntExtra ( "arg_thread_mode", -1)
            // The request id lets the PT receiver match this response to its earlier request; it
            // becomes an empty string when absent.
            val requestId = intent.getStringExtra ("arg_request_id")
            val response = intent.getByteArrayExtra ("arg_response")
            runInThreadModeNonBlocked (threadMode ) {
                val mr = ptReceiver
                mr.onResponse (from , requestId ?: "", response)
                }
            }
        }

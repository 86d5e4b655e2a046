package com.belrozo.videobox

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.belrozo.videobox.ptapp.PhoneProtos

/**
 * The phone integration's entry screen: the phone system's URL actions and new-SMS events open it with the
 * action naming what to show. The phone screens themselves (call, SMS, history) are not in the tree.
 */
class IntegrationActivity : Activity() {
    companion object {
        const val ACTION_SIP_CALL = "com.belrozo.videobox.action.SIP_CALL"
        const val ACTION_PBX_SMS_HISTORY = "com.belrozo.videobox.action.PBX_SMS_HISTORY"
        const val ACTION_PBX_NEW_SMS = "com.belrozo.videobox.action.PBX_NEW_SMS"
        const val ACTION_PBX_HISTORY = "com.belrozo.videobox.action.PBX_HISTORY"
        const val EXTRA_REQUEST_DATA = "requestData"
        const val EXTRA_URL_ACTION_TYPE = "urlActionType"
        const val EXTRA_TO_NUMBER = "toNumber"

        /**
         * Every entry point starts the same activity, and only the action tells it what to show.
         */
        private fun start(context: Context, action: String, extras: Intent.() -> Unit = {}) {
            val intent = Intent(context, IntegrationActivity::class.java).setAction(action)
            // Needed when context is not an activity, such as the application; without it,
            // startActivity can throw.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Extras are applied after the action and flags are set, and before the start.
            intent.extras()
            context.startActivity(intent)
        }

        @JvmStatic
        fun showSIPCallFromSchema(context: Context, requestData: String?, type: Int) =
            start(context, ACTION_SIP_CALL) {
                putExtra(EXTRA_REQUEST_DATA, requestData)
                // type is stored as an Int extra, so the reader must use getIntExtra.
                putExtra(EXTRA_URL_ACTION_TYPE, type)
            }

        @JvmStatic
        fun showPBXSMSHistoryFromSchema(context: Context) = start(context, ACTION_PBX_SMS_HISTORY)

        @JvmStatic
        fun showPBXNewSMSFromSchema(context: Context, param: PhoneProtos.CmmPBXUrlActionSMSParamProto) =
            start(context, ACTION_PBX_NEW_SMS) { putExtra(EXTRA_TO_NUMBER, param.toNumber) }

        @JvmStatic
        fun showPBXHistoryFromSchema(context: Context) = start(context, ACTION_PBX_HISTORY)
    }
}

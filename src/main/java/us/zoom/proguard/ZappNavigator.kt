package us.zoom.proguard

import android.content.Intent
import androidx.fragment.app.Fragment
import com.belrozo.videobox.confapp.meeting.buddy.ConfSelectedBuddyInfo
import us.zoom.zmsg.model.ZmBuddyMetaInfo

/**
 * Where an app page sends its app: the meeting's attendee picker (result 1001) or the contact picker
 * (result 1002), and the pickers' results. Neither picker screen is in this client, so navigating only
 * logs that; the results are read from the pickers' extras.
 */
object ZappNavigator {
    private const val TAG = "ZappNavigator"
    /**
     * These are the keys the pickers' result intents carry; renaming one breaks parsing.
     */
    private const val EXTRA_NAME = "nameValue"
    private const val EXTRA_ALL_SELECTED = "isAllSelected"
    private const val EXTRA_JIDS = "selectedJids"
    private const val EXTRA_NAMES = "selectedNames"

    @JvmStatic
    fun navigate(fragment: Fragment) {
        ZmLog.w(TAG, "no attendee picker to open from $fragment")
    }

    @JvmStatic
    fun navigate(fragment: Fragment, appName: String, entrySource: Int) {
        ZmLog.w(TAG, "no contact picker to send $appName from $fragment (source $entrySource)")
    }

    /**
     * Null when the name extra is missing; an absent all-selected flag reads false.
     */
    @JvmStatic
    fun parseConfSelectedBuddyInfo(data: Intent): ConfSelectedBuddyInfo? =
        data.getStringExtra(EXTRA_NAME)?.let { ConfSelectedBuddyInfo(it, data.getBooleanExtra(EXTRA_ALL_SELECTED, false)) }

    @JvmStatic
    fun parseSelectedBuddies(data: Intent): List<ZmBuddyMetaInfo>? {
        // With no jids there is no list. A missing or shorter names array falls back to the jid as
        // the name.
        val jids = data.getStringArrayExtra(EXTRA_JIDS) ?: return null
        val names = data.getStringArrayExtra(EXTRA_NAMES)
        return jids.mapIndexed { i, jid -> ZmBuddyMetaInfo(jid, names?.getOrNull(i) ?: jid) }
    }
}

package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belrozo.videobox.confapp.CmmUser
import com.belrozo.videobox.confapp.meeting.share.ZmShareMultiInstHelper
import com.belrozo.videobox.conference.multiinst.video.ZmVideoMultiInstHelper
import com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.viewmodel.ShareInfoLabelViewModel.Companion.fromFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import us.zoom.meeting.sharesource.viewmodel.ShareSourceViewModel.Companion.getViewModel
import us.zoom.module.api.meeting.IZmMeetingService
import us.zoom.proguard.ServiceLocator
import us.zoom.proguard.ShareInfoLabelRequestIntent
import us.zoom.proguard.RefreshDisplayShareSourceIntent
import us.zoom.proguard.ShareSessionHolder
import us.zoom.proguard.ShareSource
import us.zoom.videomeetings.R

@RunWith(RobolectricTestRunner::class)
class ShareInfoLabelWrapperTest {
    /**
     * This is a public nested class with a no-argument constructor, which the fragment manager
     * needs in order to recreate it.
     */
    class LabelHostFragment : Fragment() {
        private val wrapper = ShareInfoLabelWrapper(false) { fromFragment() }

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            wrapper.createShareInfoLabelPanelView(context)

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            // init runs only after the view from createShareInfoLabelPanelView is in place.
            wrapper.init(this)
        }
    }

    /**
     * A stand-alone meeting service: the activity itself serves as the main view model, and the
     * toolbar state ignores it.
     */
    private class MeetingService(var toolbarShowing: Boolean) : IZmMeetingService {
        override fun exportWhiteboardFileBySDK(fragment: Fragment) = false
        override fun getMainConfViewModel(activity: FragmentActivity?): Any? = activity
        override fun isToolbarShowing(mainConfViewModel: Any?) = toolbarShowing
        override fun isInEdit(mainConfViewModel: Any?) = false
    }

    @Test
    fun panelShowsWaitingThenSharingUserOfTheDisplayedShareAndHidesItFiveSecondsLater() {
        // The service is registered before the fragment exists, so the wrapper finds it during
        // init.
        ServiceLocator.getInstance().registerService(IZmMeetingService::class.java, MeetingService(false))
        // User 7 in instance 1 is where the label gets its name.
        ZmVideoMultiInstHelper.getConfInst(1).onUserJoined(CmmUser(7L, "Ann"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = LabelHostFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val looper = shadowOf(Looper.getMainLooper())
        val waiting = fragment.requireView().findViewById<TextView>(R.id.txtMsgWaitingShare)!!
        val sharing = fragment.requireView().findViewById<TextView>(R.id.txtSharingTitle)!!
        val waitingGroup = fragment.requireView().findViewById<View>(R.id.panelWaitingShare)!!

        // This uses the instance and user id joined above.
        val shared = ShareSessionHolder(ShareSource.NormalShareSource(1, 7L, 7L))
        activity.getViewModel().sendIntent(RefreshDisplayShareSourceIntent.OnDataSharingStarted(shared))
        // Each sendIntent takes effect only after the main looper idles.
        looper.idle()
        fragment.fromFragment()!!.sendIntent(ShareInfoLabelRequestIntent.Refresh)
        looper.idle()
        assertEquals("Waiting for Ann to share", waiting.text.toString())
        assertEquals(View.VISIBLE, waitingGroup.visibility)
        assertEquals(View.GONE, sharing.visibility)

        // Until content has been received for user 7, the panel shows the waiting text. After this
        // call and a Reload, it shows the sharing title.
        ZmShareMultiInstHelper.getInstance().getSettingsByInstType().getShareObj(1)!!.onShareContentReceived(7L, true)
        fragment.fromFragment()!!.sendIntent(ShareInfoLabelRequestIntent.Reload)
        looper.idle()
        assertEquals("Ann is sharing", sharing.text.toString())
        assertEquals(View.VISIBLE, sharing.visibility)
        assertEquals(View.GONE, waitingGroup.visibility)

        // The sharing title hides five seconds after it was shown.
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(View.GONE, sharing.visibility)
    }
}

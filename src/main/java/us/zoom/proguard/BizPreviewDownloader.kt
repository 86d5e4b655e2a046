package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.zmsg.dataflow.MMFragmentModule
import us.zoom.zmsg.dataflow.MMViewOwner
import us.zoom.zmsg.fragment.MMCommonMsgFragment

/**
 * A message list's link-preview downloads: the ids of the previews it asked the messenger's link crawler
 * for, dropped when the list's view goes (it registers itself as the screen's releasable component).
 */
open class BizPreviewDownloader @JvmOverloads constructor(
    messengerInst: ZmMessengerInst,
    val requestIds: MutableList<String> = ArrayList()
) : MMFragmentModule, ReleasableComponent {
    /**
     * Only message fragments take the component; on any other fragment nothing is registered and
     * release is not called from here.
     */
    override fun onAttach(fragment: Fragment, owner: MMViewOwner) {
        (fragment as? MMCommonMsgFragment)?.addComponent(ReleasableComponent::class.java, this)
    }

    override fun release() {
        // Clears the kept ids only; nothing is sent to the crawler.
        requestIds.clear()
    }
}

package us.zoom.proguard

import androidx.fragment.app.Fragment
import us.zoom.zmsg.dataflow.MMFragmentModule
import us.zoom.zmsg.dataflow.MMViewOwner
import us.zoom.zmsg.fragment.MMCommonMsgFragment
import us.zoom.zmsg.view.mm.MMMessageItem

/** Redraws a message list's messages when the media they show (a GIF, a picture preview) has downloaded. */
class MessageModule(messengerInst: ZmMessengerInst) : MMFragmentModule, ModuleWithStore {
    private var fragment: MMCommonMsgFragment? = null
    private var store: MessageDataStore? = null

    override fun onAttach(fragment: Fragment, owner: MMViewOwner) {
        // A fragment of another type is kept as null, and picture previews then redraw nothing.
        this.fragment = fragment as? MMCommonMsgFragment
    }

    override fun onSetStore(store: MessageDataStore) {
        this.store = store
    }

    fun onGiphyDownloaded(messages: List<MMMessageItem>, requestId: Int, localUrl: String?, gifFormat: String?) {
        // Without a local file there is nothing new to show, so the rows are left as they are.
        if (localUrl.isNullOrEmpty()) return
        // Before a store is set, nothing is redrawn.
        messages.forEach { store?.updateMessage(it, false) }
    }

    fun onPreviewPicDownloaded(path: String?, fileId: String?, errorCode: Int) {
        if (errorCode != 0 || path.isNullOrEmpty()) return
        // The file is not matched to a row, so every message of the list is redrawn.
        fragment?.messageList?.forEach { store?.updateMessage(it, false) }
    }
}

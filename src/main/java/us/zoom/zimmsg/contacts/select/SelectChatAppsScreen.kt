package us.zoom.zimmsg.contacts.select

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.belrozo.videobox.ptapp.IMProtos
import us.zoom.proguard.MMSelectContactsAdapter
import us.zoom.proguard.SelectContactsOptions
import us.zoom.proguard.ZmMessengerInst
import us.zoom.zmsg.ptapp.SimpleZoomMessengerUIListener

/**
 * The contact picker of chat apps (bots), shown in a container: the list and its chat-apps source, which
 * asks the messenger for the apps; the messenger's answers reach the source while the list is attached, and
 * when there are no apps at all the list shows its empty view.
 */
object SelectChatAppsScreen {
    @JvmStatic
    fun show(container: ViewGroup): MMSelectContactsRecyclerView {
        // Clears an earlier list; its detach removes its listener and observer.
        container.removeAllViews()
        val list = MMSelectContactsRecyclerView(container.context)
        val adapter = MMSelectContactsAdapter()
        list.layoutManager = LinearLayoutManager(container.context)
        list.setAdapter(adapter)
        val source = ChatAppsDataSource(container.context, SelectContactsOptions())
        source.setAdapter(adapter)
        val answers = object : SimpleZoomMessengerUIListener() {
            override fun Indicate_ChatAppsGetBotsList(response: IMProtos.ChatAppsGetBotsRsp?) = source.onBotsResponse(response)
        }
        // Only true shows the empty view; false does not hide it.
        val noApps = Observer<Boolean> { none -> if (none) list.showEmptyView() }
        val listeners = ZmMessengerInst.getInstance().messengerUIListenerMgr
        // Listener and observer live only while the list is attached; each reattach adds them
        // again.
        list.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                listeners.addListener(answers)
                // observeForever is not tied to a lifecycle, so the detach must remove it or the
                // source keeps the list.
                source.botsLiveData.observeForever(noApps)
            }

            override fun onViewDetachedFromWindow(v: View) {
                listeners.removeListener(answers)
                source.botsLiveData.removeObserver(noApps)
                // Stops a load still in progress so no answer arrives for a detached list.
                source.cancelPendingLoad()
            }
        })
        // In an attached container this attaches the list, registering the listener before the
        // load starts.
        container.addView(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Loaded after the list is added, so answers come in while it listens. An answer arriving
        // before attachment is missed.
        source.postLoadData()
        return list
    }
}

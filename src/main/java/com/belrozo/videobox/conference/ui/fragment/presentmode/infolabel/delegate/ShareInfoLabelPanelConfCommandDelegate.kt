/*
 * Forwards toolbar visibility changes from conference live data to a listener. Only
 * initConfObserver registers anything, adding one observer for ON_TOOLBAR_VISIBILITY to the map.
 * The sparse and UI-command hooks are empty, so no other event reaches the listener.
 */
package com.belrozo.videobox.conference.ui.fragment.presentmode.infolabel.delegate

import android.util.SparseArray
import androidx.lifecycle.Observer
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate.BaseRenderDelegate
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import java.util.HashMap
import us.zoom.proguard.AddOrRemoveConfLiveDataImpl
import us.zoom.proguard.ToolbarVisibilityListener

class ShareInfoLabelPanelConfCommandDelegate(
    private val listener: ToolbarVisibilityListener,
    private val addOrRemoveConfLiveDataImpl: AddOrRemoveConfLiveDataImpl = AddOrRemoveConfLiveDataImpl()
) : BaseRenderDelegate(addOrRemoveConfLiveDataImpl) {
    override fun addSparseObservers(sparseArray: SparseArray<Observer<*>>) = Unit
    override fun removeSparseObservers(sparseArray: SparseArray<Observer<*>>) = Unit
    override fun addConfUICmdObservers(map: HashMap<ZmConfUICmdType, Observer<*>>) = Unit
    override fun initConfObserver(map: HashMap<ZmConfLiveDataType, Observer<*>>) {
        // The Boolean is passed straight through, so both true and false reach the listener.
        addObserver(map, ZmConfLiveDataType.ON_TOOLBAR_VISIBILITY) { isVisible: Boolean ->
            listener.onToolbarVisibilityChanged(isVisible)
        }
    }
}

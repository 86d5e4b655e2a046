package com.belrozo.videobox.conference.ui.fragment.presentmode.baserender.delegate

import android.util.SparseArray
import androidx.lifecycle.Observer
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType
import com.belrozo.videobox.conference.viewmodel.livedata.ZmConfLiveDataType
import java.util.HashMap
import us.zoom.proguard.AddOrRemoveConfLiveDataImpl

/** A present-mode render delegate: it names the observers it puts on the conference's live data. */
abstract class BaseRenderDelegate(addOrRemoveConfLiveDataImpl: AddOrRemoveConfLiveDataImpl) {
    /**
     * Implementations put their observers into the given array.
     */
    abstract fun addSparseObservers(sparseArray: SparseArray<Observer<*>>)
    abstract fun removeSparseObservers(sparseArray: SparseArray<Observer<*>>)
    abstract fun addConfUICmdObservers(map: HashMap<ZmConfUICmdType, Observer<*>>)
    abstract fun initConfObserver(map: HashMap<ZmConfLiveDataType, Observer<*>>)

    /**
     * A second call for the same type replaces the first observer. T is not checked against the
     * live data's type, so it must match what that data carries.
     */
    protected fun <T> addObserver(map: HashMap<ZmConfLiveDataType, Observer<*>>, type: ZmConfLiveDataType, block: (T) -> Unit) {
        map[type] = Observer<T> { block(it) }
    }
}

package us.zoom.proguard

import androidx.lifecycle.MutableLiveData

/** A live data that any thread may post to. */
open class PostableLiveData<T> : MutableLiveData<T>()

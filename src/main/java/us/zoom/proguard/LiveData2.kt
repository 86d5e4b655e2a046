package us.zoom.proguard

import androidx.lifecycle.MutableLiveData

/** The chat screens' live data: a value that view models post and screens observe. */
open class LiveData2<T> : MutableLiveData<T>()

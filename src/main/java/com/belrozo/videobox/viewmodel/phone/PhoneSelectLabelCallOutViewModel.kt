package com.belrozo.videobox.viewmodel.phone

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The call-out label setting's state: the label type (0 none .. 4 other) and the custom label. */
class PhoneSelectLabelCallOutViewModel : ViewModel(), DefaultLifecycleObserver {
    /** One change of a value. */
    class Event<T>(private val content: T?) {
        fun getContent(): T? = content
    }

    /**
     * Each update wraps its value in a new Event, so setting the same value twice still reaches
     * observers as a new object.
     */
    private val labelType = MutableLiveData<Event<Int>>()
    private val label = MutableLiveData<Event<String>>()

    fun getLabelTypeLiveData(): LiveData<Event<Int>> = labelType

    fun getLabelLiveData(): LiveData<Event<String>> = label

    fun updateLabelType(type: Int) {
        // LiveData's value must be set on the main thread.
        labelType.value = Event(type)
    }

    fun updateLabel(value: String) {
        label.value = Event(value)
    }
}

/*
 * Base for screen view models: events of type T reach the view as Event wrappers in LiveData,
 * beside a nullable toolbar title and a back-press hook.
 */
package com.dratelio.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dratelio.common.errorHandler.Failure
import com.dratelio.common.event.Event
import com.dratelio.common.event.SpecificEvent

/**
 * Screen events go out as one-shot Events on the main thread; every event set reaches the
 * observers, in order.
 */
abstract class BaseViewModel<T : SpecificEvent> : ViewModel() {

    private val _event = MutableLiveData<Event<T>>()
    val event: LiveData<Event<T>> = _event

    private val _errorEvent = MutableLiveData<Event<Failure?>>()
    val errorEvent: LiveData<Event<Failure?>> = _errorEvent

    val toolbarTitle = MutableLiveData<String?>()

    /**
     * LiveData.setValue needs the main thread. All observers share one Event, so only the first to
     * take its content gets it.
     */
    protected fun sendEvent(event: T) {
        _event.value = Event(event)
    }

    /**
     * Told of every back press on the screen; nothing by default.
     */
    open fun onBackClicked() {}
}

package com.zaldadex.core.base.utils

import rx.Observable
import rx.subjects.PublishSubject
import rx.subjects.SerializedSubject

/**
 * App-wide event bus: each posted event reaches the subscribers of its own type.
 */
class RxBus {
    /**
     * Serialized so posts from several threads reach subscribers one at a time; a subscriber sees
     * only events posted after it subscribes.
     */
    private val bus = SerializedSubject<Any, Any>(PublishSubject.create())

    fun post(event: Any) = bus.onNext(event)

    fun <T> toObservable(eventType: Class<T>): Observable<T> = bus.ofType(eventType)

    companion object {
        @JvmField val instance = RxBus()
        @JvmStatic fun getInstance() = instance
    }
}

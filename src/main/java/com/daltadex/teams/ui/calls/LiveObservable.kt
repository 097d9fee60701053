/*
 * Holds one latest value and pushes it to observers registered against a LifecycleOwner, and drops
 * each observer when its owner reaches ON_DESTROY. setValue stores the value and delivers it at
 * once, and it must run on the main thread. postValue stores the value immediately and queues
 * delivery on the main looper. Registering does not deliver the current value, so observers hear
 * only about later set or post calls.
 */
package com.daltadex.teams.ui.calls

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

class LiveObservable<T> {
    @Volatile
    private var data: T? = null
    private val observers = HashMap<Observer<T>, ObserverWrapper>()
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun observe(owner: LifecycleOwner, observer: Observer<T>) {
        // A second registration of the same Observer is ignored even under a different owner,
        // because the map is keyed by the observer alone.
        if (observers.containsKey(observer)) {
            return
        } else {
            val wrapper = ObserverWrapper(owner, observer)
            observers[observer] = wrapper
            owner.lifecycle.addObserver(wrapper)
        }
    }

    fun removeObserver(observer: Observer<T>) {
        val wrapper = observers.remove(observer) ?: return
        wrapper.detachObserver()
    }

    fun postValue(value: T) {
        data = value
        mainHandler.post {
            dispatchingValue()
        }
    }

    fun getValue():T? {
        return data
    }

    fun hasObservers(): Boolean {
        return observers.size > 0
    }

    fun setValue(value: T) {
        assertMainThread("setValue")
        data = value
        dispatchingValue()
    }

    private fun dispatchingValue() {
        // Iterates over a copy, so an observer can remove itself inside onChanged without
        // disturbing the loop.
        for (entry in observers.entries.toList()) {
            // A null value is never delivered, so before anything is set every observer is
            // skipped.
            val output = data ?: continue
            entry.key.onChanged(output)
        }

    }


    private fun assertMainThread(methodName: String) {
        check(isMainThread) {
            "Cannot invoke $methodName on a background thread"
        }
    }

    private val isMainThread: Boolean
        get() = Looper.getMainLooper().thread === Thread.currentThread()

    inner class ObserverWrapper(val owner: LifecycleOwner, val observer: Observer<T>) :
        LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                this@LiveObservable.removeObserver(observer)
            }
        }

        fun detachObserver() {
            owner.lifecycle.removeObserver(this)
        }
    }
}

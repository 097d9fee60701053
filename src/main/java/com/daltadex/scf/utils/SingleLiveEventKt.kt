@file:JvmName("SingleLiveEventKt")

package com.daltadex.scf.utils

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.daltadex.teams.logging.TeamsLogger
import java.util.concurrent.atomic.AtomicBoolean

/**
 * This is file-private so it cannot clash with other TAG constants in the package.
 */
private const val TAG = "SingleLiveEvent"

/**
 * A LiveData that delivers each value once: after an observer has been told of a value, a
 * re-subscribing observer (e.g. after a configuration change) does not get it again. Only one
 * observer is notified of each value.
 */
open class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        if (hasActiveObservers()) {
            TeamsLogger.warn(TAG, "Multiple observers registered but only one will be notified of changes.")
        }
        super.observe(owner) { t ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        }
    }

    @MainThread
    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }

    /** Whether a value is set that no observer has received yet. */
    fun hasPending(): Boolean = pending.get()

    /**
     * Sends an event without a value.
     */
    @MainThread
    fun call() {
        value = null
    }
}

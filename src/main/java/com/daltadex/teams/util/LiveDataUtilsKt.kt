/*
 * Adds LiveData helpers that pass only the first change to an observer, plus one that merges two
 * sources into a value emitted once both hold non-null data.
 */
@file:JvmName("LiveDataUtilsKt")

package com.daltadex.teams.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

fun <T> LiveData<T>.observeOnce(
    lifecycleOwner: LifecycleOwner,
    observer: Observer<T>
) {
    observe(lifecycleOwner, object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            // The observer removes itself after the first delivery, so it runs once while still
            // bound to the lifecycle.
            removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.observeOnce(observer: Observer<T>) {
    // observeForever ignores lifecycles, so this observer stays registered until the first value
    // arrives.
    observeForever(object : Observer<T> {
        override fun onChanged(t: T) {
            observer.onChanged(t)
            removeObserver(this)
        }
    })
}

fun <T> LiveData<T>.observeOnce(onChangeHandler: (T) -> Unit) {
    val observer = OneTimeObserver(onChangeHandler)
    // The same object serves as both lifecycle owner and observer.
    observe(observer, observer)
}

/**
 * Emit a the result of applying the lambda [combine] when one or the other changes and both have
 * non-null values.
 */
fun <T1, T2, R> LiveData<T1>.combineWithNotNull(
    liveData: LiveData<T2>,
    combine: (T1, T2) -> R
): LiveData<R> {
    val combineMediator = MediatorLiveData<R>()

    // Each source reads the current values of both sides rather than the emitted argument, so a
    // change on either side recombines the latest pair, and nothing is emitted while either is
    // null.
    combineMediator.addSource(this) {
        if (value != null && liveData.value != null) {
            combineMediator.value = combine(value!!, liveData.value!!)
        }
    }

    combineMediator.addSource(liveData) {
        if (value != null && liveData.value != null) {
            combineMediator.value = combine(value!!, liveData.value!!)
        }
    }

    return combineMediator
}

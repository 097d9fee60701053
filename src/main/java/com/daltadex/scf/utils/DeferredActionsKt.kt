@file:JvmName("DeferredActionsKt")

package com.daltadex.scf.utils

import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Suspend action run by [DeferredActions] once its [Trigger] is sent
 */
typealias Action = suspend () -> Unit

/**
 * Other failures are wrapped once, and a DeferredActionsException is rethrown unchanged.
 */
val defaultExceptionHandler = CoroutineExceptionHandler { _, exception ->
    throw if (exception !is DeferredActions.DeferredActionsException) {
        DeferredActions.DeferredActionsException(exception)
    } else exception
}

/*
 * Adds a coroutine version of goAsync that keeps a broadcast pending while a suspend block runs in
 * the given scope, then finishes it in every outcome once the coroutine starts.
 */
package com.daltadex.teams.appshared.notifications

import android.content.BroadcastReceiver
import com.daltadex.teams.logging.TeamsLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun BroadcastReceiver.goAsync(coroutineScope: CoroutineScope = GlobalScope,
                              block: suspend () -> Unit
) {
    // Must be called synchronously inside onReceive; the pending result keeps the broadcast open
    // until finish is called.
    val pendingResult: BroadcastReceiver.PendingResult = goAsync()
    coroutineScope.launch {
        var succeeded = false
        try {
            block()
            succeeded = true

        } catch (throwable: Throwable) {
            TeamsLogger.error("Notifications", throwable, "Failed handling broadcast receiver")
            // Cancellation is logged and then rethrown so the coroutine ends as cancelled; other
            // failures are swallowed after logging.
            if (throwable is CancellationException) throw throwable

        } finally {
            pendingResult.finish()
            if (!succeeded) {
                TeamsLogger.warn("Notifications", "Failed executing BroadcastReceiver")
            }
        }
    }
}

/*
 * Starts two coroutines in the caller's scope: a watchdog that waits TIMEOUT_SECONDS, and the
 * returned job, which waits for the fragment's first AR tracking event and then cancels the
 * watchdog.
 */
package com.daltadex.teams.share3d

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class StartUxLauncher(
    private val fragment: Share3DFileFragment
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Job {
        val watchdogJob = coroutineScope.launch(coroutineScope.coroutineContext) {

            delay(TimeUnit.SECONDS.toMillis(TIMEOUT_SECONDS))

        }

        return coroutineScope.launch(coroutineScope.coroutineContext) {
            // wait the first tracking event
            fragment.arTrackingEvents.first()
            // If tracking arrives first, this cuts the 2000 ms delay short.
            watchdogJob.cancel()
        }
    }

    companion object {
        const val TIMEOUT_SECONDS = 2L
    }
}

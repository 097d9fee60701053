package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable wrapper that draws the fragment's ContentView.
 */
internal class BreakoutBroadcastContentCall(
    private val fragment: BreakoutBroadcastFragment
) :Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the body only when the changed bits report nothing new.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(1439618352, changed, -1, "com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutBroadcastFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (BreakoutBroadcastFragment.kt:109)")
            }

            // All content comes from the fragment; this wrapper adds only tracing and skipping.
            fragment.ContentView()
            if (isTraceInProgress()) {
                traceEventEnd()
            }

        }

    }
}

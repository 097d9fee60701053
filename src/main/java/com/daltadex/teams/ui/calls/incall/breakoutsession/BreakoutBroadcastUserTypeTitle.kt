package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.style.TextOverflow
import com.daltadex.scf.commonhead.models.BreakoutBroadcastUserItem
import com.daltadex.teams.uitoolkit.components.text.WebexText

/**
 * Renders one user type's title.
 */
internal class BreakoutBroadcastUserTypeTitle(
    private val userType: BreakoutBroadcastUserItem
) : Function2<Composer, Int, Unit> {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the body only when the changed bits report nothing new and the composer allows
        // skipping.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(-1684523971, changed, -1, "com.daltadex.teams.ui.calls.incall.breakoutsession.BreakoutBroadcastFragment.ContentView.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (BreakoutBroadcastFragment.kt:289)")
            }

            // Long titles are cut to two lines with an ellipsis.
            WebexText.PrimaryText(
                text = userType.title,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // Closes the trace section opened above under the same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }

        }

    }
}

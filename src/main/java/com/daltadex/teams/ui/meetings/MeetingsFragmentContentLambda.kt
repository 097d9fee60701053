package com.daltadex.teams.ui.meetings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Root content for the fragment's compose view.
 */
internal class MeetingsFragmentContentLambda(
    private val fragment: MeetingsFragment
) : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        c: Composer,
        changed: Int
    ) {
        sourceInformation(c, "C160@7982L24:MeetingsFragment.kt#bqgva")
        if (changed and 3 != 2 || !c.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1658863854,
                    changed,
                    -1,
                    "com.daltadex.teams.ui.meetings.MeetingsFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (MeetingsFragment.kt:160)"
                )
            }
            // Passes a changed value of 0, so MeetingListViewContent decides skipping from its own
            // state.
            fragment.MeetingListViewContent(c, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            c.skipToGroupEnd()
        }
    }
}

package com.daltadex.teams.ui.groups

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Composable body that renders the fragment's ContentView.
 */
internal class SpaceGroupsContentLambda(
    private val fragment: SpaceGroupsManagementFragment
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        sourceInformation(composer, "C108@4936L13:SpaceGroupsManagementFragment.kt#9l1zz2")
        // When the low two bits of changed equal 2 and the composer is skipping, the body is
        // skipped and the earlier output is kept.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(755657423, changed, -1, "com.daltadex.teams.ui.groups.SpaceGroupsManagementFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (SpaceGroupsManagementFragment.kt:108)")
            }
            fragment.ContentView(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}

package com.daltadex.teams.ui.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

// synthetic lambda for onViewCreated
internal class RemindersListScreen(val fragment: RemindersListFragment) : Function2<Composer, Int, Unit> {
    @Composable
    override operator fun invoke(composer : Composer, unused : Int) {
        sourceInformation(composer, "C128@5829L22:RemindersListFragment.kt#vzqvwz")
        // The content is composed unless bits 0–1 equal 0b10 and the composer is skipping.
        if ((unused and 0b0011 != 0b0010) || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-219991439, unused, -1, "com.daltadex.teams.ui.filters.RemindersListFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous> (RemindersListFragment.kt:128)")
            }
            fragment.RemindersListContent()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // A skipped pass still has to advance past this group, or later groups would read the
            // wrong slots.
            composer.skipToGroupEnd()
        }
    }
}

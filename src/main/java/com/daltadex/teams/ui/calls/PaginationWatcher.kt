package com.daltadex.teams.ui.calls

import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Collects changes of a variable indicating when the user has scrolled close to the bottom of the
 * file list and requests the next page of files whenever it is set.
 * @param shouldStartPaginate Whether we have gotten close to the bottom
 * @param fragment The in meeting files fragment so we can gain access to the view model
 */
suspend fun watchPagination(
    shouldStartPaginate: State<Boolean>,
    fragment: InMeetingFilesFragment
) {
    // Emits only when the flag actually changes, so a flag that stays true does not repeat the
    // request.
    snapshotFlow { shouldStartPaginate.value }.distinctUntilChanged()
        .collect {
            // Only a change to true asks for the next page; a change back to false does nothing.
            if (shouldStartPaginate.value) {
                fragment.filesViewModel.getNextFiles()
            }
        }
}

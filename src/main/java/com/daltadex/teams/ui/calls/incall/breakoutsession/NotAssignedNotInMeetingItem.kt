/*
 * Draws the header for the not-in-meeting group using only its title, with no tips. It flips the
 * shared collapse state each time the header reports a collapse change.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.MainSessionInfo

internal class NotAssignedNotInMeetingItem(private val unassignedInfo: MainSessionInfo,
                                           private val isNotInMeetingCollapsed: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading the value here subscribes this header to the state, so it redraws after each
        // toggle.
        val collapsed = isNotInMeetingCollapsed.value
        NotAssignedVerticalGroupTitle(collapsed,
            unassignedInfo.notInMeetingUsersTitle,
            onCollapseChanged = remember {
                {
                    // The state is read at click time and not taken from the earlier snapshot, so
                    // each click inverts the latest value.
                    isNotInMeetingCollapsed.value = !isNotInMeetingCollapsed.value
                }
            })
    }
}

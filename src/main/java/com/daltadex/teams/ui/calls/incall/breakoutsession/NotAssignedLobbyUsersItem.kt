/*
 * Draws the lobby users group header from the session info's title and tips, and flips the shared
 * collapse state whenever the header reports a collapse change.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.MainSessionInfo

internal class NotAssignedLobbyUsersItem(private val unassignedInfo: MainSessionInfo,
                                         private val isLobbyUserCollapsed: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Reading the state during composition makes this header recompose each time the state
        // flips.
        val collapsed = isLobbyUserCollapsed.value
        NotAssignedVerticalGroupTitle(collapsed,
            unassignedInfo.lobbyUsersTitle,
            unassignedInfo.lobbyUsersTips,
            onCollapseChanged = remember {
                {
                    // The state is read when the lambda runs, so the toggle always inverts the
                    // current value, for example from false to true.
                    isLobbyUserCollapsed.value = !isLobbyUserCollapsed.value
                }
            })
    }
}

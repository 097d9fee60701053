/*
 * Draws the unsupported users group header from the session info's title and tips. When the header
 * reports a collapse change, it flips the shared collapse state.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.daltadex.scf.commonhead.models.MainSessionInfo

internal class NotAssignedUnsupportedUsersItem(
    private val unassignedInfo: MainSessionInfo,
    private val isUnSupportBoUserCollapsed: MutableState<Boolean>
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Because the state is read in composition, this header redraws whenever another toggle
        // changes it.
        val collapsed = isUnSupportBoUserCollapsed.value
        NotAssignedVerticalGroupTitle(collapsed,
            unassignedInfo.unsupportedUsersTitle,
            unassignedInfo.unsupportedUsersTips,
            onCollapseChanged = remember {
                {
                    // Each call negates the value the state holds at that moment, so two quick
                    // calls return it to where it started.
                    isUnSupportBoUserCollapsed.value = !isUnSupportBoUserCollapsed.value
                }
            })
    }
}

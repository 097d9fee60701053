/*
 * Renders a lazy list's group header with the main session's unassigned-users title and a
 * collapsed flag held in a shared MutableState. The header's collapse callback flips that flag.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.daltadex.scf.commonhead.models.MainSessionInfo

class NotAssignedVerticalListContent(
  private val unassignedInfo: MainSessionInfo,
  private val isUnAssignedUserCollapsed: MutableState<Boolean>
) : @Composable (LazyItemScope) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope) {
    // remember keeps one callback across recompositions. The callback reads the state's value when
    // it runs, so it always toggles the current flag.
    NotAssignedVerticalGroupTitle(
      collapsed = isUnAssignedUserCollapsed.value,
      title = unassignedInfo.unassignedUsersTitle,
      onCollapseChanged = remember<() -> Unit> {
        {
          isUnAssignedUserCollapsed.value = !isUnAssignedUserCollapsed.value
        }
      }
    )
  }
}

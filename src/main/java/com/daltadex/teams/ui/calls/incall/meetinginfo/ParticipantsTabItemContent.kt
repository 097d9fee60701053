/*
 * Draws one row of a lazy participants list by looking up items[index] and passing it to the
 * fragment's ParticipantItem composable extension.
 */
package com.daltadex.teams.ui.calls.incall.meetinginfo

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.daltadex.scf.commonhead.models.ParticipantListItem

class ParticipantsTabItemContent(
  private val items: List<ParticipantListItem>,
  private val fragment: ServiceParticipantsInfoFragment,
) {
  @Composable
  operator fun invoke(scope: LazyItemScope, index: Int) {
    with(fragment) { ParticipantItem(items[index]) }
  }
}

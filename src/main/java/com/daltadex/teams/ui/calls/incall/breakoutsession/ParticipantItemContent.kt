/*
 * Renders one row of a lazy participant list as a drag source. The index selects a participant,
 * and a small avatar is requested as LiveData by contact id. DragTarget then gets the same
 * NotAssignedItem content twice: once as the drag shadow and once as the row itself.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.Avatar
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.ImageSize

import java.util.UUID

private class ParticipantItemContent(
  private val items: List<BreakoutSessionParticipant>,
  private val getContactAvatarByUuid: (UUID, ImageSize) -> LiveData<Avatar?>
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    val participant = items[index]
    val contactId = participant.contactId
    val getContactAvatarByUuid = getContactAvatarByUuid(contactId, ImageSize.Small)

    // Only movable participants carry drop data
    DragTarget(
      dragData = if (participant.movable) participant else null,
      shadowContents = {
        NotAssignedItem(participant, getContactAvatarByUuid)
      }) {
      // The shadow and the row share the one avatar LiveData requested above.
      NotAssignedItem(participant, getContactAvatarByUuid)
    }
  }
}

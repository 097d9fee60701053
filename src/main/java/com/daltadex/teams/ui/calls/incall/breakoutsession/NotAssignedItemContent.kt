/*
 * Renders one row of a lazy participant list. The index picks a participant, and that
 * participant's contact id is used to request a small avatar as LiveData. The participant and the
 * avatar are then passed to NotAssignedItem.
 */
package com.daltadex.teams.ui.calls.incall.breakoutsession

import com.daltadex.scf.commonhead.models.Avatar
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.LiveData

import com.daltadex.scf.commonhead.models.BreakoutSessionParticipant
import com.daltadex.scf.commonhead.models.ImageSize

import java.util.UUID

private class NotAssignedItemContent(
  private val items: List<BreakoutSessionParticipant>,
  private val getContactAvatarByUuid: (UUID, ImageSize) -> LiveData<Avatar?>
) : @Composable (LazyItemScope, Int) -> Unit {
  @Composable
  override fun invoke(scope: LazyItemScope, index: Int) {
    // The index must lie within items; otherwise List.get throws.
    val notAssignedParticipant = items[index]
    val notAssignedParticipantId = notAssignedParticipant.contactId
    val getContactAvatarByUuid =
      getContactAvatarByUuid(
        notAssignedParticipantId,
        ImageSize.Small,
      )
    NotAssignedItem(notAssignedParticipant, getContactAvatarByUuid)
  }
}

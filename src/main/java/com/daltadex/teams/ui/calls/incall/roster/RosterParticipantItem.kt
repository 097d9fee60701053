package com.daltadex.teams.ui.calls.incall.roster

import com.daltadex.scf.commonhead.models.Participant
import com.daltadex.scf.commonhead.models.ParticipantGroupType

/**
 * Item used in roster list for display an roster
 * item.
 *
 * @property participant the participant
 * @property groupType group type
 * @property isPairedItem is paired item
 */
internal data class RosterParticipantItem(
  val participant: Participant,
  val groupType: ParticipantGroupType,
  val isPairedItem: Boolean
) : RosterListItem()

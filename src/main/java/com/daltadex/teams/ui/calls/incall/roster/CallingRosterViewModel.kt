package com.daltadex.teams.ui.calls.incall.roster

import com.daltadex.scf.commonhead.models.Participant
import com.daltadex.scf.commonhead.models.ParticipantSortType

/**
 * Orders by sort priority first, then by sort value ignoring case.
 */
internal fun Participant.compareTo(other: Participant) =
  if (sortPriority == other.sortPriority) {
    // Equal priority falls back to name order ignoring case, so "alice" sorts before "Bob".
    sortValue.compareTo(other.sortValue, ignoreCase = true)
  } else {
    sortPriority.compareTo(other.sortPriority)
  }

/**
 * Self is the participant whose sort priority is exactly ParticipantSortType.Self.
 */
internal val Participant.isSelf: Boolean
  get() = sortPriority === ParticipantSortType.Self

package com.daltadex.teams.ui.roster

import com.daltadex.scf.commonhead.models.Participant
import com.daltadex.scf.commonhead.models.ParticipantSortType

/**
 * Orders by sortPriority first, then by sortValue ignoring case, so participants with equal
 * priority sort alphabetically.
 */
internal operator fun Participant.compareTo(other: Participant): Int {
    return if (this.sortPriority != other.sortPriority) {
        this.sortPriority.compareTo(other.sortPriority)
    } else {
        this.sortValue.compareTo(other.sortValue, true)
    }
}

internal val Participant.isSelf: Boolean
    get() = sortPriority == ParticipantSortType.Self
